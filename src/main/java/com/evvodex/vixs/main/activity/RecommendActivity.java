/*
 * Shows a section's book recommendations as a multi-page banner of book columns. Below the banner,
 * detail views show the current column's name, label, chapter count, status, reads, rating and a
 * chapter excerpt. RecommendP loads the column list for the section id passed in the intent. A
 * StatusLayoutManager over the content area shows loading, and its empty, error and custom views
 * each trigger a reload. Every banner scroll callback runs bindBookColumn, which fills the detail
 * views from the banner's data and asks the presenter for the excerpt when a column has none. A
 * scroll listener records whether the excerpt is scrolled fully down, and that flag is handed to
 * the reader when Continue is tapped.
 */
package com.evvodex.vixs.main.activity;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.vixs.R;
import com.evvodex.vixs.analytics.analySensor.bean.SensorsBookParams;
import com.evvodex.vixs.bookreader.page.ContentUtil;
import com.evvodex.vixs.channel.DeepLinkUtil;
import com.evvodex.vixs.databinding.ActivityRecommendBinding;
import com.evvodex.vixs.databinding.ToolBarLayoutBinding;
import com.evvodex.vixs.main.adapter.RecommendAdapter;
import com.evvodex.vixs.main.entity.BookColumnListEntity;
import com.evvodex.vixs.main.presenter.RecommendP;
import com.evvodex.vixs.manager.CustomLayoutManager;
import com.evvodex.vixs.utils.WordsUtil;
import com.statuslayoutmanager.library.OnStatusChildClickListener;
import com.statuslayoutmanager.library.StatusLayoutManager;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.constants.PageStyle;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves as RecommendP's view; the presenter is attached in initView and detached in onDestroy.
 */
public class RecommendActivity extends BaseActivity implements RecommendP.IView {

    public static final int DEFAULT_INDEX = 0;
    public RecommendP presenter;
    /**
     * Section key read from the intent extra and reused for every list and content request; it is
     * null when the extra is absent.
     */
    public String sectionId;
    public StatusLayoutManager statusLayoutManager;
    public RecommendAdapter adapter;
    /**
     * True only while the scroll view sits at its exact maximum offset; it is read when the
     * Continue button is tapped.
     */
    public boolean scrolledToBottom = false;

    @Override
    public final ViewBinding initViewBinding() {
        // id always names the view about to be looked up, so a null result is reported by that
        // view's resource name in the exception at the end.
        View view = getLayoutInflater().inflate(R.layout.activity_recommend, null, false);
        int id = R.id.content_layout;
        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.content_layout) != null) {
            id = R.id.recommend_banner;
            BannerViewPager bannerView = (BannerViewPager) ViewBindings.findChildViewById(view, R.id.recommend_banner);
            if (bannerView != null) {
                id = R.id.recommend_chapter_content;
                TextView contentText = (TextView) ViewBindings.findChildViewById(view, R.id.recommend_chapter_content);
                if (contentText != null) {
                    id = R.id.recommend_chapter_title;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.recommend_chapter_title);
                    if (titleText != null) {
                        id = R.id.recommend_chapters;
                        TextView chapterCountText = (TextView) ViewBindings.findChildViewById(view, R.id.recommend_chapters);
                        if (chapterCountText != null) {
                            id = R.id.recommend_content;
                            LinearLayout statusContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.recommend_content);
                            if (statusContainer != null) {
                                id = R.id.recommend_continue;
                                TextView readButton = (TextView) ViewBindings.findChildViewById(view, R.id.recommend_continue);
                                if (readButton != null) {
                                    id = R.id.recommend_label;
                                    TextView labelText = (TextView) ViewBindings.findChildViewById(view, R.id.recommend_label);
                                    if (labelText != null) {
                                        id = R.id.recommend_name;
                                        TextView bookNameText = (TextView) ViewBindings.findChildViewById(view, R.id.recommend_name);
                                        if (bookNameText != null) {
                                            id = R.id.recommend_nsv;
                                            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.recommend_nsv);
                                            if (scrollView != null) {
                                                id = R.id.recommend_rating;
                                                TextView scoreText = (TextView) ViewBindings.findChildViewById(view, R.id.recommend_rating);
                                                if (scoreText != null) {
                                                    id = R.id.recommend_status;
                                                    TextView statusText = (TextView) ViewBindings.findChildViewById(view, R.id.recommend_status);
                                                    if (statusText != null) {
                                                        id = R.id.recommend_views;
                                                        TextView readCountText = (TextView) ViewBindings.findChildViewById(view, R.id.recommend_views);
                                                        if (readCountText != null) {
                                                            id = R.id.renqi_layout;
                                                            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.renqi_layout) != null) {
                                                                id = R.id.toolbarView;
                                                                View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbarView);
                                                                if (toolbarView != null) {
                                                                    ToolBarLayoutBinding toolbarBinding = ToolBarLayoutBinding.bind(toolbarView);
                                                                    return ActivityRecommendBinding.bind(view);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        DeepLinkUtil.hasJumped = true;
        sectionId = getIntent().getStringExtra("sectionId");
        // The presenter must exist before the status layout's retry handlers and loadData run,
        // because both call it.
        presenter = new RecommendP(this);
        presenter.attach(this, this);

        ((ActivityRecommendBinding)viewBinding).toolBar.rightText.setText(getResources().getString(R.string.str_book_detail));
        // 标题栏
        ((ActivityRecommendBinding)viewBinding).toolBar.toolbar.setBackgroundColor(getResources().getColor(R.color.main_bg_color_FBF4E2));

        // 回退
        ((ActivityRecommendBinding)viewBinding).toolBar.backIcon.setOnClickListener(new OnNoDoubleClickListener() {

            @Override
            public void onNoDoubleClick() {
                finish();
            }
        });

        ((ActivityRecommendBinding) viewBinding).recommendNsv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // The maximum offset is the child's height minus the viewport's. For example,
                // content 2400 px tall in a 1600 px view gives 800, so only scrollY 800 sets the
                // flag. When the content is shorter than the view, the maximum is negative and the
                // flag stays false.
                int maxScrollY = v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight();

                scrolledToBottom = scrollY == maxScrollY;
            }
        });

        // The empty and error handlers show the loading layout and then reload; the custom-view
        // handler does the same two steps in the reverse order.
        statusLayoutManager = CustomLayoutManager.createStatusLayout(((ActivityRecommendBinding) viewBinding).recommendContent,
                R.layout.layout_status_loading,
                new OnStatusChildClickListener() {

                    @Override
                    public void onCustomerChildClick(View view) {
                        presenter.loadColumnList(sectionId);
                        statusLayoutManager.showLoadingLayout();
                    }

                    @Override
                    public void onEmptyChildClick(View view) {
                        statusLayoutManager.showLoadingLayout();
                        presenter.loadColumnList(sectionId);
                    }

                    @Override
                    public void onErrorChildClick(View view) {
                        statusLayoutManager.showLoadingLayout();
                        presenter.loadColumnList(sectionId);
                    }
                });
        // Loading is shown before the banner is built, and loadData shows it again when it issues
        // the request.
        statusLayoutManager.showLoadingLayout();

        setupBanner();
    }

    @Override
    public final void loadData() {
        statusLayoutManager.showLoadingLayout();
        presenter.loadColumnList(sectionId);
    }

    public final void setupBanner() {
        adapter = new RecommendAdapter();
        BannerViewPager viewPager = ((ActivityRecommendBinding)viewBinding).recommendBanner;
        viewPager.setAdapter(adapter);
        // Both side reveals are a quarter of the screen width, for example 270 px each on a 1080
        // px wide screen.
        int margin = mContext.getResources().getDisplayMetrics().widthPixels / 4;
        viewPager.setRevealWidth(margin, margin);

        // Side pages are scaled to 0.76 of the centre page's size.
        viewPager.setPageStyle(PageStyle.MULTI_PAGE_SCALE, 0.76F);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // onPageScrolled fires repeatedly during a drag, so bindBookColumn runs many times
                // for the same position and has to give the same result each time.
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                bindBookColumn(position);
            }
        });
        viewPager.setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
            @Override
            public void onPageClick(View clickedView, int position) {
            }
        }, true);
        // create() is called only after the adapter, reveal width, page style and listeners have
        // been set.
        viewPager.create();
    }

    public final void bindBookColumn(int position) {
        // Guards against a missing binding and against a position at or beyond the size of the
        // banner's data list.
        if (null != viewBinding
                && null != ((ActivityRecommendBinding)viewBinding).recommendBanner.getData()
                && ((ActivityRecommendBinding)viewBinding).recommendBanner.getData().size() > position) {

            BookColumnListEntity column = (BookColumnListEntity) ((ActivityRecommendBinding)viewBinding).recommendBanner.getData().get(position);
            // An empty excerpt triggers a content request for this position. Because
            // bindBookColumn runs on every scroll callback, the request is made again on each call
            // while the excerpt is still empty.
            if (TextUtils.isEmpty(column.getC())) {
                presenter.loadColumnContent(position, sectionId, column.getBookId());
            }

            ((ActivityRecommendBinding)viewBinding).recommendName.setText(column.getBookName());
            ((ActivityRecommendBinding)viewBinding).recommendLabel.setText(column.getBookLabel());
            ((ActivityRecommendBinding)viewBinding).recommendChapters.setText(
                    String.format(getResources().getString(R.string.str_book_chapter_number), column.getSectionNum() + ""));
            ((ActivityRecommendBinding)viewBinding).recommendStatus.setText(column.getUpdateStatus() == 1 ?
                                                                      getResources().getString(R.string.str_serialize) :
                                                                      getResources().getString(R.string.str_finished));
            ((ActivityRecommendBinding)viewBinding).recommendViews.setText(WordsUtil.formatCompactCount(column.getRead()));
            ((ActivityRecommendBinding)viewBinding).recommendRating.setText(column.getScore() + "");
            ((ActivityRecommendBinding)viewBinding).recommendChapterTitle.setText(column.getTitle());
            // Collapse blank lines, then shrink the gap line between paragraphs
            String contentTxt = column.getC() == null ? "" : column.getC();
            // Runs of two or more newlines shrink to one, then every newline doubles, so each
            // paragraph break becomes exactly two newlines. For example, "A\n\n\nB\nC" becomes
            // "A\nB\nC" and then "A\n\nB\n\nC".
            contentTxt = contentTxt.replaceAll("\\n{2,}", "\n").replaceAll("\n", "\n\n");
            SpannableString spannableString = new SpannableString(contentTxt);

            // The pattern runs over the same string that the SpannableString wraps, so match
            // offsets are valid span offsets; after the step above no three-newline run exists, so
            // matches never overlap.
            Pattern pattern = Pattern.compile("\n\n");
            Matcher matcher = pattern.matcher(contentTxt);

            while (matcher.find()) {
                // start skips the first newline of each pair, so only the second one, the blank
                // line, is sized to 8 dp. In "A\n\nB" the match spans 1 to 3 and the span covers 2
                // to 3.
                int start = matcher.start() + 1;
                int end = matcher.end();
                spannableString.setSpan(new AbsoluteSizeSpan(8, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            ((ActivityRecommendBinding)viewBinding).recommendChapterContent.setText(spannableString);

            ((ActivityRecommendBinding)viewBinding).recommendContinue.setOnClickListener(new OnNoDoubleClickListener() {

                @Override
                public void onNoDoubleClick() {

                    // The listener is replaced on each bind so that it captures the current
                    // column. The book id is passed as a string and the bottom flag as 1 or 0.
                    ContentUtil.jumpReader(mContext, column.getBookId() + "",
                                           column.getBookType(), scrolledToBottom ? 1 : 0, true, new SensorsBookParams("recommend"));
                }
            });
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // presenter is only created in initView, so the null check covers a destroy that happens
        // before initView ran.
        if (null != presenter) {
            presenter.detach();
        }
    }
}

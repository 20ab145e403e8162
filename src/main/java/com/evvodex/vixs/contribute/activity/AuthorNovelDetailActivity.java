/*
 * Builds the author's novel detail screen: a collapsing header with cover, title and formatted
 * word count, above a TabLayout and ViewPager that hold a chapter fragment and a draft-list
 * fragment. initView reads the novel JSON from the "mCurrNovelInfo" extra and parses it into
 * novelMessage. It hands the same raw JSON to both fragments and attaches listener objects, each
 * built with this activity. updateHeader draws the header from that data and runs from loadData
 * and after a NameEvent. The @Subscribe method update replaces the parsed novel or the chapter
 * count in the first tab title, so tab order matters.
 */
package com.evvodex.vixs.contribute.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.widget.CompatToolbar;
import com.evvodex.common.widget.SmartBallPulseHeader;
import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.entity.AuthorEntity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import d.a0.AppHelper;

import app.event.EventDispatcher;
import app.event.Subscribe;
import f.d.a.l.ImageLoader;
import f.d.a.n.StatusBarUtils;
import app.contribute.listener2.AuthorNovelDetailAddChapterListener;
import app.contribute.listener2.AuthorNovelDetailAppBarListener;
import app.contribute.listener2.AuthorNovelDetailBackListener;
import app.contribute.listener2.AuthorNovelDetailCallback;
import app.contribute.listener2.AuthorNovelDetailMoreListener;
import app.contribute.listener2.AuthorNovelDetailPageChangeListener;
import app.contribute.listener2.AuthorNovelDetailRefreshCallback;
import app.contribute.listener2.AuthorNovelDetailRefreshListener;
import app.contribute.listener2.AuthorNovelDetailMultiListener;
import app.contribute.listener2.AuthorNovelDetailSortClick;
import app.contribute.event.BookIdEvent;
import app.contribute.event.NameEvent;
import app.contribute.ui.ContributeDetailFragment;
import app.contribute.ui.DraftListFragment;
import app.ui.binding.CollapsingTabBinding;
import app.ui.binding.ConstraintLinearBinding;
import app.main.listener.FragmentTabsAdapter;
import app.user.session.NumberFormatter;
import app.user.session.RoundOutlineProvider;

import java.util.ArrayList;
import java.util.Arrays;

public class AuthorNovelDetailActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Parsed novel shown in the header, set in initView, replaced by a NameEvent and filled lazily
     * by getNovelMessage; null when the JSON was absent or parsed to nothing.
     */
    public AuthorEntity.NovelMessage novelMessage;
    /**
     * Raw JSON from the "mCurrNovelInfo" extra, passed unchanged to both fragments;
     * getNovelMessage returns null whenever this is empty, even if an event has set novelMessage.
     */
    public String novelInfoJson;
    /**
     * Fragment for tab 0, whose title carries the chapter count; its listener field receives an
     * AuthorNovelDetailRefreshCallback in initView.
     */
    public ContributeDetailFragment chapterFragment;
    /**
     * Holds the DraftListFragment shown in tab 1; its listener field receives an
     * AuthorNovelDetailCallback in initView.
     */
    public DraftListFragment infoFragment;
    public boolean isFirstLoad = true;
    /**
     * Chapter count shown in the first tab title as "(n)"; "0" when the novel has no section_num,
     * and later replaced by the value a BookIdEvent carries.
     */
    public String sectionNum;
    public boolean hasLoaded;


    /**
     * Inflates collapsing_tab with no parent and looks up every required view, stopping at the
     * first one absent so the thrown NullPointerException names it. missingId tracks views found
     * on the root, while headerMissingId tracks children of headerView; each is turned into a
     * resource name only on failure. The root itself is cast to SmartRefreshLayout and passed as
     * both root and refreshLayout, and headerRoot likewise fills two slots of
     * ConstraintLinearBinding.
     */
    @Override
    public androidx.viewbinding.ViewBinding initViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.collapsing_tab, null, false);
        int missingId = R.id.appBar;
        AppBarLayout appBarLayout = (AppBarLayout) view.findViewById(R.id.appBar);
        // The labelled block lets any check after the header binding jump with break lookup to the
        // shared throw below, with missingId already set to the absent view.
        lookup:
        {
            if (appBarLayout != null) {
                // If headerView itself is null, control falls past the inner throw to the final
                // one, which then reports R.id.headerView.
                missingId = R.id.headerView;
                View headerView = view.findViewById(R.id.headerView);
                if (headerView != null) {
                    int headerMissingId = R.id.linearLayout;
                    LinearLayout linearLayout = (LinearLayout) headerView.findViewById(R.id.linearLayout);
                    if (linearLayout != null) {
                        headerMissingId = R.id.coverImage2;
                        ImageView coverImage = (ImageView) headerView.findViewById(R.id.coverImage2);
                        if (coverImage != null) {
                            ConstraintLayout headerRoot = (ConstraintLayout) headerView;
                            headerMissingId = R.id.headerImage;
                            ImageView headerImage = (ImageView) headerView.findViewById(R.id.headerImage);
                            if (headerImage != null) {
                                headerMissingId = R.id.titleView;
                                TextView nameText = (TextView) headerView.findViewById(R.id.titleView);
                                if (nameText != null) {
                                    headerMissingId = R.id.wordCountView;
                                    TextView wordCountText = (TextView) headerView.findViewById(R.id.wordCountView);
                                    if (wordCountText != null) {
                                        ConstraintLinearBinding headerBinding = new ConstraintLinearBinding(headerRoot,
                                                linearLayout, coverImage, headerRoot, headerImage, nameText, wordCountText);
                                        ImageView imageView1 = (ImageView) view.findViewById(R.id.imageView1_2);
                                        if (imageView1 == null) {
                                            missingId = R.id.imageView1_2;
                                            break lookup;
                                        }
                                        CollapsingToolbarLayout collapsingToolbarLayout =
                                                (CollapsingToolbarLayout) view.findViewById(R.id.view_015d);
                                        if (collapsingToolbarLayout == null) {
                                            missingId = R.id.view_015d;
                                            break lookup;
                                        }
                                        // No lookup here: the inflated root is the refresh layout,
                                        // so a different root type in the layout fails with
                                        // ClassCastException rather than the missing-view message.
                                        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) view;
                                        TabLayout tabLayout = (TabLayout) view.findViewById(R.id.tabs);
                                        if (tabLayout == null) {
                                            missingId = R.id.tabs;
                                            break lookup;
                                        }
                                        ImageView imageView2 = (ImageView) view.findViewById(R.id.cover);
                                        if (imageView2 == null) {
                                            missingId = R.id.cover;
                                            break lookup;
                                        }
                                        ImageView imageView3 = (ImageView) view.findViewById(R.id.badge);
                                        if (imageView3 == null) {
                                            missingId = R.id.badge;
                                            break lookup;
                                        }
                                        TextView titleText = (TextView) view.findViewById(R.id.groupTwo);
                                        if (titleText == null) {
                                            missingId = R.id.groupTwo;
                                            break lookup;
                                        }
                                        CompatToolbar toolbar = (CompatToolbar) view.findViewById(R.id.includeToolbar);
                                        if (toolbar == null) {
                                            missingId = R.id.includeToolbar;
                                            break lookup;
                                        }
                                        ViewPager viewPager = (ViewPager) view.findViewById(R.id.viewPager2);
                                        if (viewPager == null) {
                                            missingId = R.id.viewPager2;
                                            break lookup;
                                        }
                                        return new CollapsingTabBinding(refreshLayout, appBarLayout, headerBinding,
                                                imageView1, collapsingToolbarLayout, refreshLayout, tabLayout,
                                                imageView2, imageView3, titleText, toolbar, viewPager);
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when a child of headerView is absent; the name comes from
                    // headerMissingId, because missingId still holds R.id.headerView at this
                    // point.
                    String resourceName = headerView.getResources().getResourceName(headerMissingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public boolean isRegisterEvent() {
        return true;
    }

    @Override
    public void loadData() {
        // Only redraws the header from the JSON already received; no request is made here.
        updateHeader();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ((CollapsingTabBinding) viewBinding).collapsingToolbarLayout.setStatusBarScrimColor(Color.WHITE);
        ((CollapsingTabBinding) viewBinding).collapsingToolbarLayout.setCollapsedTitleTextColor(getResources().getColor(R.color.collapsing_toolbar_layout_color));
        ((CollapsingTabBinding) viewBinding).collapsingToolbarLayout.setExpandedTitleColor(Color.TRANSPARENT);

        ((CollapsingTabBinding) viewBinding).imageView2.setOnClickListener(new AuthorNovelDetailBackListener(this));
        ((CollapsingTabBinding) viewBinding).appBarLayout.addOnOffsetChangedListener(new AuthorNovelDetailAppBarListener(this));
        // status
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
        ViewGroup headerView = ((CollapsingTabBinding) viewBinding).includedBinding.rootLayout;
        // Top padding is AppHelper.dp2px(40.0F) plus the status bar height, so the header content starts below
        // the status bar. For example, a 63 px status bar and 105 from AppHelper.dp2px give 168 px.
        headerView.setPadding(0, AppHelper.dp2px(40.0F) + statusBarHeight, 0, 0);
        // Fresh
        SmartRefreshLayout refreshLayout = ((CollapsingTabBinding) viewBinding).refreshLayout;
        // Nested scrolling lets the refresh layout work with the AppBarLayout and pager scrolling,
        // and overscroll drag is turned off so content cannot be dragged past its edges.
        refreshLayout.setEnableNestedScroll(true);
        refreshLayout.setEnableOverScrollDrag(false);
        ((CollapsingTabBinding) viewBinding).refreshLayout.setRefreshHeader(new SmartBallPulseHeader(mContext));
        // Two listeners are installed, a multi-listener and a refresh listener, each built with
        // this activity.
        refreshLayout.setOnMultiListener(new AuthorNovelDetailMultiListener(this));
        refreshLayout.setOnRefreshListener(new AuthorNovelDetailRefreshListener(this));
        // Info
        Intent intent = getIntent();
        // Without an intent, novelInfoJson and novelMessage stay null and sectionNum keeps its
        // initial value.
        if (intent != null) {
            novelInfoJson = intent.getStringExtra("mCurrNovelInfo");
            // Gson returns null for a null JSON string, so a missing extra leaves novelMessage
            // null rather than throwing.
            novelMessage = AppHelper.getGson().fromJson(novelInfoJson, new com.google.gson.reflect.TypeToken<AuthorEntity.NovelMessage>() {
            }.getType());
            // Example: a section_num of "12" gives a first tab title of the title_array_str text
            // followed by " (12)", while a null novel or an empty section_num gives " (0)".
            sectionNum = (novelMessage != null && !TextUtils.isEmpty(novelMessage.getSection_num())) ? novelMessage.getSection_num() : "0";
        }
        // Titles
        String[] titleArrayStr = {getBaseContext().getString(R.plurals.title_array_str) + " (" + sectionNum + ")",
                getBaseContext().getString(R.plurals.init_view_text_10)};
        // fragment
        Bundle chapterArgs = new Bundle();
        // Both fragments receive the same raw JSON under the same key, so later changes to
        // novelMessage in this activity do not reach them through these arguments.
        chapterArgs.putString("mCurrNovelInfo", novelInfoJson);
        ContributeDetailFragment detailFragment = new ContributeDetailFragment();
        detailFragment.setArguments(chapterArgs);
        chapterFragment = detailFragment;
        Bundle infoArgs = new Bundle();
        infoArgs.putString("mCurrNovelInfo", novelInfoJson);
        DraftListFragment draftFragment = new DraftListFragment();
        draftFragment.setArguments(infoArgs);
        infoFragment = draftFragment;
        // List order fixes tab order: index 0 is the chapter fragment and index 1 the draft
        // fragment, matching titleArrayStr, and update relies on tab 0 being the one that shows
        // the count.
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(chapterFragment);
        fragmentList.add(infoFragment);
        // Adapter
        ((CollapsingTabBinding) viewBinding).viewPager.setOffscreenPageLimit(2);
        ((CollapsingTabBinding) viewBinding).viewPager.setAdapter(new FragmentTabsAdapter(getSupportFragmentManager(),
                fragmentList,
                new ArrayList<>(Arrays.asList(titleArrayStr))));
        // Pager set
        ((CollapsingTabBinding) viewBinding).tabLayout.setupWithViewPager(((CollapsingTabBinding) viewBinding).viewPager);
        ((CollapsingTabBinding) viewBinding).viewPager.addOnPageChangeListener(new AuthorNovelDetailPageChangeListener(this));
        // fresh
        chapterFragment.listener = new AuthorNovelDetailRefreshCallback(this);
        // info draft
        infoFragment.listener = new AuthorNovelDetailCallback(this);
        // Add Chapter Click
        ((CollapsingTabBinding) viewBinding).includedBinding.linearLayout.setOnClickListener(new AuthorNovelDetailAddChapterListener(this));
        ((CollapsingTabBinding) viewBinding).includedBinding.imageView2.setOnClickListener(new AuthorNovelDetailMoreListener(this));
        ((CollapsingTabBinding) viewBinding).imageView1.setOnClickListener(new AuthorNovelDetailSortClick(this));
    }


    /**
     * Handles novel info and chapter count events.
     *
     * @param event
     */
    @Subscribe
    public void update(EventDispatcher event) {
        // Any event type other than NameEvent or BookIdEvent is ignored.
        if (event instanceof NameEvent) {
            // 小说名称更新
            String json = ((NameEvent) event).name;
            // The name field carries a whole novel JSON; it replaces novelMessage but not
            // novelInfoJson, so the fragments' arguments keep the old data.
            novelMessage = AppHelper.getGson().fromJson(json, new com.google.gson.reflect.TypeToken<AuthorEntity.NovelMessage>() {
            }.getType());
            // updateHeader still returns early when novelInfoJson is empty, so on a screen opened
            // without the extra a NameEvent redraws nothing.
            updateHeader();
        } else if (event instanceof BookIdEvent) {
            // The bookId value is stored as the chapter count and shown in the first tab;
            // section_num inside novelMessage is left as it was.
            sectionNum = ((BookIdEvent) event).bookId;
            TabLayout.Tab tabAt = ((CollapsingTabBinding) viewBinding).tabLayout.getTabAt(0);
            // getTabAt returns null when there is no tab at index 0, and the title update is then
            // skipped.
            if (tabAt != null) {
                tabAt.setText(getBaseContext().getString(R.plurals.title_array_str) + " (" + sectionNum + ")");
            }
        }
    }

    /**
     * Returns null when novelInfoJson is empty; otherwise parses the JSON on first use and caches
     * it in novelMessage, so a value already set by an event is returned as is.
     */
    public final AuthorEntity.NovelMessage getNovelMessage() {
        if (TextUtils.isEmpty(novelInfoJson)) {
            return null;
        }
        if (novelMessage == null) {
            novelMessage = AppHelper.getGson().fromJson(novelInfoJson, new com.google.gson.reflect.TypeToken<AuthorEntity.NovelMessage>() {
            }.getType());
        }
        return novelMessage;
    }


    /**
     * Update header
     */
    public final void updateHeader() {
        // getNovelMessage also fills novelMessage, so the direct field reads below see the same
        // object it returned.
        if (getNovelMessage() == null) {
            return;
        }
        // pic
        ImageView picImageView = ((CollapsingTabBinding) viewBinding).includedBinding.imageView1;
        // Clipping to the RoundOutlineProvider outline makes the cover draw inside that rounded
        // shape rather than as a plain rectangle.
        picImageView.setOutlineProvider(new RoundOutlineProvider(5));
        picImageView.setClipToOutline(true);
        // The word count line that follows is NumberFormatter.formatCount's result, a single
        // space, then the word_count_view string.
        ImageLoader.load(novelMessage.getBook_pic(), ((CollapsingTabBinding) viewBinding).includedBinding.imageView1, R.raw.ic_novel_info_activity);
        // book name
        ((CollapsingTabBinding) viewBinding).includedBinding.nameText.setText(novelMessage.getOther_name());
        // num
        String novelMsg = NumberFormatter.formatCount(novelMessage.getWord_num());
        ((CollapsingTabBinding) viewBinding).includedBinding.wordCountText.setText(String.format("%s %s", novelMsg, mContext.getResources().getString(R.plurals.word_count_view)));
    }


}

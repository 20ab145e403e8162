/*
 * Shows the detail page for one book or cartoon, along with its related lists and actions. launch
 * packs the book id, type and source data into the Intent, and beforeInitView reads them back into
 * fields. loadData then sends three independent requests (detail, "you might like" and share). The
 * detail response goes through bindBookDetail into bookDetail, and most click handlers return
 * early while that field is still null. Comments are fetched separately by loadCommentList on
 * every resume, after a reply, and on a RefreshCommentListEvent. Bookcase, like and vote actions
 * update the view at once and then reconcile it with the server result.
 */
package com.evvodex.vixs.bookdetail.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.base.StackActivityUtil;
import com.evvodex.common.event.IEvent;
import app.event.Subscribe;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.BaseHttpRequest;
import com.evvodex.common.http.request.PostRequest;
import com.evvodex.common.manager.GlideManager;
import com.evvodex.common.manager.glidehelper.transformation.BlurTransformation;
import com.evvodex.common.utils.DataUtils;
import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.common.utils.convert.NumberUtil;
import com.evvodex.common.utils.view.SizeUtil;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.common.widget.ExpandableTextView;
import com.evvodex.common.widget.SpaceItemDecoration;
import com.evvodex.vixs.R;
import com.evvodex.vixs.analytics.analySensor.SensorsEntryData;
import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.analytics.analySensor.bean.CommentParams;
import com.evvodex.vixs.analytics.analySensor.bean.SensorsBookParams;
import com.evvodex.vixs.analytics.analySensor.bean.YoumightlikeBookSensor;
import com.evvodex.vixs.analytics.analytics.AnalyticsPool;
import com.evvodex.vixs.analytics.analytics.entity.EventDataBean;
import com.evvodex.vixs.analytics.analytics.entity.OperateEnum;
import com.evvodex.vixs.analytics.analytics.trace.CacheTraceData;
import com.evvodex.vixs.analytics.fb_analytics.AnalyticsEvent;
import com.evvodex.vixs.bookdetail.adapter.BookDetailYouMightLikeAdapter;
import com.evvodex.vixs.bookdetail.adapter.CommentListAdapter;
import com.evvodex.vixs.bookdetail.adapter.LabelAdapter;
import com.evvodex.vixs.bookdetail.dialog.CommentMenuPop;
import com.evvodex.vixs.bookdetail.dialog.CommentReplyDialog;
import com.evvodex.vixs.bookdetail.dialog.CommentReportDialog;
import com.evvodex.vixs.bookdetail.dialog.UpdateHelpPop;
import com.evvodex.vixs.bookdetail.dialog.UserCommentDialog;
import com.evvodex.vixs.bookdetail.entity.BookDetailEntity;
import com.evvodex.vixs.bookdetail.entity.BookShareEntity;
import com.evvodex.vixs.bookdetail.entity.CommentListEntity;
import com.evvodex.vixs.bookdetail.entity.ReplyListEntity;
import com.evvodex.vixs.bookdetail.entity.SourceEnum;
import com.evvodex.vixs.bookdetail.entity.SourceSubEnum;
import com.evvodex.vixs.bookdetail.event.RefreshCommentListEvent;
import com.evvodex.vixs.talvetix.activity.ChooseLabelActivity;
import com.evvodex.vixs.bookreader.page.ContentUtil;
import com.evvodex.vixs.channel.DeepLinkUtil;
import com.evvodex.vixs.databinding.ActivityBookDetail2Binding;
import com.evvodex.vixs.databinding.DetailCommentBinding;
import com.evvodex.vixs.dialog.ShareDialog;
import com.evvodex.vixs.dialog.YellowTipDialog;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.login.LoginActivity;
import com.evvodex.vixs.main.entity.LibBooksEntity;
import com.evvodex.vixs.main.event.RackUpdateEvent;
import com.evvodex.vixs.utils.AssetsUtil;
import com.evvodex.vixs.utils.ShareUtils;
import com.evvodex.vixs.utils.UserUtils;
import com.evvodex.vixs.utils.WordsUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class BookDetail2Activity extends BaseActivity<ActivityBookDetail2Binding> {
    /**
     * Runs the promotion countdown. bindBookDetail replaces it on each bind, and onDestroy cancels
     * it so that onTick stops writing to views after the page is gone.
     */
    public CountDownTimer countDownTimer;
    /**
     * Sent as book_id or cartoon_id in every request. launch always stores a String here, built by
     * concatenating with an empty string.
     */
    public String bookId;
    /**
     * A value of 1 selects the "book/..." detail and "you might like" endpoints, and any other
     * value selects the "cartoon/..." ones.
     */
    public int bookType;
    /**
     * Compared with SourceEnum values. MESSAGE_PUSH makes a loaded book join the bookcase
     * automatically.
     */
    public int sourceFrom;
    public int subSource;
    public long recommendId;
    public String operateId;
    public int bookPosition;
    /**
     * Stays null until a successful detail response reaches bindBookDetail. Click handlers and
     * openCommentDialog check it before using it.
     */
    public BookDetailEntity bookDetail;
    public UserCommentDialog userCommentDialog;
    public LabelAdapter labelAdapter;
    public BookDetailYouMightLikeAdapter youMightLikeAdapter;
    public CommentListAdapter commentAdapter;
    public DetailCommentBinding commentBinding;
    public CommentMenuPop commentMenuPop;
    public CommentReportDialog commentReportDialog;
    /**
     * Starts empty and is set only when the share response says the book is shareable. An empty
     * value makes the share click take the other showShare branch, with mode 2.
     */
    public String shareLink = "";

    /**
     * Opens a detail page, first finishing the detail instance that StackActivityUtil finds.
     * Opening a book from "you might like" therefore replaces the current page instead of stacking
     * a new one.
     */
    public static void launch(Context context, String id, int bookType, int sourceFrom,
                              int subSource, long recommendId, String operateId,
                              int pos, SensorsBookParams bookParams) {
        Intent intent = new Intent(context, BookDetail2Activity.class);
        // Concatenating with an empty string gives a String even when id is null; in that case the
        // value is the text "null".
        intent.putExtra("BOOK_ID", "" + id);
        intent.putExtra("BOOK_TYPE", bookType);
        intent.putExtra("sourceFrom", sourceFrom);
        intent.putExtra("sub_source", subSource);
        intent.putExtra("recommend_id", recommendId);
        intent.putExtra("operate_id", operateId);
        intent.putExtra("bookk_position", pos);
        // The shared bookParams is overwritten only when new params are passed. With null, the
        // ViewBookDetail event sent after loading reports whatever an earlier launch left there.
        if (bookParams != null) {
            SensorsEntryData.getInstance().bookParams = bookParams;
        }

        // 跳转前先关闭已打开的详情页
        Activity activity = StackActivityUtil.findActivity(BookDetail2Activity.class);
        if (activity != null) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        context.startActivity(intent);

    }

    @Override
    public final void beforeInitView() {
        super.beforeInitView();

        // 接收数据
        bookId = getIntent().getStringExtra("BOOK_ID");
        bookType = getIntent().getIntExtra("BOOK_TYPE", 0);
        // Without the extras, the sources default to the OTHERS types and recommendId defaults to
        // 0. Those defaults then flow into CacheTraceData below.
        sourceFrom = getIntent().getIntExtra("sourceFrom", SourceEnum.OTHERS.getType());
        subSource = getIntent().getIntExtra("sub_source", SourceSubEnum.OTHERS.getType());
        recommendId = getIntent().getLongExtra("recommend_id", 0L);
        operateId = getIntent().getStringExtra("operate_id");
        bookPosition = getIntent().getIntExtra("bookk_position", 0);

        // Numeric trace values are turned into strings by concatenation, so a recommendId of 0 is
        // recorded as "0".
        CacheTraceData.setTraceData(bookId, bookType, sourceFrom, subSource, recommendId + "",
                operateId, bookPosition + "");
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        DeepLinkUtil.hasJumped = true;
        // 取消状态栏浅色模式
        View decorView = mContext.getWindow().getDecorView();
        // Clears the light-status-bar flag (0x2000), which gives light status bar icons over the
        // dark header. The later comparison avoids a redundant setSystemUiVisibility call when the
        // flag is already off.
        int flags = decorView.getSystemUiVisibility() & ~0x2000;
        if (decorView.getSystemUiVisibility() != flags) {
            decorView.setSystemUiVisibility(flags);
        }

        // initLists creates the adapters that the callbacks of loadData and loadCommentList write
        // into, so it has to run before any of those responses arrive.
        initTopBar();
        initLists();
        bindClickListeners();
    }

    @Override
    public final boolean isRegisterEvent() {
        // Registers the page for events, so that update receives RackUpdateEvent and
        // RefreshCommentListEvent.
        return true;
    }

    @Override
    public final ActivityBookDetail2Binding initViewBinding() {
        return ActivityBookDetail2Binding.inflate(getLayoutInflater());
    }

    public static void setLoaded(BookDetail2Activity activity, boolean success) {
        new EventDataBean().is_loaded = success ? "1" : "0";
    }

    /**
     * Hides the content and bottom bar and shows the skeleton and footer. The error layout is
     * hidden, so a retry starts from a clean loading state.
     */
    public static void showSkeleton(BookDetail2Activity activity) {
        activity.viewBinding.footerLayout.setVisibility(View.VISIBLE);
        activity.viewBinding.skeletonLayout.getRoot().setVisibility(View.VISIBLE);
        activity.viewBinding.contentContainer.setVisibility(View.GONE);
        activity.viewBinding.bottomLayout.setVisibility(View.GONE);
        activity.findViewById(R.id.loadErrorLayout).setVisibility(View.GONE);
    }

    /** A failed load leaves the skeleton for the message and the retry ($10 the page, $11 its button). */
    public static void showLoadError(BookDetail2Activity activity, String msg) {
        activity.viewBinding.skeletonLayout.getRoot().setVisibility(View.GONE);
        ((TextView) activity.findViewById(R.id.loadErrorText)).setText(TextUtils.isEmpty(msg)
                ? activity.getString(R.string.error_network_error_exception) : msg);
        activity.findViewById(R.id.loadErrorLayout).setVisibility(View.VISIBLE);
    }

    @Override
    public final void loadData() {
        PostRequest detailRequest = ViseHttp.post(bookType == 1 ? "book/detail" : "cartoon/detail");
        // All detail requests share the tag "book/detail", whatever endpoint was chosen, and
        // likewise for the other tags below.
        detailRequest.tag = "book/detail";
        detailRequest.addParam(bookType == 1 ? "book_id" : "cartoon_id", bookId);
        detailRequest.request(new ACallback<BaseTr<BookDetailEntity>>() {
            @Override
            public void onSuccess(BaseTr<BookDetailEntity> o) {
                BaseTr<BookDetailEntity> tr = o;
                // A response counts as loaded only when the result is 1 and data is present.
                // Anything else is handled like a network failure and shows the error layout.
                if (tr.getResult() == 1 && tr.getData() != null) {
                    viewBinding.footerLayout.setVisibility(View.GONE);
                    viewBinding.contentContainer.setVisibility(View.VISIBLE);
                    viewBinding.bottomLayout.setVisibility(View.VISIBLE);
                    bindBookDetail(tr.getData());

                    // Books opened from a push message that are not yet in the rack are added
                    // automatically with source "4". A tap on the add button uses "1".
                    if (sourceFrom == SourceEnum.MESSAGE_PUSH.getType() && tr.getData().in_rack == 0) {
                        addToBookcase(BookDetail2Activity.this, "4");
                    }

                    setLoaded(BookDetail2Activity.this, true);
                    // 书籍数据加载完成之后才进行埋点
                    BookDetailEntity.SensorDataDTO sensorData = tr.getData().getSensorData();
                    if (sensorData != null) {
                        SensorsPool.TraceBuild action = new SensorsPool.TraceBuild("ViewBookDetail");
                        action.addParam(SensorsEntryData.getInstance().bookParams.getSectionId(), "section_id");
                        action.addParam(SensorsEntryData.getInstance().bookParams.getModuleSort(), "module_sort");
                        action.addParam(SensorsEntryData.getInstance().bookParams.getBookDetailEntry(), "book_detail_entry");
                        action.addParam(SensorsEntryData.getInstance().bookParams.getChannelId(), "channel_id");
                        action.addParam(SensorsEntryData.getInstance().bookParams.getDiscoverColumnId(), "discover_column_id");
                        action.addParam(sensorData.getItemType(), "item_type");
                        action.addParam(sensorData.getItemId(), "item_id");
                        action.addParam(sensorData.getGenreId(), "genre_id");
                        action.addParam(sensorData.getPayType(), "pay_type");
                        action.addParam(sensorData.getBookStatus() + "", "book_status");
                        action.track();
                    }
                } else {
                    setLoaded(BookDetail2Activity.this, false);
                    showLoadError(BookDetail2Activity.this, tr.getErrorMsg());
                }
            }

            @Override
            public void onFail(int code, String msg) {
                setLoaded(BookDetail2Activity.this, false);
                showLoadError(BookDetail2Activity.this, msg);
            }
        });

        PostRequest youLikeRequest = ViseHttp.post(bookType == 1 ? "book/youLike" : "cartoon/youLike");
        youLikeRequest.tag = "book/youLike";
        youLikeRequest.addParam(bookType == 1 ? "book_id" : "cartoon_id", bookId);
        youLikeRequest.request(new ACallback<BaseTr<List<LibBooksEntity>>>() {
            @Override
            public void onSuccess(BaseTr<List<LibBooksEntity>> o) {
                BaseTr<List<LibBooksEntity>> tr = o;
                // The section appears only when the list has at least one item. An empty list, an
                // error result or a failure hides it completely.
                if (tr.getResult() == 1 && tr.getData() != null && tr.getData().size() > 0) {
                    viewBinding.likeLayout.rootLayout.setVisibility(View.VISIBLE);
                    youMightLikeAdapter.replaceData(tr.getData());
                } else {
                    viewBinding.likeLayout.rootLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                viewBinding.likeLayout.rootLayout.setVisibility(View.GONE);
            }
        });

        // Unlike the other two requests, this one always uses "book/share" and "book_id", whatever
        // bookType is.
        PostRequest shareRequest = ViseHttp.post("book/share");
        shareRequest.addParam("book_id", bookId);
        shareRequest.tag = "book/share";
        shareRequest.request(new ACallback<BaseTr<BookShareEntity>>() {
            @Override
            public void onSuccess(BaseTr<BookShareEntity> o) {
                BaseTr<BookShareEntity> tr = o;
                // A failed result with a response leaves the icon as it was, while a network
                // failure hides it.
                if (tr.getResult() == 1 && tr.getData() != null) {
                    if (tr.getData().getShareable() == 1) {
                        viewBinding.shareIcon.setVisibility(View.VISIBLE);
                        shareLink = tr.getData().getShare_link();
                    } else {
                        viewBinding.shareIcon.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
                viewBinding.shareIcon.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 顶部状态栏处理
     */
    public final void initTopBar() {
        viewBinding.shareIcon.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                // Sharing requires a login, and guests are not excluded here. When there is no
                // detail yet, nothing happens. A missing sensor object is replaced by an empty
                // SensorDataDTO so that showShare always gets one.
                if (UserUtils.isLogin()) {
                    if (bookDetail == null) {
                        return;
                    }

                    ShareDialog shareDialog = ShareDialog.createDialog();
                    if (!TextUtils.isEmpty(shareLink)) {
                        // With a share link present, the real URL is built from the link and
                        // bookId, and mode 1 is used.
                        shareDialog.showShare(getSupportFragmentManager(), "bookDetail",
                                bookId, ShareUtils.getRealBookUrl(shareLink, bookId), 1,
                                bookDetail.getSensorData() == null ? new BookDetailEntity.SensorDataDTO()
                                        : bookDetail.getSensorData());
                    } else {
                        shareDialog.showShare(getSupportFragmentManager(), "bookDetail",
                                bookId, shareLink, 2,
                                bookDetail.getSensorData() == null ? new BookDetailEntity.SensorDataDTO()
                                        : bookDetail.getSensorData());
                    }

                    HashMap<String, String> params = new HashMap<>();
                    params.put("book_id", bookId);
                    AnalyticsEvent.logEventWithParams(params, "BookDetailShareClick");
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
            }
        });

        viewBinding.backIcon.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                onBackPressed();
            }
        });

        RelativeLayout headerLayout = viewBinding.headLayout.rootLayout;
        int statusBarHeight = 0;
        // Looks up the platform status_bar_height dimension. If it is missing, the height stays 0.
        // Example: a 24px status bar gives a top padding of dp2px(40) + 24.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        headerLayout.setPadding(0,
                SizeUtil.dp2px(40.0F) + statusBarHeight, 0, 0);

        viewBinding.contentLayout.scoreText.setTypeface(AssetsUtil.getDINBoldTypeface(mContext));
        viewBinding.contentLayout.hitsText.setTypeface(AssetsUtil.getDINBoldTypeface(mContext));
        viewBinding.headLayout.updateHelpLayout.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                UpdateHelpPop helpPop = new UpdateHelpPop(mContext);
                helpPop.showHelp(Gravity.NO_GRAVITY, viewBinding.headLayout.updateHelpLayout);
            }
        });
    }

    public final void bindClickListeners() {
        // 加载失败后重试
        findViewById(R.id.loadErrorLayout).setOnClickListener(new BookDetail2Activity$10(this));
        findViewById(R.id.btn_retry).setOnClickListener(new BookDetail2Activity$11(this));

        //加入书架
        viewBinding.containerLayout.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                if (bookDetail == null) {
                    return;
                }

                addToBookcase(BookDetail2Activity.this, "1");
            }
        });

        viewBinding.actionLayout.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                if (bookDetail == null) {
                    return;
                }

                // Opens from section 0 with isReadHistory set to true. openChapter relies on the
                // bookDetail null check made just above.
                openChapter(0, true);
            }
        });

        viewBinding.titleText.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                // The title and author text open the author page only when the detail has an
                // author object. The id comes from getAuthor_id.
                if (bookDetail == null || bookDetail.getAuthor() == null) {
                    return;
                }

                AuthorSimpleActivity.launch(mContext, bookDetail.getAuthor_id(), false);
            }
        });

        viewBinding.authorText.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                if (bookDetail == null || bookDetail.getAuthor() == null) {
                    return;
                }

                AuthorSimpleActivity.launch(mContext, bookDetail.getAuthor_id(), false);
            }
        });

        viewBinding.contentLayout.updateStatusText.setOnClickListener(new BookDetail2Activity$12(this));

        viewBinding.likeLayout.titleHeader.titleText.setTextColor(ContextCompat.getColor(mContext, R.color.title_text_color));
        viewBinding.likeLayout.titleHeader.titleText.setOnClickListener(new BookDetail2Activity$13(this));

        viewBinding.contentLayout.ratingLayout.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                openCommentDialog();
            }
        });
    }

    public final void initLists() {
        //label
        labelAdapter = new LabelAdapter();
        viewBinding.contentLayout.rvLabel.setAdapter(labelAdapter);

        // 猜你喜欢
        viewBinding.likeLayout.titleHeader.subtitleText.setText(getString(R.string.right_text_4));
        youMightLikeAdapter = new BookDetailYouMightLikeAdapter();
        // The data list is still empty at this point, so the first argument is computed as 0 - 1 =
        // -1.
        viewBinding.likeLayout.recyclerView.addItemDecoration(new SpaceItemDecoration(youMightLikeAdapter.getData().size() - 1, SizeUtil.dp2px(18.0F), 0));
        viewBinding.likeLayout.recyclerView.setAdapter(youMightLikeAdapter);
        // Items open another detail page through onGuessLikeClick, and its launch finishes this
        // one.
        youMightLikeAdapter.setOnItemClickListener((adapter, view, position) -> onGuessLikeClick(this, adapter, position));

        // 评论
        commentBinding = DetailCommentBinding.bind(viewBinding.commentLayout.rootLayout);
        commentAdapter = new CommentListAdapter();
        commentAdapter.listener = new BookDetail2Activity$4(this);

        View commentFooterView = LayoutInflater.from(mContext).inflate(R.layout.book_detail2_activity_comment_footer_view, null);
        // Keeps the footer visible even when the empty view is shown, so the "add comment" footer
        // can still be reached after an empty or failed comment load.
        commentAdapter.setHeaderFooterEmpty(false, true);
        commentAdapter.setFooterView(commentFooterView);

        commentBinding.commentList.setLayoutManager(new LinearLayoutManager(mContext));
        commentBinding.commentList.addItemDecoration(
                new SpaceItemDecoration(SizeUtil.dp2px(20.0F), SizeUtil.dp2px(14.0F), SizeUtil.dp2px(20.0F), SizeUtil.dp2px(0.0F)));
        commentBinding.commentList.setAdapter(commentAdapter);
        //底部添加评论
        commentFooterView.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                openCommentDialog();
            }
        });
        // The "more comments" footer opens the full list only after the detail has loaded, because
        // openComments checks bookDetail.
        commentBinding.footerLayout.setOnClickListener(v -> openComments(this));

        viewBinding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Once the scroll passes the header's height, the toolbar becomes solid, gets dark
                // icons and a light status bar, and shows the book name. Scrolling back restores
                // the transparent style. Each scroll event reapplies the resources, but the status
                // bar flag is written only when it changes.
                if (scrollY > viewBinding.headLayout.rootLayout.getHeight()) {
                    viewBinding.toolbar.setBackgroundColor(getResources().getColor(R.color.toolbar_bg));
                    viewBinding.backIcon.setImageResource(R.mipmap.ic_back_icon);
                    viewBinding.shareIcon.setImageResource(R.mipmap.ic_share_icon);
                    viewBinding.priceText.setText(bookDetail == null ? "" : bookDetail.getBook_name());
                    viewBinding.priceText.setVisibility(View.VISIBLE);
                    // 状态栏浅色模式
                    View decorView = mContext.getWindow().getDecorView();
                    int flags = decorView.getSystemUiVisibility() | 0x2000;
                    if (decorView.getSystemUiVisibility() != flags) {
                        decorView.setSystemUiVisibility(flags);
                    }
                } else {
                    viewBinding.toolbar.setBackgroundColor(getResources().getColor(R.color.pay_type_dialog_color));
                    viewBinding.backIcon.setImageResource(R.mipmap.ic_back_icon_2);
                    viewBinding.shareIcon.setImageResource(R.mipmap.ic_share_icon_2);
                    viewBinding.priceText.setVisibility(View.GONE);
                    View decorView = mContext.getWindow().getDecorView();
                    int flags = decorView.getSystemUiVisibility() & ~0x2000;
                    if (decorView.getSystemUiVisibility() != flags) {
                        decorView.setSystemUiVisibility(flags);
                    }
                }
            }
        });
    }

    public static void onGuessLikeClick(BookDetail2Activity activity, BaseQuickAdapter adapter, int pos) {
        // The sensor comes from this page's adapter and the entity from the adapter passed in.
        // Both are the same list wired in initLists, so pos indexes both.
        YoumightlikeBookSensor sensor = activity.youMightLikeAdapter.getData().get(pos).getSensorData();
        SensorsPool.youMightLikeBookClick("detail", sensor);

        LibBooksEntity entity = (LibBooksEntity) adapter.getData().get(pos);
        // A null sensor gives an empty section id and a module sort of 0. The groom id string is
        // converted to a long with DataUtils.toLong for recommendId.
        BookDetail2Activity.launch(activity.mContext, entity.getBook_id(), entity.getBook_type(),
                SourceEnum.GUESSU_LIKE.getType(), SourceSubEnum.OTHERS.getType(), DataUtils.toLong(entity.getGroom_id()),
                OperateEnum.DETAIL_COMMEND.getId(), pos, new SensorsBookParams("read_detail_guesslike")
                        .setSectionId(sensor != null ? sensor.getSectionId() : "")
                        .setModuleSort(sensor != null ? sensor.getModuleSort() : 0));
        AnalyticsPool.postRecommendStat(entity.getGroom_type(), entity.getBook_id(), "" + entity.getBook_type(),
                entity.getGroom_id());
    }

    public static void openAuthor(BookDetail2Activity activity, BookDetailEntity entity) {
        AuthorSimpleActivity.launch(activity.mContext, entity.getAuthor_id(), false);
    }

    /**
     * Stores the entity first, so handlers that check bookDetail start working even if a later
     * step in this binding fails. Afterwards it fills the header, rating, update state, rack
     * state, description, labels, promotion and author sections.
     */
    public final void bindBookDetail(BookDetailEntity entity) {
        bookDetail = entity;

        // Image loading sits in a try block, so an exception from it is printed and the text
        // fields below are still bound.
        try {
            GlideManager.loadImage(entity.book_pic, viewBinding.headLayout.bookIvCover, R.mipmap.ic_book_detail2_activity);
            Glide.with(mContext)
                    .load(entity.book_pic)
                    .thumbnail(0.5F)
                    .centerCrop()
                    .dontAnimate()
                    .apply(new RequestOptions().transform(new BlurTransformation(55, 2)))
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // The blurred cover may arrive after the page is closing. In that case
                            // it is dropped instead of being set on the divider.
                            if (isFinishing()) {
                                return;
                            }

                            viewBinding.divider.setBackground(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 标题
        viewBinding.headLayout.titleText.setText(entity.book_name);

        // 副标题
        String subtitle;
        // Only type 1 shows a word count. For example, a compact count followed by the unit
        // string, then " · " and the update status; other types show the status alone.
        if (entity.book_type == 1) {
            subtitle = WordsUtil.formatCompactCount(entity.word_num) + " " +
                    mContext.getResources().getString(R.string.on_load_cleared_text_4) + " · " + getUpdateStatusText(entity);
        } else {
            subtitle = getUpdateStatusText(entity);
        }
        viewBinding.headLayout.subtitleText.setText(subtitle);

        viewBinding.headLayout.writerNameText.setText(entity.writer_name);

        viewBinding.headLayout.lengthTypeTag.setVisibility(entity.getLength_type() == 2 ? View.VISIBLE : View.GONE);

        // 评分
        viewBinding.contentLayout.scoreText.setText(entity.score);
        viewBinding.contentLayout.hitsText.setText("" + WordsUtil.formatCompactCount(entity.hits));
        // The score out of 10 is halved and truncated for the 5-star bar. For example, "8.6" gives
        // 4.3 and then 4 stars.
        viewBinding.contentLayout.ratingBar.setRating((int) (NumberUtil.toFloat(entity.score, 10.0F) / 2.0F));
        // The new, hot and end marks are updated only when there is no ad-unlock tag. book_mark
        // values 2, 1 and 3 select one mark each, and any other value hides all three.
        if (entity.is_ad_unlock == 1) {
            viewBinding.headLayout.adUnlockTag.setVisibility(View.VISIBLE);
        } else {
            viewBinding.headLayout.adUnlockTag.setVisibility(View.GONE);
            viewBinding.headLayout.rootLayout.findViewById(R.id.markNew).
                    setVisibility(entity.book_mark == 2 ? View.VISIBLE : View.GONE);
            viewBinding.headLayout.rootLayout.findViewById(R.id.markHot).
                    setVisibility(entity.book_mark == 1 ? View.VISIBLE : View.GONE);
            viewBinding.headLayout.rootLayout.findViewById(R.id.markEnd).
                    setVisibility(entity.book_mark == 3 ? View.VISIBLE : View.GONE);
        }
        viewBinding.contentLayout.ratingLayout.setOnClickListener(v -> openCommentDialog());

        viewBinding.contentLayout.sectionCountView.setText(String.format(getString(R.string.section_count_view), "" + entity.getSection_num()));
        if (entity.getUpdate_status() == 1) {
            viewBinding.contentLayout.updateStatusText.setText(getString(R.string.update_status_text));
        } else if (System.currentTimeMillis() - entity.getSection_update_time() * 1000L < 604800000L) { // 7 天
            TextView updateStatusText = viewBinding.contentLayout.updateStatusText;
            long updateTime = entity.getSection_update_time() * 1000L;
            Date startDate = new Date(updateTime);
            Date endDate = new Date(System.currentTimeMillis());
            long diff = endDate.getTime() - startDate.getTime();
            // Splits the elapsed time into whole days, hours and minutes. For example, 2 days 5
            // hours gives days 2 and the day text, and 3 h 20 min gives hours 3 and the hour text.
            long days = diff / 86400000L;
            long rest = diff - 86400000L * days;
            long hours = rest / 3600000L;
            long mins = (rest - 3600000L * hours) / 60000L;
            String text;
            if (days > 0L) {
                text = String.format(getString(R.string.on_load_cleared_text_2), "" + days);
            } else if (days == 0L) {
                if (hours > 0L) {
                    text = String.format(getString(R.string.on_load_cleared_text_3), "" + hours);
                } else if (mins >= 0L) {
                    text = getString(R.string.on_load_cleared_text);
                } else {
                    text = "Others";
                }
            } else {
                text = "Others";
            }
            updateStatusText.setText(text);
        } else {
            viewBinding.contentLayout.updateStatusText.setText(R.string.update_status_text_2);
        }

        // 书架
        setInRackState(entity.in_rack != 0);

        // 简介
        viewBinding.contentLayout.expandTextView.rootView.setText(entity.book_desc);
        // When the view collapses, the full description is set again. This restores the text the
        // expandable view shows in its collapsed state.
        viewBinding.contentLayout.expandTextView.rootView.setOnExpandStateChangeListener(new ExpandableTextView.OnExpandStateChangeListener() {
            @Override
            public void onExpandStateChanged(boolean isExpanded) {
                if (!isExpanded) {
                    viewBinding.contentLayout.expandTextView.rootView.setText(entity.book_desc);
                }
            }
        });

        // 标签
        if (!DataUtils.isEmpty(entity.getLabels())) {
            labelAdapter.replaceData(entity.getLabels());
        }
        labelAdapter.setOnItemClickListener((adapter, view, position) -> openLabel(this, position));

        // 打折
        if (entity.getPromotion_discount() == 0) {
            viewBinding.headLayout.promotionText.setVisibility(View.GONE);
        } else {
            viewBinding.headLayout.promotionText.setVisibility(View.VISIBLE);
            // The text shows 100 minus the discount. For example, a discount of 30 gives 70, and 0
            // hides the promotion.
            int num = 100 - entity.getPromotion_discount();
            viewBinding.headLayout.promotionText.setText(getString(R.string.promotion_text, num));
        }

        //有倒计时显示倒计时，没有倒计时显示作家承诺
        if (entity.getPromotion_rest_time() > 0L) {
            viewBinding.headLayout.countdownText.setVisibility(View.VISIBLE);
            long time = entity.getPromotion_rest_time() * 1000L;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            countDownTimer = new CountDownTimer(time, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Days are computed only so they can be subtracted out; the text holds hours
                    // and minutes. For example, 93,780,000 ms gives 1 day, hour 2 and minute 3,
                    // which show as "02" and "03". The hour part is left out when it is 0.
                    long day = millisUntilFinished / (3600_000 * 24);
                    long hour = (millisUntilFinished - day * 3600_000 * 24) / 3600_000;
                    long minute = (millisUntilFinished - day * 3600_000 * 24 - hour * 3600_000) / 60_000;
                    String sHour = hour < 10 ? 0 + "" + hour : hour + "";
                    String sMinute = minute < 10 ? 0 + "" + minute : minute + "";

                    String countDown = "";
                    if (hour > 0) {
                        countDown = countDown + getString(R.string.aary_hour, sHour);
                    }
                    countDown = countDown + sMinute + " " + getString(R.string.aary_remaining);

                    viewBinding.headLayout.countdownText.setText(countDown);
                }

                @Override
                public void onFinish() {
                    // When the timer ends, the countdown is hidden. The update-frequency help is
                    // not shown in its place.
                    viewBinding.headLayout.countdownText.setVisibility(View.GONE);
                }
            };
            countDownTimer.start();
        } else {
            viewBinding.headLayout.countdownText.setVisibility(View.GONE);

            // A frequency of 0 hides the help block; otherwise the frequency fills the formatted
            // string.
            if (entity.getUpdate_frequency() == 0) {
                viewBinding.headLayout.updateHelpLayout.setVisibility(View.GONE);
            } else {
                viewBinding.headLayout.updateHelpLayout.setVisibility(View.VISIBLE);
                viewBinding.headLayout.updateFrequencyText.setText(
                        String.format(mContext.getResources().getString(R.string.on_finish_text_4),
                                entity.getUpdate_frequency()));
            }
        }

        // 作者
        if (entity.getAuthor() != null) {
            viewBinding.authorLayout.rootLayout.setVisibility(View.VISIBLE);
            viewBinding.authorLayout.authorInfo.setText(entity.getAuthor().getAuthor_penname());
            // The plural form of the published-books string is chosen by published_book_count.
            viewBinding.authorLayout.authorName.setText(getResources().
                    getQuantityString(R.plurals.published_books, entity.getAuthor().published_book_count,
                            entity.getAuthor().published_book_count));
            GlideManager.loadImage(entity.getAuthor().getAvater(), viewBinding.authorLayout.avatar,
                    R.mipmap.ic_book_detail2_activity_2);

            viewBinding.authorLayout.rootLayout.setOnClickListener(v -> openAuthor(this, entity));
        } else {
            viewBinding.authorLayout.rootLayout.setVisibility(View.GONE);
        }
    }

    public final String getUpdateStatusText(BookDetailEntity entity) {
        // Only update_status 1 gets the first string, and every other value gets the second.
        if (entity.update_status == 1) {
            return mContext.getResources().getString(R.string.update_status_text);
        }
        return mContext.getResources().getString(R.string.update_status_text_2);
    }

    // 设置书籍在书架的状态
    public final void setInRackState(boolean inRack) {
        // In the rack, the animation is held on its final frame and the add button is disabled.
        // Out of the rack, the animation is cancelled and rewound, and the button is enabled
        // again.
        if (inRack) {
            viewBinding.loadingAnimation.setProgress(1.0F);
            viewBinding.containerLayout.setEnabled(false);
        } else {
            viewBinding.loadingAnimation.cancelAnimation();
            viewBinding.loadingAnimation.setProgress(0.0F);
            viewBinding.containerLayout.setEnabled(true);
        }
    }

    public static void addToBookcase(BookDetail2Activity activity, String source) {
        // The animation starts before the request, so the user sees feedback at once. Success
        // leaves it at its end frame, and failure rewinds it through setInRackState(false).
        activity.viewBinding.loadingAnimation.playAnimation();

        BaseHttpRequest request = ViseHttp.post("bookcase/add");
        request.addParam("book_id", "" + activity.bookId);
        request.addParam("book_type", "" + activity.bookType);
        // A book is always added at section "0". source records the trigger, for example "1" for
        // the button or "4" for a push message.
        request.addParam("section", "0");
        request.addParam("source", source);
        request.request(new ACallback<BaseTr<Object>>() {
            @Override
            public void onSuccess(BaseTr<Object> o) {
                BaseTr<Object> tr = o;
                // Only a result of 1 marks the book as in the rack. Other results and failures
                // reset the add state and show the error.
                if (tr.getResult() == 1) {
                    activity.setInRackState(true);
                } else {
                    activity.setInRackState(false);
                    ToastUtils.show(0, tr.getErrorMsg());
                }
            }

            @Override
            public void onFail(int code, String msg) {
                activity.setInRackState(false);
                ToastUtils.show(0, msg);
            }
        });
    }

    public final void openChapter(int sectionNum, boolean isReadHistory) {
        // Callers must check that bookDetail is not null. Books flagged with read_adult_pop show a
        // confirmation dialog first, and cancelling it only closes it.
        if (bookDetail.read_adult_pop == 1) {// 黄色书籍
            YellowTipDialog yellowTipDialog = new YellowTipDialog();
            yellowTipDialog.listener = new YellowTipDialog.ICall() {
                @Override
                public void onConfirm() {
                    // Clearing the flag on the loaded entity means later opens on this page go
                    // straight to the reader. The tag request's result is ignored, and the reader
                    // opens whatever the server replies.
                    bookDetail.read_adult_pop = 0;
                    BaseHttpRequest request = ViseHttp.post("common/saveUserTag");
                    request.addParam("tag", 3 + "");
                    request.request(new ACallback() {
                        @Override
                        public void onSuccess(Object o) {
                        }

                        @Override
                        public void onFail(int code, String msg) {

                        }
                    });

                    ContentUtil.jumpReader(mContext, bookDetail.book_id,
                            bookDetail.book_type, sectionNum, isReadHistory, null);
                }

                @Override
                public void cancel() {

                }
            };
            yellowTipDialog.show(getSupportFragmentManager(), "yellowDialog");
        } else {
            ContentUtil.jumpReader(mContext, bookDetail.book_id,
                    bookDetail.book_type, sectionNum, isReadHistory, null);
        }
    }

    /**
     * 选择标签
     *
     * @param pos 标签位置
     */
    public static void openLabel(BookDetail2Activity activity, int pos) {
        // A label with sensor data sends a tag-click event built from its tag id, request id and
        // module sort. The label page then opens in every case, with the translated name and id.
        if (((BookDetailEntity.Labels) activity.labelAdapter.getItem(pos)).getSensorData() != null) {
            String tagId = ((BookDetailEntity.Labels) activity.labelAdapter.getItem(pos)).getSensorData().getTagId();
            int moduleSort = ((BookDetailEntity.Labels) activity.labelAdapter.getItem(pos)).getSensorData().getModuleSort();
            SensorsPool.discoverTagClick("tag_detail", "", "", tagId,
                    ((BookDetailEntity.Labels) activity.labelAdapter.getItem(pos)).getSensorData().getSpeRequestId(), moduleSort);
        }

        List<BookDetailEntity.Labels> data = activity.labelAdapter.getData();
        ChooseLabelActivity.launch(activity.mContext, data.get(pos).getTranslated_name(),
                "" + data.get(pos).getId());
    }

    /**
     * 更多评论
     */
    public static void openComments(BookDetail2Activity activity) {
        // Does nothing before the detail has loaded. Otherwise it fills the shared comment params
        // with the section id "book_detatil" and the book's sensor data, then opens the full list.
        if (activity.bookDetail != null) {
            CommentParams commentParams = SensorsEntryData.getInstance().commentParams;
            commentParams.sectionId = "book_detatil";
            commentParams.fromSensorData(activity.bookDetail.getSensorData());

            CommentListActivity.start(activity.bookDetail.getBook_name(), activity.mContext,
                    activity.bookId, "" + activity.bookDetail.getBook_type(),
                    "0", "0");
        }
    }


    /**
     * 回复评论
     */
    public final void showReplyDialog(String nickname, int listType, int position,
                                      int discussId, int discussPid, int pagerPos) {

        // Replying needs a real login; guests and logged-out users go to the login page. A sent
        // reply reloads the first page of comments instead of inserting it locally.
        if (UserUtils.isLogin() && !UserUtils.isGuest()) {
            CommentReplyDialog replyDialog = CommentReplyDialog.newInstance(
                    this, true, listType, position, bookId, bookType + "", discussId + "", discussPid + "", pagerPos + "", nickname);
            replyDialog.replySendListener = new CommentReplyDialog.ReplySendListener() {
                @Override
                public void onReplySent(int replyPosition, ReplyListEntity.DiscussDTO reply) {
                    loadCommentList();
                }
            };
            replyDialog.show(getSupportFragmentManager(), "comment_reply");
            return;
        }

        startActivity(new Intent(mContext, LoginActivity.class));
    }

    /**
     * A replyPosition of -1 targets the top-level comment at position, and any other value targets
     * that entry in its top replies. The new act value is the opposite of the current liked state,
     * so liked 1 gives act 0 and undo 1.
     */
    public final void likeComment(int position, int replyPosition) {
        if (UserUtils.isLogin() && !UserUtils.isGuest()) {
            int actionVal;
            int id;
            if (replyPosition == -1) {
                id = commentAdapter.getItem(position).getId();
                actionVal = commentAdapter.getItem(position).getLiked() == 1 ? 0 : 1;
            } else {
                id = commentAdapter.getItem(position).getTopReply().get(replyPosition).getId();
                actionVal = commentAdapter.getItem(position).getTopReply().get(replyPosition).getLiked() == 1 ? 0 : 1;
            }
            // The adapter shows the new vote state before the server answers. A failed request or
            // a result other than 1 puts it back.
            commentAdapter.updateVoteState(position, replyPosition, actionVal);
            final int undo = actionVal == 1 ? 0 : 1;

            BaseHttpRequest request = ViseHttp.post("discuss/like");
            request.addParam("id", "" + id);
            request.addParam("act", "" + actionVal);
            request.request(new ACallback<BaseTr<Object>>() {
                @Override
                public void onSuccess(BaseTr<Object> o) {
                    BaseTr<Object> tr = o;
                    // The optimistic state stays only when the result is 1. Other results quietly
                    // restore the old state, while network failures restore it and also show the
                    // message.
                    if (tr.getResult() != 1) {
                        commentAdapter.updateVoteState(position, replyPosition, undo);
                    }
                }

                @Override
                public void onFail(int code, String msg) {
                    dismissLoadingDialog();
                    commentAdapter.updateVoteState(position, replyPosition, undo);
                    ToastUtils.show(0, msg);
                }
            });
            return;
        }

        startActivity(new Intent(mContext, LoginActivity.class));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Comments are reloaded on every resume, including the first one. This refreshes the list
        // after returning from the full list or a comment dialog.
        loadCommentList();
    }

    @Subscribe
    public void update(IEvent event) {
        if (event instanceof RackUpdateEvent) {
            // Only ADD events change the rack state. Other RackUpdateEvent types leave the button
            // as it is.
            if (((RackUpdateEvent) event).type == RackUpdateEvent.TYPE.ADD) {
                setInRackState(true);
            }
        } else if (event instanceof RefreshCommentListEvent) {
            loadCommentList();
        }
    }

    /**
     * 打开评论框
     */
    public final void openCommentDialog() {
        if (bookDetail == null) {
            return;
        }

        // Guests are sent to login just like logged-out users, and the intent is marked with
        // fromType "comment". A visible older dialog is dismissed before a new one replaces the
        // field.
        if (UserUtils.isLogin() && !UserUtils.isGuest()) {
            if (userCommentDialog != null && userCommentDialog.isVisible()) {
                userCommentDialog.dismiss();
            }

            userCommentDialog = new UserCommentDialog();
            userCommentDialog.setArguments(new Bundle());

            Bundle bundle = new Bundle();
            // The dialog opens with 5 stars preselected and with "0" for both entry id and entry
            // type.
            bundle.putInt("USER_STAR_NUM", 5);
            bundle.putString("BOOK_ID", bookId);
            bundle.putString("BOOK_TYPE", "" + bookDetail.getBook_type());
            bundle.putString("BOOK_TITLE", bookDetail.getBook_name());
            bundle.putString("ENTER_ID", "0");
            bundle.putString("ENTER_TYPE", "0");
            // The shared comment params are filled before showing the dialog, so the dialog's
            // tracking sees this book's section and sensor data.
            CommentParams commentParams = SensorsEntryData.getInstance().commentParams;
            commentParams.sectionId = "book_detatil";
            commentParams.fromSensorData(bookDetail.getSensorData());
            userCommentDialog.setArguments(bundle);
            userCommentDialog.show(getSupportFragmentManager(), "user_comment");
        } else {
            Intent intent = new Intent(mContext, LoginActivity.class);
            intent.putExtra("fromType", "comment");
            startActivity(intent);
        }
    }

    public final void loadCommentList() {
        PostRequest request = ViseHttp.post("discuss/commentList");
        request.tag = "discuss/commentList";
        request.addParam("book_id", "" + bookId);
        request.addParam("book_type", "" + bookType);
        // Only page 1 is requested, and the preview shows at most the first 3 comments. For
        // example, 5 returned comments show 3, while the header shows the total from getCount.
        request.addParam("page", "1");
        request.request(new ACallback<BaseTr<CommentListEntity>>() {
            @Override
            public void onSuccess(BaseTr<CommentListEntity> o) {
                BaseTr<CommentListEntity> tr = o;
                if (tr.getResult() == 1 &&
                        tr.getData() != null &&
                        tr.getData().getDiscuss().size() > 0) {
                    if (tr.getData().getDiscuss().size() > 3) {
                        commentAdapter.replaceData(tr.getData().getDiscuss().subList(0, 3));
                    } else {
                        commentAdapter.replaceData(tr.getData().getDiscuss());
                    }
                    commentBinding.footerLayout.setVisibility(View.VISIBLE);
                    commentBinding.headerText.setText(String.format(mContext.getString(R.string.header_text),
                            tr.getData().getCount()));
                } else {
                    // An empty list, an error result or a network failure hides the "more" footer
                    // and shows the empty layout. The add-comment footer stays visible because of
                    // setHeaderFooterEmpty.
                    commentBinding.footerLayout.setVisibility(View.GONE);
                    commentAdapter.setEmptyView(R.layout.talve_tix_data_callback, commentBinding.commentList);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                commentBinding.footerLayout.setVisibility(View.GONE);
                commentAdapter.setEmptyView(R.layout.talve_tix_data_callback, commentBinding.commentList);
            }
        });
    }
}

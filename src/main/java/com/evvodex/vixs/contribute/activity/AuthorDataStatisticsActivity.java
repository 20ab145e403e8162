/*
 * Shows statistics for one book, whose id and title arrive as intent extras, in a refreshable list
 * whose fixed sections are header views of a single adapter. initView stacks a date filter, two
 * stat blocks built from the same layout, a type filter, a total row and a table header onto that
 * adapter, and the headers show in that order. loadData drives paging: page 0 resets the date and
 * category state and requests the book's date list, while later pages go to the presenter's
 * loadBookCount. loadBookDetails and loadDetailPage end a refresh on the empty or error layout.
 * showDatePicker opens a TypeListDialog whose presenter is this activity.
 */
package com.evvodex.vixs.contribute.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.evvodex.common.base.BaseRefreshLoadActivity;
import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.adapter.AuthorBookDataDetailAdapter;
import com.evvodex.vixs.contribute.entity.AuthorBookDetailEntity;
import com.evvodex.vixs.contribute.entity.CategroyTypeEntity;
import com.evvodex.vixs.contribute.entity.DateTypeEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import d.a0.AppHelper;

import app.author.data.AuthorDateListCallback;
import app.author.data.BookDetailPresenter;
import app.contribute.listener.ContributeCallback;
import app.contribute.listener2.AuthorDataCloseListener;
import app.contribute.listener2.AuthorDataStatisticsMonthListener;
import app.contribute.listener2.AuthorDataStatisticsWeekListener;
import app.contribute.listener2.AuthorDataTabClickListener;
import app.ui.binding.CompatToolbarBinding;
import app.ui.binding.RelativeCustomBinding;
import app.ui.dialog.TypeListDialog;
import com.evvodex.common.log.Logger.LogUtils;
import app.view.binding.CommonLayoutBinding;
import com.statuslayoutmanager.library.StatusLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 书籍数据详情
 */
public class AuthorDataStatisticsActivity extends BaseRefreshLoadActivity
        implements ContributeCallback, BookDetailPresenter.BookDetailView {

    /**
     * Created in getAdapter. initView adds headers to it straight away, so getAdapter must
     * already have run when initView starts.
     */
    public AuthorBookDataDetailAdapter detailAdapter;
    /**
     * Read from the "bookId" extra in initView; sent as book_id in the date list request and
     * passed to every loadBookCount call.
     */
    public String bookId;

    public TextView headerTitleView;
    public TextView dateFilterView;//时间选择弹窗(占位)点击区域
    public TextView secondStatValue;
    public TextView headerTopView;
    public TextView firstStatValue;
    public TextView thirdStatValue;
    public TextView fourthStatValue;
    public TextView headerBottomView;
    public TextView typeFilterView;//分类选择弹窗(占位)点击区域
    public TextView totalView;
    public TextView fifthStatValue;
    public TextView sixthStatValue;
    /**
     * Emptied on each page-0 reload in loadData, together with categoryNameList.
     */
    public List<String> dateList = new ArrayList<>();
    /**
     * Passed unchanged to loadBookCount for every page after the first; a page-0 reload resets
     * both to empty strings.
     */
    public String startDate, endDate;

    public List<CategroyTypeEntity> categoryList;
    public List<String> categoryNameList = new ArrayList<>();
    /**
     * Only cleared here, by loadBookDetails setting it to null.
     */
    public List<AuthorBookDetailEntity.Detail> bookDetails;//选择书籍id列表
    /**
     * Inflated in initView but not attached there; loadData detaches it whenever the adapter holds
     * exactly one footer.
     */
    public View footerView;
    public TextView footerTextView;
    public BookDetailPresenter presenter;

    /**
     * Zero-based page from the last loadData call; the server is always sent this value plus one.
     */
    public int currentPage;//当前页
    /**
     * When true, a page-0 load only re-requests the counts and keeps the current dates and
     * categories.
     */
    public boolean hasInitialData;//启动是否请求过数据

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        Intent intent = getIntent();
        // May be null if the extra is absent; it is then sent as-is in the requests.
        bookId = intent.getStringExtra("bookId");
        // The "other_name" extra becomes the toolbar subtitle.
        String bookTitle = intent.getStringExtra("other_name");
        ((RelativeCustomBinding) viewBinding).included.subtitleView.setText(bookTitle);
        ((RelativeCustomBinding) viewBinding).included.imageView.setOnClickListener(new AuthorDataCloseListener(this));

        StatusLayoutManager statusHelper = statusLayoutManager;
        statusHelper.getEmptyLayout();
        ((Button) statusHelper.getEmptyLayout().findViewById(R.id.btn_retry)).setOnClickListener(new AuthorDataTabClickListener(this));

        // ViewHolder0 =====================================
        View viewDateFilter = LayoutInflater.from(mContext).inflate(R.layout.author_item_data_header_layout3, null);
        // Headers appear in the order they are added, so this date filter sits above everything
        // else in the list.
        detailAdapter.addHeaderView(viewDateFilter);

        headerTitleView = viewDateFilter.findViewById(R.id.tv_header_title);
        dateFilterView = viewDateFilter.findViewById(R.id.tv_filter_content);

        // The header always opens with the last-seven-days label; nothing in this file changes it
        // later.
        headerTitleView.setText(getResources().getString(R.string.author_date_last_seven_days));


        dateFilterView.setOnClickListener(new AuthorDataStatisticsWeekListener(this));

        Drawable rightDrawable = getResources().getDrawable(R.drawable.ic_arrow_right);
        // Bounds are required because setCompoundDrawables draws nothing without them. For
        // example, a 36 x 36 px minimum size becomes 24 x 24, since 36 / 1.5 = 24 and intValue
        // truncates.
        rightDrawable.setBounds(0, 0, new Double((rightDrawable.getMinimumWidth() / 1.5)).intValue(), new Double((rightDrawable.getMinimumHeight() / 1.5)).intValue());//箭头缩小为原尺寸的 1/1.5
        dateFilterView.setCompoundDrawables(null, null, rightDrawable, null);//设置文字与图片的方向间距

        // ViewHolder2 =====================================
        View viewTopStats = LayoutInflater.from(mContext).inflate(R.layout.author_item_data_header_layout_4, null);
        detailAdapter.addHeaderView(viewTopStats);

        // The padding is -40 raw pixels, not dp, so how far the content is pulled up depends on
        // screen density.
        viewTopStats.findViewById(R.id.ll_important).setPadding(0, 0, 0, -40);
        viewTopStats.findViewById(R.id.ll_share).setPadding(0, 0, 0, -40);

        headerTopView = viewTopStats.findViewById(R.id.tv_last7d_num);

        TextView topImportantTitle = viewTopStats.findViewById(R.id.ll_important);
        secondStatValue = viewTopStats.findViewById(R.id.tv_second_important_value);

        TextView topShareTitle = viewTopStats.findViewById(R.id.ll_share);

        // The same layout is inflated a second time, so this block has its own views. Lookups go
        // through viewBottomStats so they do not collide with the ids in viewTopStats.
        View viewBottomStats = LayoutInflater.from(mContext).inflate(R.layout.author_item_data_header_layout_4, null);
        // Its fields come from viewBottomStats, so they update the second block and leave the
        // first one untouched.
        detailAdapter.addHeaderView(viewBottomStats);

        viewBottomStats.findViewById(R.id.ll_important).setPadding(0, 0, 0, -40);
        viewBottomStats.findViewById(R.id.ll_share).setPadding(0, 0, 0, -40);

        headerBottomView = viewBottomStats.findViewById(R.id.tv_last7d_num);

        TextView bottomImportantTitle = viewBottomStats.findViewById(R.id.ll_important);
        thirdStatValue = viewBottomStats.findViewById(R.id.tv_second_important_value);

        TextView bottomShareTitle = viewBottomStats.findViewById(R.id.ll_share);
        fourthStatValue = viewBottomStats.findViewById(R.id.tv_share_num);
        fifthStatValue = viewBottomStats.findViewById(R.id.tv_second_share_value);

        //==数据类型
        View viewTypeFilter = LayoutInflater.from(mContext).inflate(R.layout.author_item_data_header_layout2, null);
        detailAdapter.addHeaderView(viewTypeFilter);

        typeFilterView = viewTypeFilter.findViewById(R.id.tv_filter_content);
        typeFilterView.setOnClickListener(new AuthorDataStatisticsMonthListener(this));
        //设置向右的箭头
        typeFilterView.setCompoundDrawables(null, null, rightDrawable, null);//设置文字与图片的方向间距


        View viewTotal = LayoutInflater.from(mContext).inflate(R.layout.author_item_data_canvas_layout, null);
        detailAdapter.addHeaderView(viewTotal);
        totalView = viewTotal.findViewById(R.id.tv_total);

        View viewTable = LayoutInflater.from(mContext).inflate(R.layout.layout_table_header, null);
        detailAdapter.addHeaderView(viewTable);

        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_foot_author_book_period2, null);
        // The 20 dp top margin is converted to pixels through AppHelper.dp2px before being applied
        // as padding.
        footerView.setPadding(0, AppHelper.dp2px(20.0F), 0, 0);
        footerTextView = footerView.findViewById(R.id.tv_footer_title);

        // Must exist before loadData runs, because every count request goes through it.
        presenter = new BookDetailPresenter(this);

        statusHelper.getLoadingLayout();
        // These lookups read the loading layout chosen in configStatusLayout (layout_loading_v4),
        // not the adapter headers, so that layout must contain these ids.
        firstStatValue = statusHelper.getLoadingLayout().findViewById(R.id.tv_filter_content);
        statusHelper.getLoadingLayout();
        sixthStatValue = statusHelper.getLoadingLayout().findViewById(R.id.tv_filter_title);
        statusHelper.getLoadingLayout();
        statusHelper.getLoadingLayout().findViewById(R.id.ll_share).setPadding(0, 0, 0, -40);
        statusHelper.getLoadingLayout();
        statusHelper.getLoadingLayout().findViewById(R.id.ll_share_2).setPadding(0, 0, 0, -40);
        statusHelper.getLoadingLayout();
        statusHelper.getLoadingLayout().findViewById(R.id.ll_important).setPadding(0, 0, 0, -40);
        statusHelper.getLoadingLayout();
        statusHelper.getLoadingLayout().findViewById(R.id.ll_important_2).setPadding(0, 0, 0, -40);

        statusHelper.getLoadingLayout();
        TextView firstCascadeTextView = statusHelper.getLoadingLayout().findViewById(R.id.tv_filter_content);
        firstCascadeTextView.setCompoundDrawables(null, null, rightDrawable, null);//设置文字与图片的方向间距
        statusHelper.getLoadingLayout();
        TextView secondCascadeTextView = statusHelper.getLoadingLayout().findViewById(R.id.tv_filter_title);
        secondCascadeTextView.setCompoundDrawables(null, null, rightDrawable, null);//设置文字与图片的方向间距
    }

    @Override
    public ViewBinding initViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_author_data_statistics, null, false);
        // The failure message names the first missing view: refresh_list is checked first, and
        // title_bar only after it has been found.
        int missingId = R.id.refresh_list;
        View refreshView = view.findViewById(R.id.refresh_list);
        if (refreshView != null) {
            CommonLayoutBinding refreshBinding = CommonLayoutBinding.bind(refreshView);
            View titleView = view.findViewById(R.id.title_bar);
            if (titleView != null) {
                CompatToolbarBinding toolbarBinding = CompatToolbarBinding.bind(titleView);
                return new RelativeCustomBinding((RelativeLayout) view, refreshBinding, toolbarBinding);
            }
            missingId = R.id.title_bar;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // Missing views fail at inflation time with the resource name, rather than surfacing later
        // as a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public int getEmptyLayoutId() {
        return R.layout.layout_empty_data_book4;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Also stores the adapter in detailAdapter so initView and loadData can add headers,
        // footers and data to the same instance.
        detailAdapter = new AuthorBookDataDetailAdapter();
        return detailAdapter;
    }

    /**
     * @param pageCurrent 当前页
     */
    @Override
    public void loadData(int pageCurrent) {
        // For example, a pull-to-refresh on page 0 with data already loaded sends page "1" using
        // the current startDate and endDate, and skips the reset below.
        if (hasInitialData && pageCurrent == 0) {//说明页面已经请求过数据了
            presenter.loadBookCount(bookId, startDate, endDate, (pageCurrent + 1) + "");
            currentPage = pageCurrent;
            return;
        }

        // The footer is removed before any new page is loaded, so it cannot stay stacked under
        // older rows.
        if (detailAdapter.getFooterLayoutCount() == 1) {
            detailAdapter.removeFooterView(footerView);
        }
        LogUtils.log("TAG" + "当前页" + pageCurrent + "书本id" + bookId + "," + startDate + "," + endDate);

        // A full reload discards the chosen categories, the date options and the date range, and
        // empties the list before new data arrives.
        if (pageCurrent == 0) {
            if (categoryList != null && categoryList.size() > 0) {
                categoryList.clear();
            }
            categoryNameList.clear();
            dateList.clear();
            startDate = "";
            endDate = "";

            detailAdapter.setNewData(new ArrayList<>());

            // 请求该书可选的日期列表
            BookDetailPresenter detailPresenter = presenter;
            // This branch calls no loadBookCount; at page 0 the only request sent is this date
            // list request, whose callback holds the presenter.
            f.c.b.a.a.k0("author/getDate", "book_id", bookId).execute(new AuthorDateListCallback(detailPresenter));
        }

        // Later pages reuse the current date range; for example, pageCurrent 2 requests page "3".
        if (pageCurrent != 0) {
            presenter.loadBookCount(bookId, startDate, endDate, (pageCurrent + 1) + "");
        }

        currentPage = pageCurrent;
    }

    @Override
    public void configStatusLayout(StatusLayoutManager.Builder callback) {
        // initView depends on these two layouts: it wires the empty layout's retry button and
        // reads views from the loading layout.
        callback.setEmptyLayout(getEmptyLayoutId());
        callback.setLoadingLayout(R.layout.layout_loading_v4);
    }

    /**
     * Treats the result as empty: the detail list is dropped, the refresh spinner stops and the
     * empty layout with its retry button is shown.
     */
    public void loadBookDetails() {
        bookDetails = null;//设置为null
        refreshLayout.finishRefresh();
        statusLayoutManager.showEmptyLayout();
    }

    /**
     * Neither parameter is used; the refresh always stops and the error layout is shown.
     */
    public void loadDetailPage(int currentPage, String startDate) {
        refreshLayout.finishRefresh();
        statusLayoutManager.showErrorLayout();
    }

    public final void showDatePicker(List<String> list, int currentPage) {

        // The dialog receives the list wrapped in a DateTypeEntity, because Bundle arguments have
        // to be Serializable.
        DateTypeEntity bean = new DateTypeEntity(list);
        TypeListDialog dialog = new TypeListDialog();
        Bundle bundle = new Bundle();
        //传递参数，必须序列化
        bundle.putSerializable("adPopEntity", null);
        bundle.putSerializable("list", bean);
        // The int is autoboxed to Integer, which is Serializable, so the dialog must read it back
        // as a Serializable.
        bundle.putSerializable("type", currentPage);
        dialog.setArguments(bundle);

        dialog.show(getSupportFragmentManager(), "cancel_recharge");
        // show only commits a fragment transaction and does not run it at once, so the presenter
        // field is set before the dialog is created.
        dialog.presenter = this;
    }
}

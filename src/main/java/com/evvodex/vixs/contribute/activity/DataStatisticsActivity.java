/*
 * Shows an author's data statistics: a paged list of works with header views above it, on top of
 * the refresh-and-load base activity. The base class calls loadData with a zero-based index, which
 * requests the works list for page index+1 and, on the first page only, the data-center summary.
 * Both replies go through DataStatisticsPresenter, which calls back into setWorkDataList or
 * requestWorkDetail, and these pass the outcome to the shared httpRequestControl. Tapping a work
 * opens its own statistics screen.
 */
package com.evvodex.vixs.contribute.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.base.BaseRefreshLoadActivity;
import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.adapter.AuthorBookDataAdapter;
import com.evvodex.vixs.contribute.entity.AuthorCenterWorkDataEntity;
import com.evvodex.vixs.contribute.entity.AuthorEntity;
import com.evvodex.vixs.contribute.entity.DataStatisticsEntity;
import com.evvodex.vixs.entity.BaseTr;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import d.a0.AppHelper;

import app.author.data.DataStatisticsCallback;
import app.author.data.DataStatisticsListCallback;
import app.author.data.DataStatisticsPresenter;
import app.contribute.listener2.DataStatisticsBackListener;
import app.http.request.ApiRequest;
import app.http.request.RequestBuilder;
import com.evvodex.common.app.FastManager;
import com.evvodex.common.log.Logger.LogUtils;
import app.ui.binding.CompatToolbarBinding;
import app.ui.binding.ConstraintLinearBinding2;
import app.ui.binding.LinearStubBinding;
import app.ui.binding.RelativeStubBinding;
import app.view.binding.RefreshListBinding;

import java.util.List;

public class DataStatisticsActivity extends BaseRefreshLoadActivity implements DataStatisticsPresenter.DataStatisticsView {

    /**
     * Icon most recently chosen by setCompoundIcon; it persists between calls.
     */
    public Drawable sortIcon;
    public String authorInfoJson, title;
    public TextView headerTextOne, headerTextTwo, headerTextThree,
            headerTextFour, headerTextFive, headerTextSix, headerTextSeven, headerTextEight, headerTextNine, headerTextTen;
    public DataStatisticsPresenter dataPresenter;
    public DataStatisticsEntity statisticsEntity;
    public List<AuthorCenterWorkDataEntity> workDataList;
    /**
     * Created lazily by getAdapter and reused, so headers added in initHeaderViews belong to the
     * same adapter the list shows.
     */
    public AuthorBookDataAdapter workAdapter;

    public static void start(Context context, String string) {
        Intent intent = new Intent(context, DataStatisticsActivity.class);
        intent.putExtra("AUTHOR_INFO", string);
        context.startActivity(intent);
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        if (workAdapter == null) {
            workAdapter = new AuthorBookDataAdapter();
        }
        return workAdapter;
    }

    @Override
    public boolean isRefreshEnabled() {
        return true;
    }

    public boolean isFirstLoadEnabled() {
        return true;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        authorInfoJson = getIntent().getStringExtra("AUTHOR_INFO");
        // The JSON from the "AUTHOR_INFO" extra is parsed with a TypeToken so Gson keeps the
        // generic AuthorEntity type inside BaseTr.
        BaseTr<AuthorEntity> data = AppHelper.getGson().fromJson(authorInfoJson, new TypeToken<BaseTr<AuthorEntity>>() {
        }.getType());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ((RelativeStubBinding) viewBinding).includedBinding.subtitleView.setText(getResources().getString(R.plurals.subtitle_view_4));
        ((RelativeStubBinding) viewBinding).includedBinding.imageView.setOnClickListener(new DataStatisticsBackListener(this));
        title = getResources().getString(R.plurals.init_view_text_4);
        dataPresenter = new DataStatisticsPresenter(this);
        // The empty-state layout from the status manager gets a custom image and text.
        statusLayoutManager.getEmptyLayout();
        ((ImageView) statusLayoutManager.getEmptyLayout().findViewById(R.id.view_02c6)).setImageResource(R.raw.ic_data_statistics_activity);
        statusLayoutManager.getEmptyLayout();
        ((TextView) statusLayoutManager.getEmptyLayout().findViewById(R.id.view_064f)).setText(mContext.getResources().getString(R.plurals.init_view_text));
        new AuthorEntity();
        // Uses workAdapter directly, so getAdapter must have created it by this point or
        // addHeaderView would fail on null.
        initHeaderViews();
    }

    @Override
    public void loadData(int index) {
        LogUtils.log("TAG刷新or加载" + index);
        // index is zero-based while the server page is one-based: index 0 requests page "1", index
        // 2 requests page "3".
        RequestBuilder<ApiRequest> listRequest = new ApiRequest("author/getNovelDataCountList");
        listRequest.addParam("page", String.valueOf(index + 1));
        listRequest.send(new DataStatisticsListCallback(dataPresenter));
        // The summary is fetched only on the first page, i.e. on initial load or refresh, not on
        // load-more.
        if (index == 0) {
            RequestBuilder<ApiRequest> centerRequest = new ApiRequest("author/getDataCenter");
            centerRequest.addParam("page", String.valueOf(index + 1));
            centerRequest.send(new DataStatisticsCallback(dataPresenter));
        }
    }

    public int getEmptyLayoutId() {
        return R.layout.talve_tix_data_callback;
    }

    @Override
    public ViewBinding initViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_data_statistics, null, false);
        // Header, refresh area, stub and toolbar are checked in that order, and id names the first
        // one missing in the exception.
        int id = R.id.headerView2;
        View headerView = view.findViewById(R.id.headerView2);
        if (headerView != null) {
            ConstraintLinearBinding2 headerBinding = ConstraintLinearBinding2.bind(headerView);
            id = R.id.refreshView;
            View refreshView = view.findViewById(R.id.refreshView);
            if (refreshView != null) {
                RefreshListBinding refreshBinding = RefreshListBinding.bind(refreshView);
                id = R.id.stubView;
                View stubView = view.findViewById(R.id.stubView);
                if (stubView != null) {
                    TextView stubText = (TextView) stubView.findViewById(R.id.label);
                    // The stub's label is checked separately and reported by its own ID, since it
                    // lives inside the stub view.
                    if (stubText == null) {
                        String resourceName = stubView.getResources().getResourceName(R.id.label);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                    LinearStubBinding stubBinding = new LinearStubBinding((LinearLayout) stubView, stubText);
                    id = R.id.toolbar;
                    View toolbarView = view.findViewById(R.id.toolbar);
                    if (toolbarView != null) {
                        CompatToolbarBinding toolbarBinding = CompatToolbarBinding.bind(toolbarView);
                        return new RelativeStubBinding((RelativeLayout) view, headerBinding, refreshBinding, stubBinding, toolbarBinding);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onListItemClick(BaseQuickAdapter adapter, int position) {
        // The clicked item is cast to AuthorCenterWorkDataEntity and its book ID and other name
        // are passed to the per-work screen.
        AuthorCenterWorkDataEntity item = (AuthorCenterWorkDataEntity) adapter.getItem(position);
        Intent intent = new Intent(mContext, AuthorDataStatisticsActivity.class);
        intent.putExtra("bookId", item.getBookId());
        intent.putExtra("other_name", item.getOther_name());
        mContext.startActivity(intent);
    }

    @Override
    public void setWorkDataList(List<AuthorCenterWorkDataEntity> data) {
        this.workDataList = data;
        // Hands the new list to the shared request control, which updates the list for the current
        // page.
        FastManager.getInstance().httpRequestControl.onRequestSuccess(createRequestControl(), workDataList, null);
    }

    /**
     * Only the message (bookId here) is shown; the code is not.
     */
    @Override
    public void requestWorkDetail(int index, String bookId) {
        FastManager.getInstance().httpRequestControl.onRequestError(createRequestControl(), bookId);
    }

    /**
     * 初始化头部控件
     */
    public final void initHeaderViews() {
        // The default sort icon is loaded first so sortIcon is non-null before setCompoundIcon can
        // reuse it.
        sortIcon = getResources().getDrawable(R.raw.ic_sort_icon);

        View header_four = LayoutInflater.from(mContext).inflate(R.layout.data_statistics_activity_header_four, null);
        TextView tv_name_one = header_four.findViewById(R.id.tv_name_one);
        headerTextTwo = header_four.findViewById(R.id.headerTextTwo);
        headerTextThree = header_four.findViewById(R.id.headerTextThree);
        tv_name_one = header_four.findViewById(R.id.tv_name_one);
        headerTextFive = header_four.findViewById(R.id.headerTextFive);
        headerTextSix = header_four.findViewById(R.id.headerTextSix);
        // Every header is inserted at position 0, so each later one goes above the earlier ones:
        // header_two ends up on top, then header_one, then header_four.
        workAdapter.addHeaderView(header_four, 0);

        // The same layout is inflated a second time, giving a separate set of text views for the
        // second header.
        View header_one = LayoutInflater.from(mContext).inflate(R.layout.data_statistics_activity_header_four, null);
        headerTextSeven = header_one.findViewById(R.id.tv_name_one);
        headerTextEight = header_one.findViewById(R.id.headerTextTwo);
        headerTextNine = header_one.findViewById(R.id.headerTextThree);
        headerTextTen = header_one.findViewById(R.id.headerTextFive);
        headerTextOne = header_one.findViewById(R.id.headerTextSix);
        headerTextFour = header_one.findViewById(R.id.headerTextFour);
        workAdapter.addHeaderView(header_one, 0);


        View header_two = LayoutInflater.from(mContext).inflate(R.layout.data_statistics_activity_header_two, null);
        workAdapter.addHeaderView(header_two, 0);
    }

    /**
     * 按类型设置文字右侧图标
     */
    public final void setCompoundIcon(TextView textView, int type, int field) {
        // Type 1, 0 and 2 pick one of three sort icons; any other type keeps whatever icon was
        // chosen last.
        if (type == 1) {
            sortIcon = getResources().getDrawable(R.raw.ic_sort_icon_2);
        } else if (type == 0) {
            sortIcon = getResources().getDrawable(R.raw.ic_sort_icon_3);
        } else if (type == 2) {
            sortIcon = getResources().getDrawable(R.raw.ic_sort_icon);
        }
        // The icon is drawn at two thirds of its intrinsic minimum size; a 48×48 minimum gives
        // bounds of 32×32, and fractions are truncated by intValue.
        sortIcon.setBounds(0, 0, new Double(sortIcon.getMinimumWidth() / 1.5D).intValue(), new Double(sortIcon.getMinimumHeight() / 1.5D).intValue());
        textView.setCompoundDrawables(null, null, sortIcon, null);
    }

}

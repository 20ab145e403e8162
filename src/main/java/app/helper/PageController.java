/*
 * Builds a refreshable list page around an existing root view. The constructor finds the refresh
 * layout and RecyclerView, then sets up the refresh header, the adapter with load-more, and the
 * status layout, in that order. pageConfig supplies the adapter, layout manager, header, footer
 * and status layouts, and also receives refresh and load-more callbacks. The FastManager singleton
 * adds app-wide defaults. The status manager starts out showing its loading layout.
 */
package app.helper;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.common.R;
import com.evvodex.common.widget.SmartBallPulseHeader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;

import d.a0.AppHelper;

import com.evvodex.common.app.FastManager;
import com.evvodex.common.widget.CustomLoadMoreView;
import com.evvodex.vixs.AppImpl;

import com.evvodex.common.interf.MultiStatusView;
import com.evvodex.common.interf.LoadMoreFoot;
import app.listener.RefreshLoadListener;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.statuslayoutmanager.library.StatusLayoutManager;

/**
 * Handles refresh/load-more lifecycle, RecyclerView adapter wiring and status layout management.
 */
public class PageController<T> {

    /**
     * Used both as the source of page components and as the refresh and load-more listener.
     */
    public RefreshLoadListener<T> pageConfig;
    /**
     * Read for the default header creator, the load-more footer factory and the app-wide status
     * view.
     */
    public FastManager cacheHolder;
    public Context appContext;

    public View rootView;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public BaseQuickAdapter<T, BaseViewHolder> adapter;
    public StatusLayoutManager statusManager;

    public PageController(View rootView, RefreshLoadListener<T> pageConfig) {
        this.rootView = rootView;
        this.pageConfig = pageConfig;
        // Used only for the ClassicsHeader fallback.
        this.appContext = rootView.getContext().getApplicationContext();
        this.cacheHolder = FastManager.getInstance();

        // View lookup must run first, because every later step reads refreshLayout or recyclerView
        // and skips its setup when they are null.
        resolveLayoutViews();
        initializeRefreshLayout();
        initializeRecyclerView();
        initializeStatusManager();
    }

    private void resolveLayoutViews() {
        // The known ids are tried first; AppHelper.findViewByType with the class is only the fallback for layouts
        // using other ids.
        refreshLayout = rootView.findViewById(R.id.smartLayout_rootFastLib);
        if (refreshLayout == null) {
            refreshLayout = (SmartRefreshLayout) AppHelper.findViewByType(rootView, SmartRefreshLayout.class);
        }

        recyclerView = rootView.findViewById(R.id.rv_contentFastLib);
        if (recyclerView == null) {
            recyclerView = (RecyclerView) AppHelper.findViewByType(rootView, RecyclerView.class);
        }
    }

    private void initializeRefreshLayout() {
        SmartRefreshLayout layout = refreshLayout;
        // With no refresh layout found, the header, the refresh listener and the enable flag are
        // all skipped.
        if (layout == null) {
            return;
        }
        layout.setRefreshHeader(resolveRefreshHeader(layout));
        layout.setOnRefreshListener(pageConfig);
        layout.setEnableRefresh(pageConfig.isRefreshEnabled());
    }

    /**
     * Header precedence is pageConfig's header, then SmartBallPulseHeader when a header creator is set,
     * then a ClassicsHeader.
     */
    private RefreshHeader resolveRefreshHeader(SmartRefreshLayout layout) {
        if (pageConfig.getItemDecoration() != null) {
            return pageConfig.getItemDecoration();
        }
        // Only null versus non-null decides between the ball pulse header and the classic header.
        Object headerCreator = cacheHolder.defaultRefreshHeaderCreator;
        if (headerCreator != null) {
            // The header creator must be an AppImpl here; any other non-null type throws
            // ClassCastException.
            AppImpl presenter = (AppImpl) headerCreator;
            // Nested scrolling is turned on and over-scroll drag turned off only for the ball
            // pulse header; the other two header branches leave these settings unchanged.
            layout.setEnableNestedScroll(true);
            layout.setEnableOverScrollDrag(false);
            return new SmartBallPulseHeader(presenter.context);
        }
        ClassicsHeader defaultHeader = new ClassicsHeader(appContext);
        defaultHeader.setSpinnerStyle(com.scwang.smart.refresh.layout.constant.SpinnerStyle.Scale);
        return defaultHeader;
    }

    private void initializeRecyclerView() {
        RecyclerView recycler = recyclerView;
        // Without a RecyclerView the adapter stays null; setLoadMoreEnabled dereferences adapter,
        // so it needs this step to have produced one.
        if (recycler == null) {
            return;
        }

        // The recycler gets a layout manager and an adapter even when the adapter is null; only
        // the load-more and click wiring needs a real one.
        adapter = pageConfig.getAdapter();
        recycler.setLayoutManager(pageConfig.createLayoutManager());
        recycler.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recycler.setAdapter(adapter);

        if (adapter != null) {
            setLoadMoreEnabled(pageConfig.isLoadMoreEnabled());
            adapter.setLoadMoreView(resolveLoadMoreView());
            // Item click forwarding is installed only when pageConfig.isAutoLoad() is true.
            if (pageConfig.isAutoLoad()) {
                adapter.setOnItemClickListener(new ItemClickForwarder(this));
            }
        }
    }

    /**
     * A load-more view from pageConfig wins. Otherwise a CustomLoadMoreView is used, and when
     * a footer factory is present the adapter's item animation is also turned off.
     */
    private LoadMoreView resolveLoadMoreView() {
        if (pageConfig.getLoadMoreView() != null) {
            return pageConfig.getLoadMoreView();
        }
        // Both branches return a new CustomLoadMoreView; the factory only changes the adapter's
        // animation.
        LoadMoreFoot storage = cacheHolder.loadMoreFoot;
        if (storage != null) {
            if (adapter != null) {
                adapter.isFirstOnly(true);
                adapter.closeLoadAnimation();
            }
            return new CustomLoadMoreView();
        }
        CustomLoadMoreView footer = new CustomLoadMoreView();
        return footer;
    }

    private void initializeStatusManager() {
        View target = pageConfig.getLoadingView();
        // The status layout wraps pageConfig's loading view if it has one, else the refresh
        // layout, else the RecyclerView. With none, statusManager stays null.
        if (target == null) {
            target = refreshLayout != null ? refreshLayout : recyclerView;
        }
        if (target == null) {
            return;
        }

        StatusLayoutManager.Builder builder = new StatusLayoutManager.Builder(target);
        builder.setDefaultLayoutsBackgroundColor(android.R.color.transparent);
        builder.setDefaultEmptyClickViewVisible(false);
        builder.setDefaultLoadingText(R.string.multi_loading);
        builder.setDefaultEmptyText(R.string.暂无记录);
        builder.setDefaultErrorText(R.string.multi_error);
        builder.setLoadingLayout(R.layout.dialog_loading_book);
        // A non-zero getColumnCount() is used as the error layout resource; 0 selects
        // layout_status_content_error.
        builder.setErrorLayout(pageConfig.getColumnCount() != 0 ? pageConfig.getColumnCount() : R.layout.layout_status_content_error);
        // An empty view id of 0 selects layout_status_content_empty.
        builder.setEmptyLayout(pageConfig.getEmptyViewId() != 0 ? pageConfig.getEmptyViewId() : R.layout.layout_status_content_empty);
        builder.setOnStatusChildClickListener(new StatusRetryListener(this));

        FastManager holder = cacheHolder;
        if (holder != null) {
            MultiStatusView client = holder.multiStatusView;
            if (client != null) {
                // the app-wide status view leaves the status layout builder unchanged
            }
        }

        // Runs after all defaults and just before build, so pageConfig can override any builder
        // setting.
        pageConfig.configStatusLayout(builder);
        statusManager = builder.build();
        // The page starts in the loading state; the status layout is not switched anywhere else in
        // this class.
        statusManager.showLoadingLayout();
    }

    public void setLoadMoreEnabled(boolean enabled) {
        // Passing null detaches load-more; pageConfig is the listener when enabled.
        adapter.setOnLoadMoreListener(enabled ? pageConfig : null, recyclerView);
    }
}

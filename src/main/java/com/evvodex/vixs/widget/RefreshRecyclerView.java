package com.evvodex.vixs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.common.widget.SmartBallPulseHeader;
import com.evvodex.vixs.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import app.ui.binding.LinearRefreshBinding;
import app.ui.listeners.LoadMoreListener;
import app.ui.listeners.RefreshListener;
import app.ui.listeners.RetryClickListener;
import com.statuslayoutmanager.library.StatusLayoutManager;

/**
 * FrameLayout hosting the inflated linear_refresh layout: a RecyclerView inside a
 * SmartRefreshLayout, plus a status layout manager built around the refresh layout.
 */
public class RefreshRecyclerView extends FrameLayout {

    public final Context context;

    public OnRefreshClickListener onRefreshClickListener;

    public LinearRefreshBinding binding;

    public int state = 1;

    public StatusLayoutManager statusLayoutManager;

    public RefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        // Inflated unattached, then added once through addView.
        View view = LayoutInflater.from(context).inflate(R.layout.linear_refresh, this, false);
        addView(view);

        // missingId follows the lookup order, list and then refresh layout, so the exception names
        // the first view not found.
        int missingId = 2131297421;
        RecyclerView list = (RecyclerView) view.findViewById(2131297421);
        if (list != null) {
            missingId = 2131297423;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) view.findViewById(2131297423);
            if (refreshLayout != null) {
                binding = new LinearRefreshBinding((LinearLayout) view, list, refreshLayout);

                // The flags below are set before the header, footer and listeners are attached.
                binding.refreshLayout.setEnableNestedScroll(true);
                binding.refreshLayout.setEnableLoadMore(true);
                binding.refreshLayout.setEnableOverScrollDrag(true);
                binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);

                binding.refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
                binding.refreshLayout.setRefreshHeader(new SmartBallPulseHeader(context));
                binding.refreshLayout.setRefreshFooter(new SmartRefreshFoot(context));
                binding.refreshLayout.setOnRefreshListener(new RefreshListener(RefreshRecyclerView.this));
                binding.refreshLayout.setOnLoadMoreListener(new LoadMoreListener(RefreshRecyclerView.this));

                StatusLayoutManager.Builder builder = new StatusLayoutManager.Builder(binding.refreshLayout);
                builder.setDefaultLayoutsBackgroundColor(android.R.color.transparent);
                builder.setDefaultEmptyClickViewVisible(false);
                builder.setDefaultLoadingText(2131755231);
                builder.setDefaultEmptyText(2131755749);
                builder.setDefaultErrorText(2131755923);
                builder.setLoadingLayout(2131493278);
                builder.setErrorLayout(2131493299);
                builder.setEmptyLayout(2131493297);
                // Retry clicks are routed to this view.
                builder.setOnStatusChildClickListener(new RetryClickListener(RefreshRecyclerView.this));
                statusLayoutManager = builder.build();
                statusLayoutManager.showLoadingLayout();
                // Returning here skips the missing-view exception below; binding is non-null only
                // on this path.
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // Example message: "Missing required view with ID: " followed by the resource name of
        // missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The getters and setters below assume construction succeeded; the constructor throws
     * otherwise.
     */
    public SmartRefreshLayout getRefresh() {
        return binding.refreshLayout;
    }

    public RecyclerView getRecyclerView() {
        return binding.list;
    }

    public void setEnableLoadMore(boolean enableLoadMore) {
        /**
         * 改变后，需要先设置enableLoadMore是否可刷新 为true，
         * 然后再根据判断
         */
        binding.refreshLayout.setEnableLoadMore(enableLoadMore);
    }
    public void setEnableRefresh(boolean enableRefresh) {
        binding.refreshLayout.setEnableRefresh(enableRefresh);
    }

    public void setOnRefreshClickListener(OnRefreshClickListener onRefreshClickListener) {
        this.onRefreshClickListener = onRefreshClickListener;
    }

    public void finishLoading() {
        binding.refreshLayout.finishRefresh(false);
        binding.refreshLayout.finishLoadMore(false);
        statusLayoutManager.showErrorLayout();
    }

    public StatusLayoutManager getStatusLayoutManager() {
        return statusLayoutManager;
    }

    public interface OnRefreshClickListener {
    }
}

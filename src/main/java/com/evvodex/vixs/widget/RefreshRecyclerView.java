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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import app.ui.binding.LinearRefreshBinding;
import app.ui.listeners.LoadMoreListener;
import app.ui.listeners.RefreshListener;
import app.ui.listeners.RetryClickListener;
import f.l.a.c_2;

/**
 * FrameLayout hosting the inflated linear_refresh layout: a RecyclerView inside a
 * SmartRefreshLayout, plus a status layout manager built around the refresh layout.
 */
public class RefreshRecyclerView extends FrameLayout {

    public final Context context;

    public OnRefreshClickListener onRefreshClickListener;

    public LinearRefreshBinding binding;

    public int state = 1;

    public c_2 statusLayoutManager;

    public RefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        int classicsFooterValue = ClassicsFooter.R0;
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
                binding.refreshLayout.z(true);
                binding.refreshLayout.u1 = true;
                binding.refreshLayout.b1 = true;
                binding.refreshLayout.j1 = true;
                binding.refreshLayout.o1 = false;
                if (binding.refreshLayout.R1 != null)
                    ((f.k.a.a.c.a) binding.refreshLayout.R1).I0.c = false;

                binding.refreshLayout.g1 = true;
                binding.refreshLayout.C(new SmartBallPulseHeader(context));
                binding.refreshLayout.B(new SmartRefreshFoot(context));
                binding.refreshLayout.x1 = new RefreshListener(RefreshRecyclerView.this);
                binding.refreshLayout.y1 = new LoadMoreListener(RefreshRecyclerView.this);

                /** 设置页面是否可以上拉加载  */
                binding.refreshLayout.b1 = !binding.refreshLayout.b1 && binding.refreshLayout.u1 ? false : true;

                c_2.b builder = new c_2.b(binding.refreshLayout);
                builder.n = android.R.color.transparent;
                builder.h = false;
                builder.d(2131755231);
                builder.b(2131755749);
                builder.c(2131755923);
                builder.b = 2131493278;
                builder.j = 2131493299;
                builder.e = 2131493297;
                // Retry clicks are routed to this view.
                builder.o = new RetryClickListener(RefreshRecyclerView.this);
                statusLayoutManager = builder.a();
                statusLayoutManager.g();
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
        binding.refreshLayout.u1 = true;
        binding.refreshLayout.b1 = enableLoadMore;
    }
    public void setEnableRefresh(boolean enableRefresh) {
        binding.refreshLayout.a1 = enableRefresh;
    }

    public void setOnRefreshClickListener(OnRefreshClickListener onRefreshClickListener) {
        this.onRefreshClickListener = onRefreshClickListener;
    }

    public void finishLoading() {
        binding.refreshLayout.s(false);
        binding.refreshLayout.j(false);
        statusLayoutManager.f();
    }

    public c_2 getStatusLayoutManager() {
        return statusLayoutManager;
    }

    public interface OnRefreshClickListener {
    }
}

/*
 * Shows the user's task records in the same refreshable list layout id as the recharge screen,
 * with its own adapter, toolbar text and request type. loadData posts to user/recordList with type
 * 2 and limit 20, and RecordTaskActivity$1 turns the reply into list updates. initViewBinding
 * binds the task layout by hand rather than through a generated inflate method. A
 * RefreshRecordEvent delivered to update triggers onRefresh.
 */
package com.evvodex.vixs.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.common.base.BaseRefreshLoadActivity;
import com.evvodex.common.databinding.LayoutRefreshRecyclerBinding;
import com.evvodex.common.event.IEvent;
import app.event.Subscribe;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.request.PostRequest;
import com.evvodex.vixs.R;
import com.evvodex.vixs.databinding.ActivityRecordTaskBinding;
import com.evvodex.vixs.databinding.ToolBarLayoutBinding;
import com.evvodex.vixs.main.adapter.RecordTaskAdapter;
import com.evvodex.vixs.main.event.RefreshRecordEvent;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Description：任务记录
 */
public class RecordTaskActivity extends BaseRefreshLoadActivity {

    public static final int INITIAL_PAGE = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.record_recharge_activity;
    }

    @Override
    public final BaseQuickAdapter getAdapter() {
        return new RecordTaskAdapter();
    }

    @Override
    public final ViewBinding initViewBinding() {
        // Inflated with a null parent, so the root gets no layout params from a container. The
        // root is later cast to LinearLayout, so the layout's root must be one.
        View view = getLayoutInflater().inflate(R.layout.activity_record_task, null, false);
        // id of the first missing child view, reported below
        int missingId = R.id.refreshView2;
        // The required children are looked up in order, and missingId always names the first one
        // absent. For example, a found refreshView2 with a missing toolbarView reports
        // toolbarView.
        View refreshView = ViewBindings.findChildViewById(view, R.id.refreshView2);
        if (refreshView != null) {
            // The returned binding is discarded; only the toolbar binding is stored in
            // ActivityRecordTaskBinding.
            LayoutRefreshRecyclerBinding.bind(refreshView);
            missingId = R.id.toolbarView;
            View toolBarView = ViewBindings.findChildViewById(view, R.id.toolbarView);
            if (toolBarView != null) {
                ToolBarLayoutBinding toolBar = ToolBarLayoutBinding.bind(toolBarView);
                return new ActivityRecordTaskBinding((LinearLayout) view, toolBar);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // Fails at once with the resource name of the missing id instead of returning a partial
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        ((ActivityRecordTaskBinding) viewBinding).toolBar.rightText.setText(getResources().getString(R.string.textMission3));
        ((ActivityRecordTaskBinding) viewBinding).toolBar.backIcon.setOnClickListener(new ActivityClickListener(this, 4));

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        statusLayoutManager.getEmptyLayout();
        ((ImageView) statusLayoutManager.getEmptyLayout().findViewById(R.id.ivStatus)).setImageResource(R.mipmap.icon_order_empty);
    }

    @Override
    public final void loadData(int page) {

        PostRequest request = ViseHttp.a("user/recordList");
        request.c("page", com.applovin.impl.sdk.ad.f.i(request, "type", "2").append(page + 1).append("").toString());
        request.c("limit", "20");
        request.f(new RecordTaskActivity$1(this));
    }

    @Override
    public final boolean isRegisterEvent() {
        return true;
    }

    @Subscribe
    public void update(IEvent event) {

        if (event instanceof RefreshRecordEvent) {
            onRefresh(refreshLayout);
        }
    }
}

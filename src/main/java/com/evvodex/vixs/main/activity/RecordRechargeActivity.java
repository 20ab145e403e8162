/*
 * Shows the user's recharge records as a paged, refreshable list built on BaseRefreshLoadActivity.
 * For a given page, loadData posts to user/recordList with type 1 and a limit of 20, and hands the
 * reply to RecordRechargeActivity$1. initView labels the toolbar, wires the back icon and sets the
 * empty-state image. A RefreshRecordEvent delivered to update calls onRefresh on the refresh
 * layout.
 */
package com.evvodex.vixs.main.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.base.BaseRefreshLoadActivity;
import com.evvodex.common.event.IEvent;
import app.event.Subscribe;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.request.PostRequest;
import com.evvodex.vixs.R;
import com.evvodex.vixs.databinding.ActivityRecordRechargeBinding;
import com.evvodex.vixs.main.adapter.RecordRechargeAdapter;
import com.evvodex.vixs.main.event.RefreshRecordEvent;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Description：充值记录
 */
public class RecordRechargeActivity extends BaseRefreshLoadActivity {

    public static final int INITIAL_PAGE = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.record_recharge_activity;
    }

    @Override
    public final BaseQuickAdapter getAdapter() {
        return new RecordRechargeAdapter();
    }

    @Override
    public final ViewBinding initViewBinding() {
        return ActivityRecordRechargeBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        ((ActivityRecordRechargeBinding) viewBinding).toolBar.rightText.setText(getResources().getString(R.string.textPurchaseHistory));
        ((ActivityRecordRechargeBinding) viewBinding).toolBar.backIcon.setOnClickListener(new ActivityClickListener(this, 3));

        /*设置状态布局*/
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        statusLayoutManager.getEmptyLayout();
        ((ImageView) statusLayoutManager.getEmptyLayout().findViewById(R.id.ivStatus)).setImageResource(R.mipmap.icon_order_empty);
    }

    @Override
    public final void loadData(int page) {

        PostRequest request = ViseHttp.a("user/recordList");
        // The page value is built from page + 1, so a page argument of 0 sends 1 and a page
        // argument of 1 sends 2.
        request.c("page", com.applovin.impl.sdk.ad.f.i(request, "type", "1").append(page + 1).append("").toString());
        // Keep this 20 equal to the size check in RecordRechargeActivity$1, which treats any
        // shorter page as the last one.
        request.c("limit", "20");
        request.f(new RecordRechargeActivity$1(this));
    }

    @Override
    public final boolean isRegisterEvent() {
        // Enables event registration for this screen, paired with the @Subscribe update method
        // below.
        return true;
    }

    @Subscribe
    public void update(IEvent event) {

        if (event instanceof RefreshRecordEvent) {
            onRefresh(refreshLayout);
        }
    }
}

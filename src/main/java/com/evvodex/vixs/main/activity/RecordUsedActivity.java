/*
 * Shows the user's consumption records as a paged list, reusing the recharge screen's layout and
 * view binding with its own adapter and toolbar text. loadData posts to user/recordList with type
 * 3 and a limit of 15, and RecordUsedActivity$1 applies the reply. Unlike the recharge and task
 * screens, it neither overrides isRegisterEvent nor handles RefreshRecordEvent.
 */
package com.evvodex.vixs.main.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.base.BaseRefreshLoadActivity;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.request.PostRequest;
import com.evvodex.vixs.R;
import com.evvodex.vixs.databinding.ActivityRecordRechargeBinding;
import com.evvodex.vixs.main.adapter.RecordUsedAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Description：消费记录
 */
public class RecordUsedActivity extends BaseRefreshLoadActivity {

    public static final int INITIAL_PAGE = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.record_recharge_activity;
    }

    @Override
    public final BaseQuickAdapter getAdapter() {
        return new RecordUsedAdapter();
    }

    @Override
    public final ViewBinding initViewBinding() {
        return ActivityRecordRechargeBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        ((ActivityRecordRechargeBinding) viewBinding).toolBar.rightText.setText(getResources().getString(R.string.textRecordUsed));
        ((ActivityRecordRechargeBinding) viewBinding).toolBar.backIcon.setOnClickListener(new ActivityClickListener(this, 5));

        /*设置状态布局*/
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        statusLayoutManager.getEmptyLayout();
        ((ImageView) statusLayoutManager.getEmptyLayout().findViewById(R.id.ivStatus)).setImageResource(R.mipmap.icon_order_empty);
    }

    @Override
    public final void loadData(int page) {

        PostRequest request = ViseHttp.a("user/recordList");
        // Sends page + 1 as the page value, so page 0 is requested as 1.
        request.c("page", com.applovin.impl.sdk.ad.f.i(request, "type", "3").append(page + 1).append("").toString());
        // This 15, unlike the 20 used by the other record screens, must match the size check in
        // RecordUsedActivity$1. Otherwise load-more would end too early or too late.
        request.c("limit", "15");
        request.f(new RecordUsedActivity$1(this));
    }
}

/*
 * Starts a friend recharge from FriendRechargeActivity. The confirmed agent id goes into an
 * OrderLocalEntity with active id 10 and channel task_friend_charge, and AppUtils.startRecharge
 * opens it together with analytics data that marks the user-center recharge position.
 */
package app.main.click;

import android.text.TextUtils;
import android.view.View;

import com.evvodex.vixs.R;
import com.evvodex.vixs.analySensor.SensorEvents;
import com.evvodex.vixs.analySensor.bean.RechargeSensorsData;
import com.evvodex.vixs.main.activity.FriendRechargeActivity;
import com.evvodex.vixs.main.entity.OrderLocalEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import com.evvodex.common.utils.view.ToastUtils;

import d.a0.AppUtils;

public final class FriendRechargeSubmitListener implements View.OnClickListener {
    public final FriendRechargeActivity activity;

    @Override
    public final void onClick(View view) {
        FriendRechargeActivity sub;

        sub = this.activity;
        // Needs both a non-empty agentId and agentFound true. Otherwise a toast is shown instead.
        // The click is tracked on both branches.
        if (!TextUtils.isEmpty(sub.agentId) && sub.agentFound) {
            OrderLocalEntity entity = new OrderLocalEntity();
            entity.setAgent_id(sub.agentId);
            entity.setActive_id("10");
            // The active id and the channel are fixed strings; only agent_id comes from the
            // screen.
            entity.setChannel("task_friend_charge");
            RechargeSensorsData data = new RechargeSensorsData();
            data.setRecharge_position(SensorEvents.RechargeEntry.userCenter);
            AppUtils.startRecharge(sub.mContext, entity, data);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } else {
            // The toast text is read with getString on an R.plurals id and shown through
            // ToastUtils.
            String message = sub.mContext.
                    getResources().
                    getString(R.plurals.friend_recharge_submit_listener_text);
            ToastUtils.show(message, 0);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    public FriendRechargeSubmitListener(FriendRechargeActivity sub) {
        this.activity = sub;
    }
}

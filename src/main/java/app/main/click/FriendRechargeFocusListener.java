/*
 * Click listener that makes the cursor visible in the recharge screen's edit text and gives that
 * field focus, then records the click with the Sensors Data helper. The activity's view binding is
 * cast to ActivityRechargeBinding, so it must be of that type.
 */
package app.main.click;

import android.view.View;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.vixs.databinding.ActivityRechargeBinding;
import com.evvodex.vixs.main.activity.FriendRechargeActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class FriendRechargeFocusListener implements View.OnClickListener {
    public final FriendRechargeActivity activity;

    @Override
    public final void onClick(View view) {
        BaseActivity sub = this.activity;

        ((ActivityRechargeBinding) sub.viewBinding).editText.setCursorVisible(true);
        ((ActivityRechargeBinding) sub.viewBinding).editText.requestFocus();

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public FriendRechargeFocusListener(FriendRechargeActivity sub) {
        this.activity = sub;
    }
}

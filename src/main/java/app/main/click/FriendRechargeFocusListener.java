package app.main.click;

import android.view.View;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.vixs.main.activity.FriendRechargeActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.ui.binding.EditConstraintBinding;

/**
 * Makes the cursor visible and moves focus to editText when clicked, then tracks the click.
 */
public final class FriendRechargeFocusListener implements View.OnClickListener {
    public final FriendRechargeActivity activity;

    @Override
    public final void onClick(View view) {
        BaseActivity sub = this.activity;

        ((EditConstraintBinding) sub.viewBinding).editText.setCursorVisible(true);
        ((EditConstraintBinding) sub.viewBinding).editText.requestFocus();

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public FriendRechargeFocusListener(FriendRechargeActivity sub) {
        this.activity = sub;
    }
}

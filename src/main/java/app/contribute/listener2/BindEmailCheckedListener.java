/*
 * Dims or restores labelText on the bind-email form whenever the watched compound button changes.
 * Full opacity needs the button checked and both the username and password inputs non-empty after
 * trimming, so input made only of spaces counts as empty. Each change is then reported to Sensors
 * Data auto-tracking.
 */
package app.contribute.listener2;

import android.text.TextUtils;
import android.widget.CompoundButton;

import com.evvodex.vixs.contribute.activity.BindEmailActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.ui.binding.LoginFormBinding;

public final class BindEmailCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final BindEmailActivity activity;

    public BindEmailCheckedListener(BindEmailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // 勾选且两个输入框都有内容时按钮才显示为可用
        if (isChecked && !TextUtils.isEmpty(((LoginFormBinding) activity.viewBinding).usernameInput.getText().toString().trim())
                && !TextUtils.isEmpty(((LoginFormBinding) activity.viewBinding).passwordInput.getText().toString().trim())) {
            ((LoginFormBinding) activity.viewBinding).labelText.setAlpha(1.0F);
        } else {
            ((LoginFormBinding) activity.viewBinding).labelText.setAlpha(0.5F);
        }
        // Tracking runs on every change, checked or unchecked, after the alpha has been set.
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }
}

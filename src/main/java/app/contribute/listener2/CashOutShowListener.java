/*
 * Makes the picker on the cash-out screen visible so a choice can be made; the hide and reset
 * listeners make it disappear again. The click is then reported to the analytics helper.
 */
package app.contribute.listener2;

import android.view.View;

import com.evvodex.vixs.contribute.activity.CashOutActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.ui.binding.PickerBinding;

public final class CashOutShowListener implements View.OnClickListener {
    public final CashOutActivity activity;

    public CashOutShowListener(CashOutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ((PickerBinding) activity.viewBinding).picker.setVisibility(View.VISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}

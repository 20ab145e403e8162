/*
 * Hides the picker on the cash-out screen with GONE, which also frees its layout space, then
 * reports the click to the analytics helper. The displayed amount and the selection fields are
 * left as they are.
 */
package app.contribute.listener2;

import android.view.View;

import com.evvodex.vixs.contribute.activity.CashOutActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.ui.binding.PickerBinding;

public final class CashOutHideClickListener implements View.OnClickListener {
    public final CashOutActivity activity;

    public CashOutHideClickListener(CashOutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ((PickerBinding) activity.viewBinding).picker.setVisibility(View.GONE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}

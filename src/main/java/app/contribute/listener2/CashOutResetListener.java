/*
 * Copies the picker's current selectedAmount into the tv text view, hides the picker, then reports
 * the click to the analytics helper.
 */
package app.contribute.listener2;

import android.view.View;

import com.evvodex.vixs.contribute.activity.CashOutActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.ui.binding.PickerBinding;

public final class CashOutResetListener implements View.OnClickListener {
    public final CashOutActivity activity;

    public CashOutResetListener(CashOutActivity activity) {
        this.activity = activity;
    }

    /**
     * Writing into tv here is what lets CashOutSubmitListener pass its please_select check, since
     * that check compares tv's text with the placeholder.
     */
    @Override
    public final void onClick(View v) {
        ((PickerBinding) activity.viewBinding).tv.setText(activity.selectedAmount);
        ((PickerBinding) activity.viewBinding).picker.setVisibility(View.GONE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}

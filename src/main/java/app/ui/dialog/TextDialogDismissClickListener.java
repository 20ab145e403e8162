/*
 * Click listener that closes the held TextDialog and then reports the click to the analytics
 * auto-track helper, so the tracking call runs after the dialog is dismissed.
 */
package app.ui.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class TextDialogDismissClickListener implements View.OnClickListener {
    public final TextDialog dialog;

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public TextDialogDismissClickListener(TextDialog dialog) {
        this.dialog = dialog;
    }
}

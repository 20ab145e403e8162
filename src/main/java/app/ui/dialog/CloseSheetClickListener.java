/*
 * Dismisses the BookListDialog it was built with when the view is tapped, then passes the click to
 * SensorsDataAutoTrackHelper; it holds no other state.
 */
package app.ui.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class CloseSheetClickListener implements View.OnClickListener {
    public final BookListDialog sheet;

    public CloseSheetClickListener(BookListDialog sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View v) {
        sheet.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}

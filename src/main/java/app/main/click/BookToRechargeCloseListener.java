/*
 * Click listener that finishes BookToRechargeActivity and then passes the clicked view to the
 * Sensors Data auto-track helper so the click is recorded.
 */
package app.main.click;

import android.view.View;

import com.evvodex.vixs.main.activity.BookToRechargeActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class BookToRechargeCloseListener implements View.OnClickListener {
    public final BookToRechargeActivity activity;

    @Override
    public final void onClick(View view) {
        BookToRechargeActivity sub;
        sub = this.activity;
        sub.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public BookToRechargeCloseListener(BookToRechargeActivity sub) {
        this.activity = sub;
    }
}

/*
 * Opens the detail screen's comment dialog when tapped, then records the click with Sensors
 * auto-tracking; the activity does all the dialog work.
 */
package app.bookdetail.listener;

import android.view.View;

import com.evvodex.vixs.bookdetail.activity.BookDetail2Activity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class ShowOptionsClickListener implements View.OnClickListener {
    public final BookDetail2Activity activity;

    public ShowOptionsClickListener(BookDetail2Activity bookDetailActivity) {
        this.activity = bookDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.openCommentDialog();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

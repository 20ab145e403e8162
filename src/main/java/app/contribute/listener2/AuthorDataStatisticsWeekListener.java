/*
 * Opens the statistics date picker with the activity's dateList and the integer 1, then tracks the
 * click. AuthorDataStatisticsMonthListener makes the same call with categoryNameList and 2, so the
 * list and the integer are what set the two buttons apart.
 */
package app.contribute.listener2;

import android.view.View;

import com.evvodex.vixs.contribute.activity.AuthorDataStatisticsActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class AuthorDataStatisticsWeekListener implements View.OnClickListener {
    public final AuthorDataStatisticsActivity activity;

    public AuthorDataStatisticsWeekListener(AuthorDataStatisticsActivity authorDataStatisticsActivity) {
        this.activity = authorDataStatisticsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AuthorDataStatisticsActivity authorDataStatisticsActivity = this.activity;
        authorDataStatisticsActivity.showDatePicker(authorDataStatisticsActivity.dateList, 1);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

/*
 * Opens the statistics date picker with the activity's categoryNameList and the integer 2, then
 * tracks the click. AuthorDataStatisticsWeekListener makes the same call with dateList and 1, so
 * the list and the integer are what set the two buttons apart.
 */
package app.contribute.listener2;

import android.view.View;

import com.evvodex.vixs.contribute.activity.AuthorDataStatisticsActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class AuthorDataStatisticsMonthListener implements View.OnClickListener {
    public final AuthorDataStatisticsActivity activity;

    public AuthorDataStatisticsMonthListener(AuthorDataStatisticsActivity authorDataStatisticsActivity) {
        this.activity = authorDataStatisticsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AuthorDataStatisticsActivity authorDataStatisticsActivity = this.activity;
        authorDataStatisticsActivity.showDatePicker(authorDataStatisticsActivity.categoryNameList, 2);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

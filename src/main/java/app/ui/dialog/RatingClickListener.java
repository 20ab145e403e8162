/*
 * Click handler that opens the store listing for the app's own package name and then dismisses the
 * rating dialog.
 */
package app.ui.dialog;

import android.app.Activity;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import d.a0.AppUtils;

public final class RatingClickListener implements View.OnClickListener {
    public final RatingDialog dialog;

    public RatingClickListener(RatingDialog ratingDialog) {
        this.dialog = ratingDialog;
    }

    @Override
    public final void onClick(View view) {
        RatingDialog dialog = this.dialog;
        // The "rating_success" flag is written only for a dialog that was not forced open.
        if (!dialog.forceShow) {
            AppUtils.saveBoolean("rating_success", true);
        }
        Activity activity = dialog.getActivity();
        if (activity != null) {
            // Skipped when the fragment is detached and getActivity() returns null; the dismiss
            // below still runs.
            AppUtils.openMarket(activity, activity.getPackageName());
        }
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

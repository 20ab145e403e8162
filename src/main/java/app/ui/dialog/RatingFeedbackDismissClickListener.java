package app.ui.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * Closes the rating dialog on click, then reports the click to analytics.
 */
public final class RatingFeedbackDismissClickListener implements View.OnClickListener {
    public final RatingDialog dialog;

    public RatingFeedbackDismissClickListener(RatingDialog ratingDialog) {
        this.dialog = ratingDialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

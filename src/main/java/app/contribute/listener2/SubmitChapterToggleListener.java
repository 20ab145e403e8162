/*
 * Toggles scheduled release on SubmitChapterActivity and keeps the on/off state in the clicked
 * view's Boolean tag. Turning it off sets releaseMethod to 0, hides the detail, time and date
 * views, restores full opacity and clears the chosen time. Turning it on sets releaseMethod to 1,
 * shows those views, dims the content to half opacity and opens the date picker. The tag must hold
 * a Boolean before the first click.
 */
package app.contribute.listener2;

import android.view.View;

import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.activity.SubmitChapterActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Objects;

import app.ui.binding.SubmitChapterBinding;

public final class SubmitChapterToggleListener implements View.OnClickListener {
    public final SubmitChapterActivity activity;

    public SubmitChapterToggleListener(SubmitChapterActivity submitChapterActivity) {
        this.activity = submitChapterActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SubmitChapterActivity submitChapterActivity = this.activity;
        Objects.requireNonNull(submitChapterActivity);
        // A true tag means the toggle was on, so this branch switches it off. INVISIBLE keeps the
        // layout space.
        boolean booleanValue = ((Boolean) view.getTag()).booleanValue();
        if (booleanValue) {
            ((SubmitChapterBinding) submitChapterActivity.viewBinding).toggleIcon.setImageResource(R.mipmap.toggle_close);
            submitChapterActivity.releaseMethod = 0;
            ((SubmitChapterBinding) submitChapterActivity.viewBinding).detailLayout.setVisibility(View.INVISIBLE);
            ((SubmitChapterBinding) submitChapterActivity.viewBinding).releaseTimeView.setVisibility(View.INVISIBLE);
            ((SubmitChapterBinding) submitChapterActivity.viewBinding).dateView.setVisibility(View.INVISIBLE);
            ((SubmitChapterBinding) submitChapterActivity.viewBinding).contentView.setAlpha(1.0f);
            // Both releaseTimeText and the displayed text are emptied, so no earlier time remains
            // after the toggle is switched off.
            submitChapterActivity.releaseTimeText = "";
            ((SubmitChapterBinding) submitChapterActivity.viewBinding).releaseTimeView.setText("");
        } else {
            ((SubmitChapterBinding) submitChapterActivity.viewBinding).toggleIcon.setImageResource(R.mipmap.toggle_open);
            submitChapterActivity.releaseMethod = 1;
            ((SubmitChapterBinding) submitChapterActivity.viewBinding).detailLayout.setVisibility(View.VISIBLE);
            ((SubmitChapterBinding) submitChapterActivity.viewBinding).releaseTimeView.setVisibility(View.VISIBLE);
            ((SubmitChapterBinding) submitChapterActivity.viewBinding).dateView.setVisibility(View.VISIBLE);
            ((SubmitChapterBinding) submitChapterActivity.viewBinding).contentView.setAlpha(0.5f);
            submitChapterActivity.showDatePicker();
        }
        // Trace: tag false takes the on branch, sets releaseMethod to 1 and the tag becomes true.
        // The next click takes the off branch, sets releaseMethod to 0 and the tag returns to
        // false.
        view.setTag(Boolean.valueOf(!booleanValue));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

/*
 * Flips the report screen's emptyLayout between visible and gone on each click, then reports the
 * click to analytics. A layout that is INVISIBLE counts as not visible, so the click makes it
 * VISIBLE.
 */
package app.contribute.listener2;

import app.ui.binding.RecyclerListBinding;
import android.view.View;

import com.evvodex.vixs.contribute.activity.ReportActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class ReportToggleClickListener implements View.OnClickListener {
    public final ReportActivity activity;

    @Override
    public final void onClick(View view) {
        ((RecyclerListBinding) activity.viewBinding).emptyLayout.setVisibility(((RecyclerListBinding) activity.viewBinding).emptyLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public ReportToggleClickListener(ReportActivity activity) {
        this.activity = activity;
    }
}

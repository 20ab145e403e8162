/*
 * Confirms the label picker. When the selection is within the limit, it publishes the selected
 * labels as a LabelListEvent on the shared event subject and closes the activity; otherwise it
 * shows a toast and the screen stays open.
 */
package app.contribute.listener2;

import android.view.View;

import app.contribute.event.LabelListEvent;
import app.event.EventBusProvider;
import app.event.internal.EventSupport;
import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.activity.AddLabelActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import app.tools.build.outline.StringUtils;

public final class AddLabelClickListener implements View.OnClickListener {
    public final AddLabelActivity activity;

    @Override
    public final void onClick(View view) {
        // Only more than 10 selected labels blocks confirmation; exactly 10 is still accepted.
        if (activity.adapter.selectedLabels.size() > 10) {
            StringUtils.showToast(activity.mContext, R.string.select_max, 0);
        } else if (activity.adapter.selectedLabels.size() >= 1) {
            EventBusProvider.getRegistrar();
            EventSupport.subject.onNext(new LabelListEvent(activity.adapter.selectedLabels));
            activity.finish();
        } else {
            // An empty selection takes the same path as a non-empty one, so it also publishes the
            // (empty) list and closes the screen.
            EventBusProvider.getRegistrar();
            EventSupport.subject.onNext(new LabelListEvent(activity.adapter.selectedLabels));
            activity.finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public AddLabelClickListener(AddLabelActivity activity) {
        this.activity = activity;
    }
}

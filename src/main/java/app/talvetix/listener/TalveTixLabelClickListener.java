/*
 * Click handler that opens the label screen for one column, passing the context taken from the
 * adapter and the column name, and then reports the click to analytics.
 */
package app.talvetix.listener;

import android.view.View;

import com.evvodex.vixs.talvetix.activity.LabelActivity;
import com.evvodex.vixs.talvetix.adapter.TalveTixAdapter;
import com.evvodex.vixs.talvetix.entity.TalveTixBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

// TalveTixAdapter click listener that opens LabelActivity with the column name
public final class TalveTixLabelClickListener implements View.OnClickListener {
    public final TalveTixAdapter adapter;
    public final TalveTixBean talveTixBean;

    public TalveTixLabelClickListener(TalveTixAdapter adapter, TalveTixBean talveTixBean) {
        this.adapter = adapter;
        this.talveTixBean = talveTixBean;
    }

    @Override
    public final void onClick(View view) {
        LabelActivity.start(TalveTixAdapter.getLabelContext(adapter), talveTixBean.getColumnName());
        // Tracking runs only after the start call returns, so a failed start leaves the click
        // unrecorded.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

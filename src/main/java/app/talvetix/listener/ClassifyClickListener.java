/*
 * Click handler that opens the classify screen for one column. It takes the context from the
 * adapter, puts the column name into the intent under the key "title", starts the activity, and
 * then reports the click to the analytics helper.
 */
package app.talvetix.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evvodex.vixs.talvetix.activity.ClassifyActivity;
import com.evvodex.vixs.talvetix.adapter.TalveTixAdapter;
import com.evvodex.vixs.talvetix.entity.TalveTixBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

// TalveTixAdapter click listener that opens ClassifyActivity with the column name as title
public final class ClassifyClickListener implements View.OnClickListener {
    public final TalveTixAdapter adapter;
    public final TalveTixBean talveTixBean;

    public ClassifyClickListener(TalveTixAdapter adapter, TalveTixBean talveTixBean) {
        this.adapter = adapter;
        this.talveTixBean = talveTixBean;
    }

    @Override
    public final void onClick(View view) {
        Context context = TalveTixAdapter.getLabelContext(adapter);
        String title = talveTixBean.getColumnName();
        Intent intent = new Intent(context, ClassifyActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
        // Tracking runs after startActivity returns, so if the start throws, the click is not
        // recorded.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

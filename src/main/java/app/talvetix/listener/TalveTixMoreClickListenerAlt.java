/*
 * Responds to the "more" tap on a discover column by reporting it, opening that column's book
 * list, and passing the view to the analytics SDK. Both the section ID and the column ID are read
 * from the first entry of the column's book list.
 */
package app.talvetix.listener;

import android.view.View;

import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.talvetix.activity.BookListActivity;
import com.evvodex.vixs.talvetix.adapter.TalveTixAdapter;
import com.evvodex.vixs.talvetix.entity.TalveTixBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class TalveTixMoreClickListenerAlt implements View.OnClickListener {

    public final TalveTixAdapter adapter;
    public final TalveTixBean bean;

    public TalveTixMoreClickListenerAlt(TalveTixAdapter adapter, TalveTixBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // With no entries in getColumnDataNormal(), get(0) throws and neither the report nor the
        // launch happens.
        SensorsPool.discoverMoreClick(adapter.channelId, bean.getColumnDataNormal().get(0).getSensorData().getSectionId(), bean.getColumnDataNormal().get(0).getSensorData().getDiscoverColumnId());
        BookListActivity.launch(TalveTixAdapter.getLabelContext(adapter), bean.getColumnName(), bean.getColumnId() + "", adapter.channelId, bean.getColumnDataNormal().get(0).getSensorData().getDiscoverColumnId(), bean.getOpenType());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}

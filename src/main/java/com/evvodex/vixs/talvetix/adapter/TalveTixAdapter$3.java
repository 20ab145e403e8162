/*
 * Handles a tap on a label column's "view all" link. If the column's first label carries sensor
 * data, it reports a discover-more click with the adapter's channel id and that label's section
 * and discover column ids. It then always starts LabelActivity with the column name as the "title"
 * extra.
 */
package com.evvodex.vixs.talvetix.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.talvetix.activity.LabelActivity;
import com.evvodex.vixs.talvetix.entity.TalveTixBean;

class TalveTixAdapter$3 implements View.OnClickListener {
    public final TalveTixBean val$item;
    public final TalveTixAdapter adapter;

    public TalveTixAdapter$3(TalveTixAdapter adapter, TalveTixBean talveTixBean) {
        this.adapter = adapter;
        this.val$item = talveTixBean;
    }


    @Override
    public final void onClick(View v) {
        // The size check stops get(0) from throwing on an empty label list. Missing sensor data
        // skips only the report, not the navigation.
        if (this.val$item.getColumn_data_label().size() > 0 && this.val$item.getColumn_data_label().get(0).getSensorData() != null) {
            SensorsPool.discoverMoreClick(this.adapter.channelId, this.val$item.getColumn_data_label().get(0).getSensorData().getSectionId(), this.val$item.getColumn_data_label().get(0).getSensorData().getDiscoverColumnId());

        }

        Context context = TalveTixAdapter.getLabelContext(this.adapter);
        Intent intent = new Intent(context, LabelActivity.class);
        intent.putExtra("title", this.val$item.getColumn_name());
        context.startActivity(intent);
    }
}

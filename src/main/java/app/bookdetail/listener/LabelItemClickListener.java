/*
 * Handles taps on the detail screen's label list: it reports a tag click to SensorsPool with the
 * label's tag id, module sort and request id, then opens the label-choosing screen with the
 * label's translated name and id.
 */
package app.bookdetail.listener;

import android.view.View;

import com.evvodex.vixs.analySensor.SensorEvents;
import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.bookdetail.activity.BookDetail2Activity;
import com.evvodex.vixs.bookdetail.entity.BookDetailEntity;
import com.evvodex.vixs.talvetix.activity.ChooseLabelActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public final class LabelItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final BookDetail2Activity activity;

    public LabelItemClickListener(BookDetail2Activity bookDetailActivity) {
        this.activity = bookDetailActivity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        BookDetail2Activity activity = this.activity;
        // The item at position is cast to Labels, so labelAdapter must hold only Labels entries.
        SensorsPool.discoverTagClick(SensorEvents.DiscoverTagModule.tagDetail, "", "", ((BookDetailEntity.Labels) activity.labelAdapter.getItem(position)).getSensorData().getTagId(), ((BookDetailEntity.Labels) activity.labelAdapter.getItem(position)).getSensorData().getModuleSort(), ((BookDetailEntity.Labels) activity.labelAdapter.getItem(position)).getSensorData().getSpeRequestId());
        List data = activity.labelAdapter.getData();
        // The numeric id is sent as text, e.g. 37 becomes "37".
        ChooseLabelActivity.launch(activity, ((BookDetailEntity.Labels) data.get(position)).getTranslated_name(), ((BookDetailEntity.Labels) data.get(position)).getId() + "");
    }
}

/*
 * Handles a tap on one genre inside a column. It looks up the tapped genre in the column bean,
 * sends an analytics event, opens the genre chooser screen, and finally reports a discover
 * statistic. The genre list passed in at construction goes to the chooser unchanged, so the
 * chooser receives the whole list along with the tapped genre's name, id and position.
 */
package app.talvetix.listener;

import android.view.View;

import com.evvodex.vixs.analySensor.SensorEvents;
import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.talvetix.activity.ChooseClassifyActivity;
import com.evvodex.vixs.talvetix.adapter.TalveTixAdapter;
import com.evvodex.vixs.talvetix.entity.TalveTixBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.stat.StatReporter;

import java.util.List;

// TalveTixAdapter genre item click listener
public final class GenreItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final TalveTixAdapter adapter;
    public final TalveTixBean talveTixBean;
    public final List genres;

    public GenreItemClickListener(TalveTixAdapter adapter, TalveTixBean talveTixBean, List genres) {
        this.adapter = adapter;
        this.talveTixBean = talveTixBean;
        this.genres = genres;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the column bean's genre list, not the clicked adapter's data, so
        // both lists must hold the same items in the same order. A position outside the bean's
        // list throws.
        TalveTixBean.ColumnDataCateBean itemBean = talveTixBean.getColumnDataCate().get(position);

        // Statistical event click
        SensorsPool.discoverGenresClick(
                SensorEvents.DiscoverGenresModule.classDiscover, this.adapter.channelId,
                "" + itemBean.getSensorData().getDiscoverColumnId(),
                itemBean.getSensorData().getGenreId(),
                itemBean.getSensorData().getModuleSort(),
                itemBean.getSensorData().getSpeRequestId());

        ChooseClassifyActivity.launch(TalveTixAdapter.getLabelContext(this.adapter), itemBean.getClass_name(), "" + itemBean.getClass_id(), position, genres);
        StatReporter.reportDiscoverStat(talveTixBean.getColumnId(), 1, 2,
                "" + itemBean.getItem_id(), "" + itemBean.getClass_id());
    }
}

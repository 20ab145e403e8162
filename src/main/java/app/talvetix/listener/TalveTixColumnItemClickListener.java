/*
 * Handles a tap on a banner in a column. It reads the tapped banner from the column bean, reports
 * a discover statistic, and then branches on the banner's access type. Types 1 and 2 open the book
 * detail screen and type 3 opens the banner's URL in a web view. Any other type does nothing
 * beyond the statistic already sent.
 */
package app.talvetix.listener;

import android.view.View;

import com.evvodex.vixs.analySensor.SensorEvents;
import com.evvodex.vixs.analytics.analySensor.bean.SensorsBookParams;
import com.evvodex.vixs.analytics.entity.OperateEnum;
import com.evvodex.vixs.bookdetail.activity.BookDetail2Activity;
import com.evvodex.vixs.bookdetail.entity.SourceEnum;
import com.evvodex.vixs.bookdetail.entity.SourceSubEnum;
import com.evvodex.vixs.talvetix.adapter.TalveTixAdapter;
import com.evvodex.vixs.talvetix.entity.TalveTixBean;
import com.evvodex.vixs.main.activity.WebViewActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.stat.StatReporter;

// TalveTixAdapter banner item click listener
public final class TalveTixColumnItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final TalveTixBean talveTixBean;
    public final TalveTixAdapter adapter;

    public TalveTixColumnItemClickListener(TalveTixAdapter adapter, TalveTixBean talveTixBean) {
        this.adapter = adapter;
        this.talveTixBean = talveTixBean;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the bean's banner list, not the clicked adapter's data, so both lists
        // must stay in the same order. The adapter parameter shadows the field; this.adapter is
        // the TalveTixAdapter.
        TalveTixBean.ColumnDataBannerBean itemBean = talveTixBean.getColumnDataBanner().get(position);

        // Statistical event click
        StatReporter.reportDiscoverStat(talveTixBean.getColumnId(), 1, 2,
                "" + itemBean.getItem_id(), "" + itemBean.getBook_id());

        switch (itemBean.getAccess_type()) {
            case 1:
            case 2:
                // When the column's open type is 0, the method returns before launching, but the
                // statistic above has already been reported.
                if (talveTixBean.getOpenType() == 0) {
                    return;
                }
                // The store card id serves as a format pattern; filling it with the item id builds
                // the operate id passed to the detail screen.
                String operateId = String.format(OperateEnum.STORE_CARD.getId(), itemBean.getItem_id());
                BookDetail2Activity.launch(TalveTixAdapter.getLabelContext(this.adapter), itemBean.getBook_id() + "",
                        itemBean.getBook_type(),
                        SourceEnum.BOOK_STORE.getType(),
                        SourceSubEnum.STORE_CLASSY.getType(),
                        itemBean.getItem_id(), operateId, position,
                        new SensorsBookParams(SensorEvents.BookEntry.readDiscoverColumn)
                                .setChannelId(this.adapter.channelId));
                break;
            // The web view gets an empty title and the banner's own URL.
            case 3:
                WebViewActivity.intoWeb(TalveTixAdapter.getLabelContext(this.adapter), "", itemBean.getUrl());
                break;
        }
    }
}

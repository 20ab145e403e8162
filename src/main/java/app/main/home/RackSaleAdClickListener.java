package app.main.home;

import android.view.View;

import app.stat.StatReporter;
import com.evvodex.vixs.analySensor.SensorsDiction;
import com.evvodex.vixs.main.entity.SaleAdEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * Handles a sale ad tap on the rack. The ad goes to ContentUtil.jumpSaleAd, then a discover stat is sent with the ad
 * id and its book id, and the click is recorded for auto-tracking last.
 */
public final class RackSaleAdClickListener implements View.OnClickListener {
    public final RackFragment fragment;
    public final SaleAdEntity saleAd;

    public RackSaleAdClickListener(RackFragment fragment, SaleAdEntity saleAd) {
        this.fragment = fragment;
        this.saleAd = saleAd;
    }

    @Override
    public final void onClick(View view) {
        com.evvodex.vixs.bookreader.page.ContentUtil.jumpSaleAd(fragment.getActivity(), saleAd, SensorsDiction.bookEntryDiction.ReadBookSelfFloat);
        StatReporter.reportDiscoverStat(0, 1, 10,
                saleAd.getId(), saleAd.getBook_id());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

/*
 * Handles a tap on the banner ad in HomeFragment's user page. It tags the ad with the mine-banner
 * source and sub-source, opens it through ContentUtil.jumpSaleAd, schedules the next ad and
 * reports the click to the discover stat and to Sensors auto-tracking.
 */
package app.main.home;

import android.view.View;

import app.stat.StatReporter;
import app.ui.binding.RecyclerRefreshBinding;

import com.evvodex.vixs.analySensor.SensorsDiction;
import com.evvodex.vixs.bookdetail.entity.SourceEnum;
import com.evvodex.vixs.bookdetail.entity.SourceSubEnum;
import com.evvodex.vixs.main.entity.SaleAdEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class MineBannerClickListener implements View.OnClickListener {

    public final HomeFragment fragment;
    public final SaleAdEntity saleAd;

    @Override
    public final void onClick(View view) {
        // The source fields are set on the shared SaleAdEntity before jumpSaleAd receives it.
        saleAd.setAd_source(SourceEnum.APP_BANNER_MINE.getType());
        saleAd.setAd_sub_source(SourceSubEnum.RANK_BANNER.getType());
        // After the jump starts, the next line posts showNextSaleAd on the refresh layout to run
        // 1000 ms later.
        com.evvodex.vixs.bookreader.page.ContentUtil.jumpSaleAd(fragment.getActivity(), saleAd, SensorsDiction.bookEntryDiction.ReadUserBanner);
        ((RecyclerRefreshBinding) fragment.binding).refreshLayout.postDelayed(() -> fragment.showNextSaleAd(), 1000L);
        // Passes the fixed arguments 0, 1 and 11 together with the ad id and the book id.
        StatReporter.reportDiscoverStat(0, 1, 11, saleAd.getId(), saleAd.getBook_id());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public MineBannerClickListener(HomeFragment fragment, SaleAdEntity saleAd) {
        this.fragment = fragment;
        this.saleAd = saleAd;
    }
}

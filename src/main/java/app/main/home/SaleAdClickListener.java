/*
 * Click handler for a sale ad in MallFragment: it opens the ad's target through
 * ContentUtil.jumpSaleAd with the ReadDiscoverFloat entry, and one second later asks the fragment
 * to show a sale ad again.
 */
package app.main.home;

import android.view.View;

import com.evvodex.vixs.analySensor.SensorsDiction;
import com.evvodex.vixs.main.entity.SaleAdEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import com.evvodex.vixs.bookreader.page.ContentUtil;
import app.stat.StatReporter;
import app.ui.binding.CoordinatorTabBinding;

public final class SaleAdClickListener implements View.OnClickListener {
    public final MallFragment owner;
    public final SaleAdEntity saleAd;

    public SaleAdClickListener(MallFragment mallFragment, SaleAdEntity saleAdEntity) {
        this.owner = mallFragment;
        this.saleAd = saleAdEntity;
    }

    @Override
    public final void onClick(View view) {
        ContentUtil.jumpSaleAd(this.owner.getActivity(), this.saleAd, SensorsDiction.bookEntryDiction.ReadDiscoverFloat);
        ((CoordinatorTabBinding) this.owner.binding).tabs.postDelayed(() -> {
            this.owner.showSaleAd();
        }, 1000L);
        // Reports the click with the ad's id and book id.
        StatReporter.reportDiscoverStat(0, 1, 10, this.saleAd.getId(), this.saleAd.getBook_id());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

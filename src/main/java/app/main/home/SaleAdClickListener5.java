package app.main.home;

import android.view.View;

import app.stat.StatReporter;
import app.ui.binding.LottieListBinding;

import com.evvodex.vixs.main.entity.SaleAdEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * Click handler for the sale ad's close control on the rack fragment: hides the ad, records a
 * pause flag and reports the click.
 */
public final class SaleAdClickListener5 implements View.OnClickListener {
    public final RackFragment presenter;
    public final SaleAdEntity saleAd;

    @Override
    public final void onClick(View view) {
        RackFragment fragment = this.presenter;
        SaleAdEntity entity = saleAd;
        ((LottieListBinding) fragment.binding).headerBinding.root.setVisibility(8);
        // The flag is set after hiding, so saleAdStatus reflects the user closing the ad.
        fragment.presenter2.adPaused = true;
        StatReporter.reportDiscoverStat(0, 3, 10, entity.getId(), entity.getBook_id());
        // The auto-track hook is called last, after the ad is hidden and the stat is reported.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public SaleAdClickListener5(RackFragment presenter, SaleAdEntity saleAd) {
        this.presenter = presenter;
        this.saleAd = saleAd;
    }
}

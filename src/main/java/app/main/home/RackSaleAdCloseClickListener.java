/*
 * Close button listener for the sale ad shown on the shelf. It hides the ad header, marks the
 * presenter's ad as paused, reports the close event with the ad and book ids, and then records the
 * click for auto-tracking.
 */
package app.main.home;

import android.view.View;

import app.stat.StatReporter;
import app.ui.binding.LottieListBinding;

import com.evvodex.vixs.main.entity.SaleAdEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class RackSaleAdCloseClickListener implements View.OnClickListener {
    public final RackFragment fragment;
    public final SaleAdEntity saleAd;

    @Override
    public final void onClick(View view) {
        ((LottieListBinding) fragment.binding).headerBinding.root.setVisibility(View.GONE);
        // Sets the presenter's adPaused flag to true.
        fragment.rackPresenter.adPaused = true;
        // The first three arguments are fixed codes passed to the stat reporter as they are. The
        // ad id and book id identify the ad that was closed.
        StatReporter.reportDiscoverStat(0, 3, 10, saleAd.getId(), saleAd.getBook_id());
        // Passes the clicked view to the SensorsData SDK's click tracking, after the app's own
        // stat report.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public RackSaleAdCloseClickListener(RackFragment fragment, SaleAdEntity saleAd) {
        this.fragment = fragment;
        this.saleAd = saleAd;
    }
}

/*
 * Closes the mall's sale-ad header when clicked. It hides the header root, records the dismissal
 * on the MallFragment, and reports a discover stat carrying this ad's id and book id, followed by
 * Sensors Data click tracking.
 */
package app.main.home;

import android.view.View;

import com.evvodex.vixs.main.entity.SaleAdEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.stat.StatReporter;
import app.ui.binding.CoordinatorTabBinding;

public final class MallSaleAdCloseClickListener implements View.OnClickListener {
    public final MallFragment fragment;
    public final SaleAdEntity saleAd;

    public MallSaleAdCloseClickListener(MallFragment fragment, SaleAdEntity saleAdEntity) {
        this.fragment = fragment;
        this.saleAd = saleAdEntity;
    }

    @Override
    public final void onClick(View view) {
        ((CoordinatorTabBinding) fragment.binding).header.root.setVisibility(View.GONE);
        // saleAdHidden is the fragment's record that this ad was closed; the header view is
        // already gone by this line.
        fragment.saleAdHidden = true;
        StatReporter.reportDiscoverStat(0, 3, 10, saleAd.getId(), saleAd.getBook_id());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

/*
 * Debounced close action on the sales advert. It sets the shared SaleAdManager's hasShown flag to
 * false and reports a discover stat with the arguments 0, 3 and 9, the advert id and the book id
 * as a string. It then moves on to the splash screen.
 */
package app.guide.listener;

import android.view.View;

import com.evvodex.vixs.guide.SalesActivity;
import com.evvodex.vixs.main.entity.SaleAdEntity;

import app.sale.SaleAdManager;
import app.stat.StatReporter;
import app.util.DebouncedClickListener;

public class SalesAdCloseClickListener extends DebouncedClickListener {
    public final SalesActivity activity;
    public final SaleAdEntity entity;

    public SalesAdCloseClickListener(SalesActivity salesActivity, SaleAdEntity saleAdEntity) {
        this.activity = salesActivity;
        this.entity = saleAdEntity;
    }

    @Override // app.util.DebouncedClickListener
    public void onDebouncedClick(View view) {
        SaleAdManager.getInstance().hasShown = false;
        StatReporter.reportDiscoverStat(0, 3, 9, this.entity.getId(), this.entity.getBook_id() + "");
        this.activity.navigateToSplash();
    }
}

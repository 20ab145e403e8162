/*
 * Debounced open action on the sales advert. It matches the close handler except that it sets
 * SaleAdManager's hasShown to true and passes 1 instead of 3 as the second stat argument. It then
 * makes the same move to the splash screen.
 */
package app.guide.listener;

import android.view.View;

import com.evvodex.vixs.guide.SalesActivity;
import com.evvodex.vixs.main.entity.SaleAdEntity;

import app.sale.SaleAdManager;
import app.stat.StatReporter;
import app.util.DebouncedClickListener;

public class SalesAdOpenClickListener extends DebouncedClickListener {
    public final SalesActivity activity;
    public final SaleAdEntity entity;

    public SalesAdOpenClickListener(SalesActivity salesActivity, SaleAdEntity saleAdEntity) {
        this.activity = salesActivity;
        this.entity = saleAdEntity;
    }

    @Override // app.util.DebouncedClickListener
    public void onDebouncedClick(View view) {
        SaleAdManager.getInstance().hasShown = true;
        StatReporter.reportDiscoverStat(0, 1, 9, this.entity.getId(), this.entity.getBook_id() + "");
        this.activity.navigateToSplash();
    }
}

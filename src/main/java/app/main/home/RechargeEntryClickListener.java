/*
 * Debounced click handler for the recharge entry on the home screen. It builds a local order
 * tagged with the "user_center" channel and analytics data marking the user-center position, then
 * opens the recharge screen through ContentUtil from the fragment's activity.
 */
package app.main.home;

import android.view.View;

import app.util.DebouncedClickListener;

import com.evvodex.vixs.analySensor.SensorEvents;
import com.evvodex.vixs.analytics.analySensor.bean.RechargeSensorsData;
import com.evvodex.vixs.bookreader.page.ContentUtil;
import com.evvodex.vixs.main.entity.OrderLocalEntity;

public class RechargeEntryClickListener extends DebouncedClickListener {

    public final HomeFragment owner;

    public RechargeEntryClickListener(HomeFragment owner) {
        this.owner = owner;
    }

    /**
     * Runs through DebouncedClickListener, which calls this method in place of onClick.
     */
    @Override
    public void onDebouncedClick(View v) {
        OrderLocalEntity orderEntity = new OrderLocalEntity();
        orderEntity.setChannel("user_center");
        RechargeSensorsData rechargeSensorsData = new RechargeSensorsData();
        rechargeSensorsData.setRecharge_position(SensorEvents.RechargeEntry.userCenter);

        // Uses the owner fragment's activity field as the context for opening the recharge screen.
        ContentUtil.jumpRecharge(this.owner.activity, orderEntity, rechargeSensorsData);
    }

}

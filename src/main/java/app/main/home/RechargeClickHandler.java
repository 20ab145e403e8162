/*
 * Starts the recharge flow from the home page on a debounced click by passing
 * ContentUtil.jumpRecharge an order object and an analytics object that both name the source.
 */
package app.main.home;

import android.view.View;

import com.evvodex.vixs.analySensor.SensorEvents;
import com.evvodex.vixs.analytics.analySensor.bean.RechargeSensorsData;
import com.evvodex.vixs.bookreader.page.ContentUtil;
import com.evvodex.vixs.main.entity.OrderLocalEntity;

import app.util.DebouncedClickListener;

public class RechargeClickHandler extends DebouncedClickListener {

    public final HomeFragment owner;

    public RechargeClickHandler(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onDebouncedClick(View v) {
        // A new OrderLocalEntity is built on each click and carries only the channel user_center;
        // no amount or product is set here.
        OrderLocalEntity orderLocalEntity = new OrderLocalEntity();
        orderLocalEntity.setChannel("user_center");
        // Only the recharge position, SensorEvents.RechargeEntry.userCenter, is set on the
        // analytics object.
        RechargeSensorsData rechargeSensorsData = new RechargeSensorsData();
        rechargeSensorsData.setRecharge_position(SensorEvents.RechargeEntry.userCenter);
        // owner.activity is the context passed to the recharge jump.
        ContentUtil.jumpRecharge(owner.activity, orderLocalEntity, rechargeSensorsData);
    }
}

/*
 * Runnable that performs one of two actions on a stored HyBidLocationManager, chosen by an integer
 * fixed at construction, so the action can be posted to a thread or handler.
 */
package app.location;

import net.pubnative.lite.sdk.location.HyBidLocationManager;

public final class LocationTask implements Runnable {
    public final int type;
    public final HyBidLocationManager manager;

    public LocationTask(HyBidLocationManager hyBidLocationManager, int i) {
        this.type = i;
        this.manager = hyBidLocationManager;
    }

    @Override
    public final void run() {
        // Selector 0 calls the manager's static helper. Any other value stops location updates.
        switch (this.type) {
            case 0:
                HyBidLocationManager.a(this.manager);
                return;
            default:
                this.manager.stopLocationUpdates();
                return;
        }
    }
}

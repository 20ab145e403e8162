package net.pubnative.lite.sdk.location;

/* Stand-in for a HyBid (Verve) SDK internal (not served here): the SDK's location updates; none are requested here, so there is nothing to take (a) or stop. */
public class HyBidLocationManager {
    public static void a(HyBidLocationManager manager) {
    }

    public void stopLocationUpdates() {
    }
}

package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;

/**
 * Stand-in for Play Billing's ProxyBillingActivity (not served here): the purchase screen. It is
 * only opened when a test set a purchase, and hands the paid result to the client at once.
 */
public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResultReceiver receiver = getIntent().getParcelableExtra("result_receiver");
        if (receiver != null) {
            receiver.send(BillingClient.BillingResponseCode.OK, null);
        }
        finish();
    }
}

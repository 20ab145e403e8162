/*
 * Checks how PriceQuerier turns a mixed list of recharge entities into one callback carrying store
 * product details, using a real BillingClient on a plain Robolectric application. Each test builds
 * one entity with is_vip "0" and one with "1", calls queryPrices with a callback that collects
 * every list it gets, and then drains the main looper so that posted answers run. One test never
 * connects the client, so both queries fail. The other connects first and checks that both product
 * ids arrive in a single delivery, which the later timeout does not repeat.
 */
package com.evvodex.vixs.googleservice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.evvodex.vixs.main.entity.RechargeEntity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The recharge lists' store prices: in-app and subscription products are asked for apart, and delivered once. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PriceQuerierTest {

    /**
     * Only the product id and the is_vip string are set. The tests pass "0" for the coin pack and
     * "1" for the monthly product, and every other field keeps its default.
     */
    private static RechargeEntity product(String id, String isVip) {
        RechargeEntity entity = new RechargeEntity();
        entity.setProduct_id(id);
        entity.setIs_vip(isVip);
        return entity;
    }

    /**
     * Each call builds a new client, so one test's connection state never reaches the other. The
     * purchase listener does nothing because these tests only ask for prices.
     */
    private static BillingClient client() {
        return BillingClient.newBuilder(RuntimeEnvironment.getApplication())
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .setListener((result, purchases) -> { })
                .build();
    }

    @Test
    public void failedQueriesStillDeliverOnceWithoutWaitingForTheTimeout() {
        // never connected: both queries answer with an error
        List<List<?>> deliveries = new ArrayList<>();
        // The callback is deliveries::add, so each call to it adds one entry to the list. The
        // number of entries is therefore the number of deliveries.
        new PriceQuerier(client()).queryPrices(Arrays.asList(product("coins_100", "0"), product("vip_month", "1")),
                deliveries::add);
        // idle runs only the tasks that are already due, without moving the clock. A delivery seen
        // at this point cannot have come from the one-second timeout.
        shadowOf(Looper.getMainLooper()).idle();

        // There is exactly one delivery, and it is empty. Two failed queries give one empty list,
        // not two calls and not zero.
        assertEquals(1, deliveries.size());
        assertEquals(0, deliveries.get(0).size());
    }

    @Test
    public void bothProductTypesArriveInOneDeliveryBeforeTheTimeout() {
        BillingClient client = client();
        // Both listener methods are empty because the test only needs the connection started. The
        // looper drain that follows lets setup finish before prices are asked for.
        client.startConnection(new com.android.billingclient.api.BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(com.android.billingclient.api.BillingResult billingResult) {
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();

        List<List<?>> deliveries = new ArrayList<>();
        new PriceQuerier(client).queryPrices(Arrays.asList(product("coins_100", "0"), product("vip_month", "1")),
                deliveries::add);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, deliveries.size());
        List<String> ids = new ArrayList<>();
        for (Object details : deliveries.get(0)) {
            ids.add(((ProductDetails) details).getProductId());
        }
        // Sorting with a null comparator uses natural String order, so the check holds whichever
        // product type answers first.
        ids.sort(null);
        assertEquals(Arrays.asList("coins_100", "vip_month"), ids);

        // the one-second timeout finds the delivery done and calls nobody again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // idleFor moved the clock two seconds, past the one-second timeout, yet the count is still
        // one.
        assertEquals(1, deliveries.size());
    }
}

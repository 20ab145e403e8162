/*
 * Drives the recharge screen under Robolectric against the in-process backend. Each test signs a
 * reader in, opens the screen with a user-centre order, waits for the three coin packs to load,
 * and taps one row. When a test purchase is registered with BillingClient and the same token with
 * the backend, the server verifies it and credits coins. With no purchase, the order stays
 * "created". tearDown clears the purchase and stops the backend, so state from one test does not
 * reach the next.
 */
package com.evvodex.vixs.main.activity;

import static com.evvodex.vixs.AppRun.await;
import static com.evvodex.vixs.pay.PayTestSupport.coins;
import static com.evvodex.vixs.pay.PayTestSupport.signIn;
import static com.evvodex.vixs.pay.PayTestSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.R;
import com.evvodex.vixs.analytics.analySensor.bean.RechargeSensorsData;
import com.evvodex.vixs.author.AuthorRig;
import com.evvodex.vixs.databinding.ActivityUserRechargeBinding;
import com.evvodex.vixs.main.entity.OrderLocalEntity;
import com.evvodex.vixs.pay.ShadowPlayServices;
import com.evvodex.vixs.task.TaskActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import backend.Store;

/** Recharge coins from the recharge screen, paid through the Play Billing stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPlayServices.class, instrumentedPackages = "com.google.android.gms.common")
public class UserRechargeActivityTest {

    @After
    public void tearDown() {
        // Resets the INAPP purchase so a purchase set by one test cannot complete a tap in a later
        // test.
        BillingClient.setTestPurchase(BillingClient.ProductType.INAPP, null);
        BackendServer.stop();
    }

    /** Opened as ContentUtil.jumpRecharge opens it from the user centre. */
    static UserRechargeActivity open(OrderLocalEntity order) throws InterruptedException {
        // The analytics data needs a recharge position, so the screen is opened the same way the
        // user centre opens it.
        RechargeSensorsData sensors = new RechargeSensorsData();
        sensors.setRecharge_position("user_center");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserRechargeActivity.class)
                .putExtra("LOCAL_ORDER", order).putExtra("sensors_data", sensors).putExtra("buyPosition", "1");
        // setup() takes the activity through create, start and resume, so its pack request to the
        // backend has started when this returns.
        UserRechargeActivity screen = Robolectric.buildActivity(UserRechargeActivity.class, intent).setup().get();
        // The packs arrive asynchronously from the backend, so this polls until the adapter holds
        // all three before any row is read or tapped.
        await(() -> screen.rechargeAdapter.getData().size() == 3);
        return screen;
    }

    static int orderCount() {
        // Reads the order map under the store's monitor, the same lock these tests take for every
        // other read or write of backend state.
        synchronized (BackendServer.store()) {
            return BackendServer.store().orders.size();
        }
    }

    /**
     * An order whose only field is the user-centre channel, shared by each test that opens this
     * screen.
     */
    static OrderLocalEntity userCentreOrder() {
        OrderLocalEntity order = new OrderLocalEntity();
        order.setChannel("user_center");
        return order;
    }

    @Test
    public void aPurchaseThePlayStoreConfirmsIsVerifiedByTheServerAndTheBalanceRises() throws Exception {
        Store.User reader = signIn(9001);
        UserRechargeActivity screen = open(userCentreOrder());
        // Row 1 is the coins_500 pack, the row the purchase below pays for.
        assertEquals("coins_500", screen.rechargeAdapter.getItem(1).getProduct_id());
        // every pack the server lists is a row on the screen laid out at phone size
        View window = screen.getWindow().getDecorView();
        // The decor view is measured and laid out at 720x1280 so the RecyclerView binds and
        // attaches its rows; before layout it has no children to count.
        window.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 720, 1280);
        assertEquals(3, ((ActivityUserRechargeBinding) screen.viewBinding).bannerRecyclerView.getChildCount());
        assertEquals("+50 bonus", ((TextView) ((ActivityUserRechargeBinding) screen.viewBinding).bannerRecyclerView.getChildAt(1)
                .findViewById(R.id.item_recharge_normal_tv_gift_coin)).getText().toString());
        assertEquals("Having trouble? See the FAQ or restore a purchase",
                ((ActivityUserRechargeBinding) screen.viewBinding).coinTextView.getText().toString());
        // The token in this JSON must match the one given to addPlayPurchase, because the server
        // looks up the product by that token.
        BillingClient.setTestPurchase(BillingClient.ProductType.INAPP, new Purchase(
                "{\"orderId\":\"GPA.3301-1\",\"purchaseToken\":\"play-token-500\",\"purchaseTime\":1765700000000,\"purchaseState\":1}", ""));
        BackendServer.addPlayPurchase("play-token-500", "coins_500");

        // Tapping row 1 starts the billing flow for coins_500, and the registered purchase
        // completes it.
        tapRow(((ActivityUserRechargeBinding) screen.viewBinding).bannerRecyclerView, 1);
        // 600 is the starting 100 coins, as the unpaid test shows, plus the 500 the pack adds.
        await(() -> coins(reader) == 600);

        assertEquals(600, coins(reader));
        assertEquals(70, reader.coupons);
        // The tap created exactly one order, and the server's verification marked it paid.
        synchronized (BackendServer.store()) {
            assertEquals("paid", BackendServer.store().orders.values().iterator().next().status);
        }
    }

    /** A VIP reader who leaves the recharge screen past its offer is told what the tasks give, and Go opens them. */
    @Test
    public void aVipReaderLeavingPastTheOfferIsOfferedTheTasks() throws Exception {
        Store.User reader = signIn(9001);
        // readVipUntil is set to one day (86400 seconds) past the store clock, under the store
        // lock, before the screen opens so the screen loads the reader as VIP.
        synchronized (BackendServer.store()) {
            reader.readVipUntil = Store.now() + 86400;
        }
        UserRechargeActivity screen = open(userCentreOrder());
        // Lets the screen's startup requests finish before back is pressed.
        AppRun.settle();
        // the first back shows the offer; closed, the next back shows the task retention
        screen.onBackPressed();
        // Closing the offer dialog is what lets the second back reach the task retention dialog.
        ShadowDialog.getLatestDialog().dismiss();
        screen.onBackPressed();
        AppRun.settle();
        Dialog task = ShadowDialog.getLatestDialog();
        assertEquals("Do tasks to earn free coins and keep reading.", ((TextView) task.findViewById(R.id.view_07f6)).getText().toString());
        // Taps where the word "Go" is drawn inside textView66, so the click lands on the word and
        // not just on the view.
        AuthorRig.tapWord(task, task.findViewById(R.id.textView66), "Go");
        assertFalse(task.isShowing());
        assertEquals(TaskActivity.class.getName(), AuthorRig.nextIntent(screen).getComponent().getClassName());
    }

    @Test
    public void withoutAPurchaseTheOrderStaysUnpaidAndNothingIsCredited() throws Exception {
        Store.User reader = signIn(9001);
        UserRechargeActivity screen = open(userCentreOrder());

        // No test purchase is set, so the billing flow for row 0 ends without a purchase.
        tapRow(((ActivityUserRechargeBinding) screen.viewBinding).bannerRecyclerView, 0);
        // Both conditions are needed: the order exists once the tap reaches the server, but paying
        // clears only after the billing result comes back.
        await(() -> orderCount() == 1 && !screen.payManager.paying);

        assertFalse("a cancelled purchase leaves the next one free to start", screen.payManager.paying);
        // The balance stays at the starting 100 coins.
        assertEquals(100, coins(reader));
        synchronized (BackendServer.store()) {
            assertEquals(1, BackendServer.store().orders.size());
            assertEquals("created", BackendServer.store().orders.values().iterator().next().status);
        }
    }
}

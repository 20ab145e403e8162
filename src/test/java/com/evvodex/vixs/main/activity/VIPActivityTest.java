/*
 * Checks that buying a VIP subscription on the VIP screen makes the reader VIP on the server and
 * shows the expiry on screen. The test opens VIPActivity with a user-centre order, waits for its
 * two plans, and registers a SUBS test purchase for vip_week. The same token is registered with
 * the backend. It taps the first plan and waits for the fragment tagged "pay". It then reads the
 * reader's VIP end under the store lock and waits for the title to contain that date.
 */
package com.evvodex.vixs.main.activity;

import static com.evvodex.vixs.AppRun.await;
import static com.evvodex.vixs.pay.PayTestSupport.signIn;
import static com.evvodex.vixs.pay.PayTestSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.evvodex.common.utils.DatesUtils;
import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.dialog.PayResultDialog;
import com.evvodex.vixs.main.entity.OrderLocalEntity;
import com.evvodex.vixs.main.entity.RechargeEntity;
import com.evvodex.vixs.pay.ShadowPlayServices;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.BackendServer;
import backend.Store;

/** Buy a VIP subscription on the VIP screen; the server's VIP state, the result and the screen's expiry follow. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPlayServices.class, instrumentedPackages = "com.google.android.gms.common")
public class VIPActivityTest {

    @After
    public void tearDown() {
        // Resets the SUBS purchase so a subscription from this test cannot complete a flow in a
        // later one.
        BillingClient.setTestPurchase(BillingClient.ProductType.SUBS, null);
        BackendServer.stop();
    }

    @Test
    public void aWeeklySubscriptionTheStoreConfirmsMakesTheReaderVip() throws Exception {
        Store.User reader = signIn(9001);
        OrderLocalEntity order = new OrderLocalEntity();
        order.setChannel("user_center");
        // As VIPActivity.start opens it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VIPActivity.class).putExtra("LOCAL_ORDER", order);
        VIPActivity screen = Robolectric.buildActivity(VIPActivity.class, intent).setup().get();
        // The plans load from the backend asynchronously, so this waits for both before reading
        // the first.
        await(() -> screen.viewBinding.bannerViewPager.getData().size() == 2);
        assertEquals("vip_week", ((RechargeEntity) screen.viewBinding.bannerViewPager.getData().get(0)).getProduct_id());
        BillingClient.setTestPurchase(BillingClient.ProductType.SUBS, new Purchase(
                "{\"orderId\":\"GPA.3302-1\",\"purchaseToken\":\"play-token-week\",\"purchaseTime\":1765700000000,\"purchaseState\":1}", ""));
        // The backend maps this token to vip_week, so the server verifies the purchase as the
        // weekly plan.
        BackendServer.addPlayPurchase("play-token-week", "vip_week");

        // The banner view's first child is a ViewPager2, and the ViewPager2's first child is its
        // internal RecyclerView, which holds the plan rows.
        ViewPager2 pager = (ViewPager2) screen.viewBinding.bannerViewPager.getChildAt(0);
        tapRow((RecyclerView) pager.getChildAt(0), 0);
        // The "pay" fragment appears once the purchase flow has returned its result.
        await(() -> screen.getSupportFragmentManager().findFragmentByTag("pay") != null);

        long until;
        // Reads VIP state under the store lock, because the backend writes it while handling the
        // purchase.
        synchronized (BackendServer.store()) {
            assertTrue(reader.readVip());
            until = reader.readVipUntil;
        }
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("pay"));
        // the screen's VIP state names the day the server's VIP ends
        String expiry = DatesUtils.formatDate(until * 1000L, "dd/MM/yyyy");
        // The title can refresh after the result shows, so this polls before the final check.
        await(() -> screen.viewBinding.titleTextView.getText().toString().contains(expiry));
        assertTrue(screen.viewBinding.titleTextView.getText().toString().contains(expiry));
    }
}

/*
 * Drives the order-retrieval screen, UserRetrieveActivity, against the local BackendServer. Each
 * test signs a reader in with signIn, which starts the server and stores a login, then seeds what
 * the screen reads and opens it through AppRun. The first test seeds both the server's store and
 * the app's stored map of unconfirmed orders under the ERROR_ORDER_MAP key; the second empties the
 * device's Android ID. Reads and writes of the server's Store happen inside synchronized blocks on
 * the store, as coins() does for a balance.
 */
package com.evvodex.vixs.pay;

import static com.evvodex.vixs.AppRun.await;
import static com.evvodex.vixs.pay.PayTestSupport.coins;
import static com.evvodex.vixs.pay.PayTestSupport.layOut;
import static com.evvodex.vixs.pay.PayTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.R;
import com.evvodex.vixs.main.activity.UserRetrieveActivity;
import com.evvodex.vixs.main.entity.OrderErrorEntity;

import java.util.LinkedHashMap;
import java.util.UUID;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.jalrafen.PaymentManager;
import backend.BackendServer;
import backend.Store;
import d.a0.AppUtils;

/** Another version's order retrieval screen: the stored unconfirmed orders listed, one sent again and credited. */
@RunWith(RobolectricTestRunner.class)
public class OldPayScreensTest {

    /**
     * Runs after each test, pass or fail, so the server started by signIn does not carry over into
     * the next test.
     */
    @After
    public void tearDown() {
        BackendServer.stop();
    }

    /**
     * Of the two stored entries only NO-R1, with a non-zero purchase time, is listed; NO-R0, whose
     * purchase time is 0, is gone from the stored map once the screen has opened.
     */
    @Test
    public void aStoredPaidOrderIsListedAndRetrieved() throws Exception {
        Store.User reader = signIn(9001);
        Store.Order order = new Store.Order();
        // The order is built and added under the store's lock, the same lock coins() takes when it
        // reads a balance.
        synchronized (BackendServer.store()) {
            order.orderNo = "NO-R1";
            order.userId = reader.id;
            order.productId = "coins_100";
            // deepCopy gives this order its own copy of the first payItems entry, so adding agent
            // below leaves the seed itself unchanged.
            order.item = BackendServer.store().seed.getAsJsonArray("payItems").get(0).getAsJsonObject().deepCopy();
            order.item.addProperty("agent", 0);
            BackendServer.store().orders.put(order.orderNo, order);
        }
        // Registers a Play purchase of coins_100 under the same token that entity() writes into
        // both stored entries.
        BackendServer.addPlayPurchase("play-token-r1", "coins_100");
        // A LinkedHashMap keeps insertion order in the written JSON, NO-R1 before NO-R0.
        LinkedHashMap<String, OrderErrorEntity> stored = new LinkedHashMap<>();
        stored.put("NO-R1", entity("NO-R1", (int) reader.id, 1765700000000L));
        stored.put("NO-R0", entity("NO-R0", (int) reader.id, 0));
        // Stored as JSON through AppUtils under the key that PaymentManager.loadErrorOrder reads
        // back further down.
        AppUtils.putString("ERROR_ORDER_MAP", AppUtils.getGson().toJson(stored));

        UserRetrieveActivity screen = (UserRetrieveActivity) AppRun.open(
                new Intent(RuntimeEnvironment.getApplication(), UserRetrieveActivity.class));
        // One row only: NO-R0 is not listed.
        assertEquals(1, screen.adapter.getData().size());
        assertFalse(PaymentManager.getInstance().loadErrorOrder().containsKey("NO-R0"));

        // layOut measures the list so that row 0 exists as a child; its tvEdit view starts the
        // retry of NO-R1.
        layOut(screen.viewBinding.list).getChildAt(0).findViewById(R.id.tvEdit).performClick();
        // the server credits the coins before the screen has its answer and forgets the order
        await(() -> !PaymentManager.getInstance().loadErrorOrder().containsKey("NO-R1"));
        // The balance is read on the server side, under the store lock, through coins().
        assertEquals(200, coins(reader));
        assertEquals(View.VISIBLE, screen.viewBinding.countText.getVisibility());
        assertTrue(screen.getSupportFragmentManager().findFragmentByTag("pay") != null);
    }

    /** Without an Android ID the screen shows the device's own stored random id, not the one every such device shares. */
    @Test
    public void aDeviceWithoutAnAndroidIdShowsItsOwnStoredId() throws Exception {
        // signIn is called only for its effects here: the running server and the stored login.
        signIn(9001);
        // An empty ANDROID_ID is what makes the screen use its own stored id.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserRetrieveActivity.class);

        String shown = ((UserRetrieveActivity) AppRun.open(intent)).viewBinding.titleText.getText().toString();
        // The title must differ from the UUID built from two zero halves.
        assertNotEquals(new UUID(0, 0).toString(), shown);
        // A second opening must show the same text, so the id is stored and reused rather than
        // made again on each opening.
        assertEquals(shown, ((UserRetrieveActivity) AppRun.open(intent)).viewBinding.titleText.getText().toString());
    }

    /**
     * Every entry gets the same product, token, price and symbol, so entries differ only in order
     * number, user and purchase time.
     */
    private static OrderErrorEntity entity(String orderNo, int userId, long purchaseTime) {
        OrderErrorEntity e = new OrderErrorEntity();
        e.setOrder_no(orderNo);
        e.setUser_id(userId);
        e.setPurchase_Time(purchaseTime);
        e.setProduct_id("coins_100");
        e.setPurchase_token("play-token-r1");
        e.setMoney_local("0.99");
        e.setSymbol("$");
        return e;
    }
}

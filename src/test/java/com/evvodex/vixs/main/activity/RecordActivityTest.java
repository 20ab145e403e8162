/*
 * Tests the coin record screens against records written into the server store before each screen
 * is built, so the first load sees them. It covers the balance screen's figures and its link to
 * the recharge records, and a Play purchase showing its price in the recharge records. It also
 * checks three record lists that stop after a first page of 12 rows. assertTwelveRecordsEndTheList
 * holds the shared page-end check for those three list screens.
 */
package com.evvodex.vixs.main.activity;

import static com.evvodex.vixs.AppRun.await;
import static com.evvodex.vixs.AppRun.settle;
import static com.evvodex.vixs.pay.PayTestSupport.coins;
import static com.evvodex.vixs.pay.PayTestSupport.layOut;
import static com.evvodex.vixs.pay.PayTestSupport.signIn;
import static com.evvodex.vixs.pay.PayTestSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.evvodex.common.base.BaseRefreshLoadActivity;
import com.evvodex.vixs.R;
import com.evvodex.vixs.databinding.ActivityRecordBinding;
import com.evvodex.vixs.databinding.ActivityUserRechargeBinding;
import com.evvodex.vixs.main.entity.RecordRechargeEntity;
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

/** The coin records screen shows the balance and opens the records the server keeps. */
@RunWith(RobolectricTestRunner.class)
public class RecordActivityTest {

    @After
    public void tearDown() {
        // The static test purchase is cleared so no later test inherits it.
        BillingClient.setTestPurchase(BillingClient.ProductType.INAPP, null);
        BackendServer.stop();
    }

    @Test
    public void theRechargeRecordsAreTheServersRecords() throws Exception {
        Store.User reader = signIn(9001);
        synchronized (BackendServer.store()) {
            // record returns the new entry, so its money and time can be set under the same lock.
            Store.Record bought = BackendServer.store().record(reader, "recharge", "500 coins", 500, 50);
            bought.money = "4.99";
            // The time is in seconds; the assertion below formats 1700000000000 ms, so the screen
            // multiplies by 1000.
            bought.time = 1700000000L;
        }
        RecordActivity screen = Robolectric.buildActivity(RecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecordActivity.class)).setup().get();
        ActivityRecordBinding binding = (ActivityRecordBinding) screen.viewBinding;
        // The record added above does not change the shown balance of 100.
        assertEquals("100", binding.recordBalance.getText().toString());
        assertEquals("20", binding.recordReward.getText().toString());

        binding.recordRecharge.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(RecordRechargeActivity.class.getName(), next.getComponent().getClassName());
        RecordRechargeActivity records = Robolectric.buildActivity(RecordRechargeActivity.class, next).setup().get();
        await(() -> records.adapter.getData().size() > 0);

        // Only the single record added above comes back.
        assertEquals(1, records.adapter.getData().size());
        RecordRechargeEntity.ListEntity row = (RecordRechargeEntity.ListEntity) records.adapter.getData().get(0);
        assertEquals("500 coins", row.getTitle());
        assertEquals("4.99", row.getMoney());
        TextView time = layOut(records.recyclerView).findViewById(R.id.item_rv_record_task_tv_time);
        // The expected text uses the default locale and time zone, which the screen's text must
        // match.
        assertEquals(new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date(1700000000000L)), time.getText().toString());
    }

    /** A coin pack bought on the recharge screen shows its price in the recharge records. */
    @Test
    @Config(shadows = ShadowPlayServices.class, instrumentedPackages = "com.google.android.gms.common")
    public void aRechargeShowsItsAmountInTheRecords() throws Exception {
        Store.User reader = signIn(9001);
        // The method-level @Config adds ShadowPlayServices only for this test, the one that goes
        // through the Play purchase flow.
        UserRechargeActivity shop = UserRechargeActivityTest.open(UserRechargeActivityTest.userCentreOrder());
        BillingClient.setTestPurchase(BillingClient.ProductType.INAPP, new Purchase(
                "{\"orderId\":\"GPA.3301-1\",\"purchaseToken\":\"play-token-500\",\"purchaseTime\":1765700000000,\"purchaseState\":1}", ""));
        BackendServer.addPlayPurchase("play-token-500", "coins_500");
        tapRow(((ActivityUserRechargeBinding) shop.viewBinding).bannerRecyclerView, 1);
        // 500 bought coins on the starting 100 give 600, so the purchase was credited before the
        // records are read.
        await(() -> coins(reader) == 600);

        RecordRechargeActivity records = Robolectric.buildActivity(RecordRechargeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecordRechargeActivity.class)).setup().get();
        await(() -> records.adapter.getData().size() > 0);
        TextView amount = layOut(records.recyclerView).findViewById(R.id.item_rv_record_task_tv_num);
        // The amount column shows the price paid, 4.99, not the 500 coins.
        assertEquals("4.99", amount.getText().toString());
    }

    /** Twelve task records, fewer than the 20 a page asks for, are the whole list: its end asks for no further page. */
    @Test
    public void aShortTaskPageEndsTheTaskRecords() throws Exception {
        Store.User reader = signIn(9001);
        synchronized (BackendServer.store()) {
            for (int i = 1; i <= 12; i++) {
                // Each task record gets amounts 0 and 20.
                BackendServer.store().record(reader, "task", "Daily check-in " + i, 0, 20);
            }
        }
        assertTwelveRecordsEndTheList(RecordTaskActivity.class);
    }

    /** Twelve usage records, fewer than the 15 a page asks for, are the whole list: its end asks for no further page. */
    @Test
    public void aShortUsagePageEndsTheUsageRecords() throws Exception {
        Store.User reader = signIn(9001);
        synchronized (BackendServer.store()) {
            for (int i = 1; i <= 12; i++) {
                BackendServer.store().record(reader, "used", "Chapter " + i, 30, 0);
            }
        }
        assertTwelveRecordsEndTheList(RecordUsedActivity.class);
    }

    /** Twelve recharge records, fewer than the 20 a page asks for, are the whole list: its end asks for no further page. */
    @Test
    public void aShortRechargePageEndsTheRechargeRecords() throws Exception {
        Store.User reader = signIn(9001);
        synchronized (BackendServer.store()) {
            for (int i = 1; i <= 12; i++) {
                // The returned entry's money is set in the same statement, since recharge rows
                // show a price.
                BackendServer.store().record(reader, "recharge", "500 coins", 500, 50).money = "4.99";
            }
        }
        assertTwelveRecordsEndTheList(RecordRechargeActivity.class);
    }

    /** Opens the record screen, scrolls to the twelfth row and checks that no second page was asked for. */
    private static void assertTwelveRecordsEndTheList(Class<? extends BaseRefreshLoadActivity> type) throws Exception {
        // Built straight from an intent for the given class, so any BaseRefreshLoadActivity
        // subclass can be checked.
        BaseRefreshLoadActivity records = Robolectric.buildActivity(type,
                new Intent(RuntimeEnvironment.getApplication(), type)).setup().get();
        await(() -> records.adapter.getData().size() > 0);
        // Position 11 is the twelfth and last row; reaching the end is what would ask for a
        // further page.
        records.recyclerView.scrollToPosition(11);
        layOut(records.recyclerView);
        // settle runs any page request the scroll may have started.
        settle();

        // pageIndex still 0 means no second page was fetched, and 12 items means nothing was
        // appended.
        assertEquals(0, records.pageIndex);
        assertEquals(12, records.adapter.getItemCount());
    }
}

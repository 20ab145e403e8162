/*
 * Signs a reader in and opens the recharge screen from the user centre, where the first-recharge
 * pack is held in redeemEntity. Pressing back shows that pack's offer dialog, and its redeem
 * button places exactly one order for the pack. Letting 31 seconds pass instead closes the dialog
 * and puts the pack at the top of the recharge list.
 */
package com.evvodex.vixs.main.activity;

import static com.evvodex.vixs.AppRun.await;
import static com.evvodex.vixs.pay.PayTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evvodex.vixs.pay.ShadowPlayServices;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BackendServer;

/**
 * The first-recharge coin pack (card 9), held back from the list and offered with a countdown
 * when the reader leaves the recharge screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPlayServices.class, instrumentedPackages = "com.google.android.gms.common")
public class LimitedOfferTest {

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void leavingOffersTheCoinPackWhoseRedeemButtonOrdersIt() throws Exception {
        signIn(9001);
        UserRechargeActivity screen = UserRechargeActivityTest.open(UserRechargeActivityTest.userCentreOrder());
        assertEquals(9, screen.redeemEntity.getCard_type());

        // Back shows the offer dialog instead of leaving the screen.
        screen.onBackPressed();
        assertEquals("+100%", screen.redeemDialog.binding.tvBonusPercent.getText().toString());
        screen.redeemDialog.binding.rlRedeem.performClick();
        // Waiting for one stored order and for paying to clear makes sure the order request has
        // finished before the store is read.
        await(() -> UserRechargeActivityTest.orderCount() == 1 && !screen.payManager.paying);

        synchronized (BackendServer.store()) {
            assertEquals("coins_pack_300", BackendServer.store().orders.values().iterator().next().productId);
        }
        // The order carries the offer's active id, read from the pay manager's order entity.
        assertEquals("15", screen.payManager.orderEntity.getActive_id());
    }

    @Test
    public void theCountdownClosesTheOfferAndTheListThenShowsItFirst() throws Exception {
        signIn(9001);
        UserRechargeActivity screen = UserRechargeActivityTest.open(UserRechargeActivityTest.userCentreOrder());

        screen.onBackPressed();
        // 31 seconds of main-looper time outlasts the offer's countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));

        assertFalse(screen.redeemDialog.isShowing());
        // Once the offer closes, position 0 of the list holds card type 9.
        assertEquals(9, screen.rechargeAdapter.getItem(0).getCard_type());
    }
}

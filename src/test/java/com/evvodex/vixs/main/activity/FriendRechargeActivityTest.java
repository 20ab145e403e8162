/*
 * Checks recharging for another reader. The friend screen looks up a typed user id on the server
 * and shows either the no-user text or the found user's name. Its amount button opens the recharge
 * screen, where a test Play purchase buys coins credited to the friend, not the buyer. The test
 * then checks the reward dialog's vertical layout and that its button removes it. tearDown clears
 * the static test purchase, then stops the server.
 */
package com.evvodex.vixs.main.activity;

import static com.evvodex.vixs.AppRun.await;
import static com.evvodex.vixs.pay.PayTestSupport.coins;
import static com.evvodex.vixs.pay.PayTestSupport.signIn;
import static com.evvodex.vixs.pay.PayTestSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.AuthorRig;
import com.evvodex.vixs.databinding.ActivityRechargeBinding;
import com.evvodex.vixs.databinding.ActivityUserRechargeBinding;
import com.evvodex.vixs.dialog.RewardDialog;
import com.evvodex.vixs.pay.ShadowPlayServices;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.BackendServer;
import backend.Store;

/** Recharge for a friend by user id (an unknown id is told apart); the coins go to the friend and the reward dialog says so. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPlayServices.class, instrumentedPackages = "com.google.android.gms.common")
public class FriendRechargeActivityTest {

    @After
    public void tearDown() {
        // The test purchase is static BillingClient state, so it is cleared before any later test
        // runs.
        BillingClient.setTestPurchase(BillingClient.ProductType.INAPP, null);
        BackendServer.stop();
    }

    @Test
    public void coinsBoughtForAFriendIdGoToThatFriend() throws Exception {
        Store.User reader = signIn(9001);
        Store.User friend;
        synchronized (BackendServer.store()) {
            // User 9002 is the friend whose balance is watched later.
            friend = BackendServer.store().users.get(9002L);
        }
        // As the task centre's "friendRecharge" task opens it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FriendRechargeActivity.class).putExtra("reward_per", "10");
        // The reward_per extra is set as the task centre sets it, and the screen is built from
        // that intent.
        FriendRechargeActivity screen = Robolectric.buildActivity(FriendRechargeActivity.class, intent).setup().get();
        ActivityRechargeBinding binding = (ActivityRechargeBinding) screen.viewBinding;

        // an id no reader has: the screen says there is no such user
        binding.editText.setText("8888");
        // Moving the main looper clock 1100 ms lets the delayed id lookup run; await then waits
        // for the server's answer to reach the title.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        String noUser = screen.getString(R.string.text_no_user);
        await(() -> noUser.equals(binding.titleTextView.getText().toString()));
        assertEquals(noUser, binding.titleTextView.getText().toString());
        assertFalse(screen.agentFound);

        binding.editText.setText("9002");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        await(() -> screen.agentFound);
        // The found user's name replaces the no-user text.
        assertEquals("Author Two", binding.titleTextView.getText().toString());

        binding.amountTextView.performClick();
        // Robolectric only records the start, so the recharge screen is built from that intent by
        // hand.
        Intent next = shadowOf(screen).getNextStartedActivity();
        UserRechargeActivity recharge = Robolectric.buildActivity(UserRechargeActivity.class, next).setup().get();
        // All three coin rows must be loaded before row 1 can be tapped.
        await(() -> recharge.rechargeAdapter.getData().size() == 3);
        BillingClient.setTestPurchase(BillingClient.ProductType.INAPP, new Purchase(
                "{\"orderId\":\"GPA.3305-1\",\"purchaseToken\":\"play-token-friend\",\"purchaseTime\":1765700000000,\"purchaseState\":1}", ""));
        // The same purchase token is registered on the server under coins_500, the product that
        // the tap on row 1 buys.
        BackendServer.addPlayPurchase("play-token-friend", "coins_500");
        tapRow(((ActivityUserRechargeBinding) recharge.viewBinding).bannerRecyclerView, 1);
        // Crediting is asynchronous, so the friend's balance is awaited rather than read at once.
        await(() -> coins(friend) == 500);

        assertEquals(500, coins(friend));
        // The buyer stays at 100, the balance RecordActivityTest also sees right after signIn, so
        // all 500 coins went to the friend.
        assertEquals(100, coins(reader));

        // the reward dialog says so: title, amount and button one below another on its panel, and its button closes it
        AppRun.await(() -> recharge.getSupportFragmentManager().findFragmentByTag("reward") != null);
        // settle after the fragment appears lets the dialog lay out, since the check below reads
        // view bounds.
        AppRun.settle();
        RewardDialog reward = (RewardDialog) recharge.getSupportFragmentManager().findFragmentByTag("reward");
        // Each view's bottom must not pass the next view's top, so title, amount and button stack
        // top to bottom without overlapping.
        assertTrue(reward.binding.tvTitle.getBottom() <= reward.binding.tvRewards.getTop()
                && reward.binding.tvRewards.getBottom() <= reward.binding.tvGet.getTop());
        AuthorRig.tapWord(reward.getDialog(), reward.binding.tvGet, "Got it");
        // Tapping the button must dismiss the dialog, leaving no fragment under the reward tag.
        assertNull(recharge.getSupportFragmentManager().findFragmentByTag("reward"));
    }
}

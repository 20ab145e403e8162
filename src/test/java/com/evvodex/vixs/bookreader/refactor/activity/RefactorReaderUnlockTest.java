package com.evvodex.vixs.bookreader.refactor.activity;

import static com.evvodex.vixs.bookreader.refactor.activity.RefactorBookReaderNovelActivityTest.await;
import static com.evvodex.vixs.bookreader.refactor.activity.RefactorBookReaderNovelActivityTest.frames;
import static com.evvodex.vixs.bookreader.refactor.activity.RefactorBookReaderNovelActivityTest.laidOut;
import static com.evvodex.vixs.bookreader.refactor.activity.RefactorBookReaderNovelActivityTest.openReader;
import static com.evvodex.vixs.bookreader.refactor.activity.RefactorBookReaderNovelActivityTest.tap;
import static com.evvodex.vixs.bookreader.refactor.activity.RefactorBookReaderNovelActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import backend.Store;

import com.evvodex.common.utils.SPUtils;
import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.R;
import com.evvodex.vixs.bookreader.refactor.model.ReadBook;
import com.evvodex.vixs.bookreader.refactor.read.page.ReadView;
import com.evvodex.vixs.bookreader.view.AdsProgressDialog;
import com.evvodex.vixs.bookreader.view.ReadVipRedeemDialog;
import com.evvodex.vixs.bookreader.view.RechargeDialog;
import com.evvodex.vixs.operation.AppConfigManager;
import com.evvodex.vixs.pay.PayTestSupport;
import com.evvodex.vixs.pay.ShadowPlayServices;
import com.evvodex.vixs.utils.UserUtils;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The unlock view of a paid chapter, reached from the catalog or by
 * turning pages, for a signed-in reader (its own JVM, as the sign-in stays in the app's state).
 */
@RunWith(RobolectricTestRunner.class)
public class RefactorReaderUnlockTest {

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    /** The unlock view of a paid chapter spends coins on the server and shows the whole chapter. */
    @Test
    public void unlockingAPaidChapterSpendsCoinsAndShowsItsText() throws Exception {
        Store.User user = PayTestSupport.signIn(9001);
        RefactorBookReaderNovelActivity activity = openReader("1001");
        ReadView readView = activity.viewBinding.readView;
        tap(readView, readView.getWidth() / 2f, readView.getHeight() / 2f);
        // the catalog sorts the rows it adds and tells its list 100 ms later: no row animation races with the frames drawn here
        activity.viewBinding.slideMenuView.binding.chapterListView.binding.recyclerView.setItemAnimator(null);
        // and its chapters have come in (no request in flight, its delayed refresh run) before the drawer is drawn
        RecyclerView catalog = activity.viewBinding.slideMenuView.binding.chapterListView.binding.recyclerView;
        await(() -> catalog.getAdapter() != null && catalog.getAdapter().getItemCount() > 0);
        AppRun.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        activity.findViewById(R.id.tv_directory).performClick();
        frames(activity.getWindow().getDecorView());
        PayTestSupport.tapRow(activity.viewBinding.slideMenuView.binding.chapterListView.binding.recyclerView, 2);
        View unlock = readView.getCurPage().findViewById(R.id.unlockLayout);
        await(() -> ReadBook.chapterIndex == 2 && unlock.isShown());
        // the unlock button is drawn on the page, not only reported shown
        frames(activity.getWindow().getDecorView());
        android.graphics.Rect drawn = new android.graphics.Rect();
        assertTrue(unlock.getGlobalVisibleRect(drawn) && drawn.height() > 0);

        readView.getCurPage().findViewById(R.id.unlockCheckbox).performClick();
        unlock.performClick();
        await(() -> text(readView.getCurPage().getTextPage()).contains("three years"));
        // 30 coins' price, paid from the 20 bonus coupons first, then 10 coins
        assertEquals(90, PayTestSupport.coins(user));
        assertEquals(0, user.coupons);
        assertFalse(unlock.isShown());

        // with auto-unlock ticked, turning into the next paid chapter buys it at once
        tap(readView, readView.getWidth() * 0.9f, readView.getHeight() / 2f);
        await(() -> text(readView.getCurPage().getTextPage()).contains("neither of them had lied"));
        assertEquals(60, PayTestSupport.coins(user));
    }

    /** A reader short of coins is offered recharge instead of the unlock button, or a rewarded ad. */
    @Test
    public void withoutEnoughCoinsTheUnlockViewOffersRecharge() throws Exception {
        Store.User user = shortOfCoins();
        // the ad spaces, as the start loads them for a reader who chose the language
        SPUtils.putString("LOCAL_LANGUAGE", "en");
        AppConfigManager.getInstance().loadConfig();
        await(() -> AppConfigManager.getInstance().appConfig != null);
        RefactorBookReaderNovelActivity activity = openReader("1001");
        ReadView readView = turnToPaidChapter(activity);

        assertFalse(readView.getCurPage().findViewById(R.id.unlockLayout).isShown());
        readView.getCurPage().findViewById(R.id.unlockRechargeGo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof RechargeDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(5, PayTestSupport.coins(user));

        // a rewarded ad watched to its end unlocks the chapter instead
        ShadowDialog.getLatestDialog().dismiss();
        readView.getCurPage().findViewById(R.id.unlockAdBtn).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        AdsProgressDialog loading = (AdsProgressDialog) activity.getSupportFragmentManager().findFragmentByTag("AdsProgressDialog");
        await(() -> text(readView.getCurPage().getTextPage()).contains("three years"));
        assertEquals(5, PayTestSupport.coins(user));
        // while the ad loaded, its progress dialog's bar showed the progress set: full once the ad came in
        assertEquals(1000, loading.binding.progressBar.getProgress());
    }

    /** A reader short of coins who closes the recharge pop-up is offered a VIP week with its countdown and tip, and redeeming it orders that pack. */
    @Test
    @Config(shadows = ShadowPlayServices.class, instrumentedPackages = "com.google.android.gms.common")
    public void closingTheRechargePopUpOffersTheVipRedeem() throws Exception {
        Store.User user = shortOfCoins();
        ReadView readView = turnToPaidChapter(openReader("1001"));
        readView.getCurPage().findViewById(R.id.unlockRechargeGo).performClick();
        Dialog recharge = ShadowDialog.getLatestDialog();
        // its own list (pay/itemListV2, position 4) has come in
        AppRun.settle();
        recharge.findViewById(R.id.recharge_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ReadVipRedeemDialog redeem = (ReadVipRedeemDialog) ShadowDialog.getLatestDialog();
        assertTrue(redeem.isShowing());
        assertEquals("Weekly VIP", redeem.binding.tvTitle.getText().toString());
        assertTrue(redeem.binding.tvCountdown.getText().toString().matches("00:1[45]:\\d\\d"));
        assertEquals("Note, this offer ends when the countdown runs out", redeem.binding.tvTip.getText().toString());
        redeem.binding.rlRedeem.performClick();
        await(() -> order(user, "vip_week_retain") != null);
        // the billing stand-in answers unpaid: the order stays open and no VIP is given
        assertEquals("created", order(user, "vip_week_retain").status);
        assertFalse(user.readVip());
    }

    /** Within 15 minutes of the VIP redeem offer, a recharge pop-up opened where no pack is kept for a leaving reader still opens. */
    @Test
    public void aRechargeOpenedSoonAfterTheRedeemOfferOpensWithoutIt() throws Exception {
        shortOfCoins();
        RefactorBookReaderNovelActivity activity = openReader("1001");
        // the redeem pop-up was shown a minute ago
        SPUtils.putLong(System.currentTimeMillis() - 60_000L, "recharge_dialog_last_redeem_show_time");
        // as a "floating_recharge_page" promotion opens it
        new RechargeDialog(activity, false, "1", null).show();
        Dialog recharge = ShadowDialog.getLatestDialog();
        AppRun.settle();
        assertTrue(recharge instanceof RechargeDialog);
        assertTrue(recharge.isShowing());
    }

    /** A signed-in reader with 5 coins and no coupons, too few for a paid chapter. */
    private static Store.User shortOfCoins() throws Exception {
        Store.User user = PayTestSupport.signIn(9001);
        synchronized (BackendServer.store()) {
            user.coins = 5;
            user.coupons = 0;
        }
        UserUtils.updateBalance("5", "0");
        return user;
    }

    private static Store.Order order(Store.User user, String productId) {
        synchronized (BackendServer.store()) {
            return BackendServer.store().orders.values().stream()
                    .filter(o -> o.userId == user.id && o.productId.equals(productId)).findFirst().orElse(null);
        }
    }

    /** Turns from the first chapter of book 1001 into its paid second one and waits for the recharge offers there. */
    private static ReadView turnToPaidChapter(RefactorBookReaderNovelActivity activity) throws InterruptedException {
        ReadView readView = activity.viewBinding.readView;
        tap(readView, readView.getWidth() * 0.9f, readView.getHeight() / 2f);
        await(() -> ReadBook.chapterIndex == 1 && laidOut(ReadBook.INSTANCE.getCurChapter()));
        tap(readView, readView.getWidth() * 0.9f, readView.getHeight() / 2f);
        RecyclerView offers = readView.getCurPage().findViewById(R.id.unlockRechargeRv);
        await(() -> ReadBook.chapterIndex == 2 && offers.isShown() && offers.getAdapter().getItemCount() > 0);
        return readView;
    }

    /** A VIP reader turns into a paid chapter and reads it whole, with no unlock view and no coins spent. */
    @Test
    public void aVipReadsPaidChaptersWithoutUnlocking() throws Exception {
        Store.User user = PayTestSupport.signIn(9001);
        synchronized (BackendServer.store()) {
            user.readVipUntil = Store.now() + 86400;
        }
        UserUtils.refreshUserInfo();
        await(UserUtils::isReadVip);
        RefactorBookReaderNovelActivity activity = openReader("1001");
        ReadView readView = activity.viewBinding.readView;
        tap(readView, readView.getWidth() * 0.9f, readView.getHeight() / 2f);
        await(() -> ReadBook.chapterIndex == 1 && laidOut(ReadBook.INSTANCE.getCurChapter()));
        tap(readView, readView.getWidth() * 0.9f, readView.getHeight() / 2f);
        await(() -> ReadBook.chapterIndex == 2 && text(readView.getCurPage().getTextPage()).contains("three years"));

        assertFalse(readView.getCurPage().findViewById(R.id.unlockLayout).isShown());
        assertEquals(100, PayTestSupport.coins(user));
        assertEquals(20, user.coupons);
    }
}

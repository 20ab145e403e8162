/*
 * Drives the recharge screen opened from the user centre with a signed-in reader. Once its
 * recommended novels load, two back presses reach the cancel-recharge dialog. The dialog's footer
 * button starts BookToRechargeActivity, and that screen must list the same first book as the
 * dialog. ShadowPlayServices is installed as a Robolectric shadow for the instrumented gms common
 * package.
 */
package com.evvodex.vixs.main.activity;

import static com.evvodex.vixs.AppRun.await;
import static com.evvodex.vixs.pay.PayTestSupport.layOut;
import static com.evvodex.vixs.pay.PayTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.evvodex.vixs.R;
import com.evvodex.vixs.dialog.CancelRechargeDialog;
import com.evvodex.vixs.main.entity.BookEntity;
import com.evvodex.vixs.pay.ShadowPlayServices;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BackendServer;

/**
 * Leaving the recharge screen without paying offers the recommended books; its button opens
 * the full list the server recommends.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPlayServices.class, instrumentedPackages = "com.google.android.gms.common")
public class BookToRechargeActivityTest {

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void cancellingARechargeLeadsToTheRecommendedBooks() throws Exception {
        signIn(9001);
        UserRechargeActivity recharge = UserRechargeActivityTest.open(UserRechargeActivityTest.userCentreOrder());
        // The dialog reads novelList, so the server's recommended novels must have arrived first.
        await(() -> !recharge.novelList.isEmpty());

        recharge.onBackPressed(); // the first-recharge coin pack (LimitedOfferTest) comes first
        recharge.redeemDialog.dismiss();
        recharge.onBackPressed();
        // Idling the main looper runs the pending fragment transaction, so findFragmentByTag can
        // find the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        CancelRechargeDialog dialog = (CancelRechargeDialog) recharge.getSupportFragmentManager().findFragmentByTag("cancel_recharge");
        // The dialog's adapter holds one row more than the novel list, the footer with the button;
        // for example, 5 novels give 6 items.
        assertEquals(recharge.novelList.size(), dialog.binding.recyclerView.getAdapter().getItemCount() - 1);
        // Position novelList.size() is that footer, the last row; scrolling there and laying out
        // makes its view exist before the button is looked up.
        dialog.binding.recyclerView.scrollToPosition(recharge.novelList.size());
        layOut(dialog.binding.recyclerView).findViewById(R.id.footerButton).performClick();

        // Robolectric only records the started intent, so the book list activity is built from it
        // by hand below.
        Intent next = shadowOf(recharge).getNextStartedActivity();
        assertEquals(BookToRechargeActivity.class.getName(), next.getComponent().getClassName());
        BookToRechargeActivity books = Robolectric.buildActivity(BookToRechargeActivity.class, next).setup().get();
        await(() -> books.adapter.getData().size() > 0);
        BookEntity first = (BookEntity) books.adapter.getData().get(0);
        // The full list must begin with the same book the dialog showed first.
        assertEquals(((BookEntity) dialog.novelList.get(0)).getBook_id(), first.getBook_id());
    }
}

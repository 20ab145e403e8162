/*
 * Hosts PayResultDialog in a bare FragmentActivity under a plain Application, with type, coin and
 * bonus arguments set as the payment flow sets them. A listener records each callback by appending
 * its name to calls, and the main looper is idled so the dialog's views exist. One test checks a
 * coin recharge's message and hidden zero bonus and that confirm calls onFinish; the other checks
 * that confirm on a type 2 result calls onRetry.
 */
package com.evvodex.vixs.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The result of a recharge (a coin recharge and a VIP purchase end on it): a coin recharge shows the coins and hides a
 * zero bonus, and its button finishes the order while a retry result retries it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PayResultDialogTest {

    /**
     * JUnit makes a fresh instance for each test, so each test sees only its own calls; each name
     * ends with a space, so one finish call reads "finish ".
     */
    private final StringBuilder calls = new StringBuilder();

    /** Opened as PayManager.showPayResult opens it. */
    private PayResultDialog show(int type, String coin, String bonus) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PayResultDialog dialog = new PayResultDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("coin", coin);
        bundle.putString("bonus", bonus);
        bundle.putString("itemType", "1");
        bundle.putString("vipExpiresTime", null);
        dialog.setArguments(bundle);
        // show only queues the fragment transaction, so the listener set next is in place before
        // the dialog is built when the looper idles.
        dialog.show(host.getSupportFragmentManager(), "pay");
        dialog.listener = new PayResultDialog.OnClickListener() {
            @Override
            public void onDismiss() {
                calls.append("dismiss ");
            }

            @Override
            public void onFinish() {
                calls.append("finish ");
            }

            @Override
            public void onRetry() {
                calls.append("retry ");
            }

            @Override
            public void onExtra() {
                calls.append("extra ");
            }
        };
        // Runs the queued transaction so the dialog is shown and its binding exists before the
        // caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void aCoinRechargeShowsTheCoinsHidesAZeroBonusAndFinishes() {
        // Type 1 with 600 coins and a bonus of "0", the case where the bonus line must be hidden.
        PayResultDialog dialog = show(1, "600", "0");

        assertTrue(dialog.binding.tvMessage.getText().toString().contains("600"));
        assertEquals(View.VISIBLE, dialog.binding.tvMessage.getVisibility());
        assertEquals(View.GONE, dialog.binding.tvBonus.getVisibility());
        dialog.binding.tvConfirm.performClick();
        assertEquals("finish ", calls.toString());
    }

    @Test
    public void aFailedRechargeOffersARetry() {
        // Type 2 without coin or bonus values; its confirm button must call onRetry, not onFinish.
        PayResultDialog dialog = show(2, null, null);

        dialog.binding.tvConfirm.performClick();
        assertEquals("retry ", calls.toString());
    }
}

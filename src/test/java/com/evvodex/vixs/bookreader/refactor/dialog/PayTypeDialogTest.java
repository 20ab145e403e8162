/*
 * Tests the pay method picker by hosting it in a bare FragmentActivity, feeding it a JSON payload
 * with three methods, and checking both its list and what its click callback reports. Each test
 * calls show(), which builds the host, passes the arguments, sets a callback that records each
 * picked method's pay_logo into the picked list, and idles the main looper so the dialog's view
 * exists before it is read. The first test counts list rows before and after tapping the title.
 * The second lays the list out so that its rows exist as child views, then taps a row and
 * confirms.
 */
package com.evvodex.vixs.bookreader.refactor.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.vixs.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The in-reader pay method picker (a coin recharge from the reader): it first offers all methods but the
 * last, its title reveals the full list, and confirming reports the method picked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PayTypeDialogTest {

    /**
     * Filled only by the payTypeClick callback set in show(); JUnit makes a new instance for each
     * test, so every test starts with it empty.
     */
    private final List<String> picked = new ArrayList<>();

    /** Opened as UnlockView opens it: the recharge data as JSON under "rechargeData". */
    private View show() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PayTypeDialog dialog = new PayTypeDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("index", 0);
        // Three methods in order, gp, card and wallet, and only the last two carry a pay_url.
        bundle.putString("rechargeData", "{\"info\":{\"pay_method\":\"Google Play\"},\"methods\":["
                + "{\"pay_logo\":\"gp\",\"list\":[]},{\"pay_logo\":\"card\",\"pay_url\":\"https://pay.example/card\",\"list\":[]},"
                + "{\"pay_logo\":\"wallet\",\"pay_url\":\"https://pay.example/wallet\",\"list\":[]}]}");
        dialog.setArguments(bundle);
        // Set before show() so the callback is in place when any click reaches it.
        dialog.payTypeClick = method -> picked.add(method.getPayLogo());
        dialog.show(host.getSupportFragmentManager(), "PayTypeDialog");
        // show() commits the fragment transaction asynchronously; idling the main looper runs it,
        // so requireView() returns the view instead of throwing.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog.requireView();
    }

    @Test
    public void theLastMethodIsHeldBackUntilTheTitleIsTapped() {
        View view = show();
        RecyclerView list = view.findViewById(R.id.payTypeListView);
        // Two of the three methods: wallet, the last, is held back.
        assertEquals(2, list.getAdapter().getItemCount());

        view.findViewById(R.id.titleTextView).performClick();
        assertEquals(3, list.getAdapter().getItemCount());
        // Tapping the title shows all three methods and hides the confirm container.
        assertEquals(View.GONE, view.findViewById(R.id.payTypeContainer).getVisibility());
    }

    @Test
    public void confirmingReportsTheMethodPicked() {
        View view = show();
        RecyclerView list = view.findViewById(R.id.payTypeListView);
        // Unless the list is measured and laid out, the RecyclerView creates no child views, and
        // getChildAt(1) would be null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Child 1 is the second row, card, because the rows keep the JSON order.
        list.getChildAt(1).performClick();
        view.findViewById(R.id.payTypeContainer).performClick();

        // Exactly one entry, card rather than index 0's gp, so confirming reports the tapped row
        // once.
        assertEquals(List.of("card"), picked);
    }
}

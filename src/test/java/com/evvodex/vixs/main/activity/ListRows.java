package com.evvodex.vixs.main.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.common.utils.SPUtils;
import com.evvodex.vixs.MyApp;
import com.evvodex.vixs.utils.UserUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/**
 * What the user-centre tests share: the backend stand-in with a returning user's guest session as
 * the start makes it, screens opened from their Intent, and a list laid out as a phone screen with
 * the row a user taps.
 */
public final class ListRows {

    private ListRows() {
    }

    /** A returning user (language and reading preference chosen) with the guest session. */
    public static void guest() throws Exception {
        SPUtils.putString("LOCAL_LANGUAGE", "en");
        SPUtils.putString("READ_PREFERENCE", "GIRL");
        SPUtils.putString("KEY_DEBUG_URL", BackendServer.start(0));
        ((MyApp) RuntimeEnvironment.getApplication()).initNetwork();
        UserUtils.guestLogin();
        settle();
    }

    /** Opens the screen an Intent names, as Android would. */
    public static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** Runs the main looper while the backend's answers come in on the HTTP threads. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(40);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Settles until the condition holds (a sign-in passes several requests), at most ten seconds. */
    public static void settleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 8 && !done.getAsBoolean(); i++) {
            settle();
        }
    }

    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}

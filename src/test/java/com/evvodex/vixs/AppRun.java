package com.evvodex.vixs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.utils.SPUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import backend.BackendServer;

/** What the tests of the start share: the backend stand-in, the app pointed at it, the launch. */
public final class AppRun {

    private AppRun() {
    }

    /** Starts the backend stand-in and points the app at it (the KEY_DEBUG_URL setting). */
    public static String backend() throws IOException {
        String url = BackendServer.start(0);
        SPUtils.putString("KEY_DEBUG_URL", url);
        ((MyApp) RuntimeEnvironment.getApplication()).initNetwork();
        return url;
    }

    /** A user who chose the language and the reading preference on an earlier run. */
    public static String returningUser() throws IOException {
        SPUtils.putString("LOCAL_LANGUAGE", "en");
        SPUtils.putString("READ_PREFERENCE", "GIRL");
        return backend();
    }

    /** The manifest's launcher Intent. */
    public static Intent launcher() {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** Opens the screen an Intent names, as Android would. */
    public static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** Shows a fragment in a plain activity, as a tab page or a dialog would be shown. */
    public static <F extends Fragment> F host(F fragment) throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle();
        return fragment;
    }

    /**
     * Runs the main looper until the condition holds (answers come in on the HTTP threads); the one wait of the tests.
     * Fails, naming the wait, after 60 s: a loaded machine may take many times the usual second or two.
     */
    public static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.nanoTime() + 60_000_000_000L;
        while (!done.getAsBoolean()) {
            if (System.nanoTime() > end) {
                throw new AssertionError("the condition awaited at " + new Throwable().getStackTrace()[1] + " did not hold within 60 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the app is quiet: no request on the HTTP client or at the backend stand-in and no
     * task due on the main looper, for 400 ms on end, and at least 1.2 s in all; at most 20 s.
     */
    public static void settle() throws InterruptedException {
        long start = System.nanoTime();
        long quietSince = start;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            long now = System.nanoTime();
            if (busy()) {
                quietSince = now;
            } else if (now - start > 1_200_000_000L && now - quietSince > 400_000_000L) {
                break;
            }
            if (now - start > 20_000_000_000L) {
                break;
            }
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean busy() {
        int calls = 0;
        try {
            calls = ViseHttp.getOkHttpClient().dispatcher().runningCallsCount();
        } catch (RuntimeException notSetUp) {
            // the HTTP layer is not set up in this test
        }
        return calls > 0 || BackendServer.answering() > 0 || !shadowOf(Looper.getMainLooper()).isIdle();
    }
}

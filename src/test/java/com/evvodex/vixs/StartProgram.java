package com.evvodex.vixs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvodex.common.base.BaseApplication;
import com.evvodex.common.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import backend.BackendServer;

/**
 * The start command (README, "Start the program"): `mvn -B test -Dtest=StartProgram`. It starts the
 * backend stand-in on loopback, points the app at it through the KEY_DEBUG_URL setting, lets
 * Robolectric create MyApp and open the launcher activity of the manifest (SplashActivity) with the
 * launcher Intent as a returning user (language and reading preference chosen), follows a screen
 * that the start opens in its place, prints the texts the landing screen (the bottom tabs) shows and
 * saves it as target/start-screen.png.
 * Not named *Test, so `mvn test` leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartProgram {

    @Test
    public void start() throws Exception {
        String baseUrl = BackendServer.start(0);
        try {
            Context app = RuntimeEnvironment.getApplication();
            System.out.println("backend stand-in: " + baseUrl + "  application: " + app.getClass().getName());
            // The setting the debug screen writes; the application applies it when it sets up HTTP.
            SPUtils.putString("KEY_DEBUG_URL", baseUrl);
            // A user who has chosen the language and reading preference before (a first run would
            // choose them, and the language choice points the app back at its own hosts).
            SPUtils.putString("LOCAL_LANGUAGE", "en");
            SPUtils.putString("READ_PREFERENCE", "GIRL");
            ((BaseApplication) app).initNetwork();

            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Class<? extends Activity> launcher =
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity screen = Robolectric.buildActivity(launcher, launch).setup().get();
            settle();
            // The start may hand over to another screen (language, reading preference) and finish.
            Intent next = shadowOf(screen).getNextStartedActivity();
            while (next != null && next.getComponent() != null) {
                System.out.println(screen.getClass().getSimpleName() + " opened " + next.getComponent().getShortClassName());
                Activity opened = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                settle();
                if (!screen.isFinishing()) {
                    break;
                }
                screen = opened;
                next = shadowOf(screen).getNextStartedActivity();
            }

            View root = screen.getWindow().getDecorView();
            System.out.println("landing screen: " + screen.getClass().getName());
            printTexts(root);
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File shot = new File("target/start-screen.png");
            shot.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(shot)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + shot.getAbsolutePath());
        } finally {
            BackendServer.stop();
        }
    }

    /** Runs the main looper while the answers of the backend come in on the HTTP threads. */
    private static void settle() throws InterruptedException {
        com.evvodex.vixs.AppRun.settle();
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                System.out.println("  text: " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}

/*
 * Shows plain and icon toasts from any thread: a toast is built directly when the caller is on the
 * main thread and posted to the main Handler otherwise. The context comes from init, or lazily
 * from FastManager's application on first use, and is shared through a static field. Most public
 * methods forward to show(int, CharSequence) or show(int, int); a missing context or empty text
 * makes a call do nothing.
 */
package com.evvodex.common.utils.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.evvodex.common.app.FastManager;

/**
 * Toasts shown on the main thread with the application context. The (int, CharSequence) forms
 * take the duration first; the (int, int) forms take a string resource and a duration in either
 * order (a resource id is never a valid duration).
 */
public class ToastUtils {
    /**
     * init stores the application context here when it has one, so this static field does not keep
     * an Activity.
     */
    public static Context context;
    private static final ToastUtils INSTANCE = new ToastUtils();
    /**
     * Bound to the main looper; calls from other threads post their toast through it.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static ToastUtils init(Context ctx) {
        if (ctx != null) {
            context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        }
        return INSTANCE;
    }

    private static Context context() {
        // This is a lazy fallback for callers that never ran init; the field stays null if
        // FastManager has no application yet.
        if (context == null) {
            Context app = FastManager.getInstance().getApplication();
            if (app != null) context = app;
        }
        return context;
    }

    private static String text(int resId) {
        Context ctx = context();
        // Gives null without a context, which show then treats as empty text and skips.
        return ctx == null ? null : ctx.getString(resId);
    }

    private static int duration(int d) {
        // Only LENGTH_LONG is kept; any other value, such as 5 or -1, becomes LENGTH_SHORT.
        return d == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
    }

    /** Toast text; empty text shows nothing. */
    public static void show(int duration, CharSequence msg) {
        final Context ctx = context();
        if (ctx == null || TextUtils.isEmpty(msg)) return;
        final CharSequence text = msg;
        final int d = duration(duration);
        // On the main thread the toast shows at once; otherwise the text and duration are captured
        // and posted.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(ctx, text, d).show();
        } else {
            MAIN.post(() -> Toast.makeText(ctx, text, d).show());
        }
    }

    public static void show(CharSequence msg) {
        show(Toast.LENGTH_SHORT, msg);
    }

    public static void show(int resId) {
        show(Toast.LENGTH_SHORT, text(resId));
    }

    /** A string resource and a duration, in either order. */
    public static void show(int a, int b) {
        // App resource ids carry a nonzero top byte, while toast durations are 0 or 1, so
        // show(R.string.x, LENGTH_LONG) and show(LENGTH_LONG, R.string.x) both pick R.string.x and
        // LONG.
        boolean firstIsRes = (a & 0xFF000000) != 0;
        int resId = firstIsRes ? a : b;
        int dur = firstIsRes ? b : a;
        show(dur, text(resId));
    }

    public static void showText(int duration, CharSequence msg) {
        show(duration, msg);
    }

    public static void showText(int a, int b) {
        show(a, b);
    }

    public static void showText(int resId) {
        show(resId);
    }

    public static void showToast(int duration, CharSequence msg) {
        show(duration, msg);
    }

    public static void showToast(int a, int b) {
        show(a, b);
    }

    public static void showMessage(int duration, CharSequence msg) {
        show(duration, msg);
    }

    public static void showTextToast(int duration, CharSequence msg) {
        show(duration, msg);
    }

    public static void c(int duration, CharSequence msg) {
        show(duration, msg);
    }

    public static void b(int resId, int duration) {
        show(resId, duration);
    }

    public static void showRes(int resId, int duration) {
        show(resId, duration);
    }

    public static void showRes(int resId) {
        show(resId);
    }

    public static void showToastRes(int resId, int duration) {
        show(resId, duration);
    }

    public static void showToastResId(int resId, int duration) {
        show(resId, duration);
    }

    public static void showStringRes(int resId, int duration) {
        show(resId, duration);
    }

    public static void showTextRes(int resId, int duration) {
        show(resId, duration);
    }

    public static void showResource(int resId, int duration) {
        show(resId, duration);
    }

    public static void showResToast(int resId, int duration) {
        show(resId, duration);
    }

    public static void showResText(int resId, int duration) {
        show(resId, duration);
    }

    public static void showMessageRes(int resId, int duration) {
        show(resId, duration);
    }

    public static void showShortToast(int resId) {
        show(resId);
    }

    public static void showShort(int resId) {
        show(resId);
    }

    /** Text first, then the duration. */
    public static void show(CharSequence msg, int duration) {
        show(duration, msg);
    }

    /** A toast of an icon beside a string resource. */
    public static void showCustom(int iconRes, int textRes) {
        final Context ctx = context();
        if (ctx == null) return;
        // The views and the Toast are all created inside the task, so building them also happens
        // on the main thread.
        Runnable task = () -> {
            LinearLayout layout = new LinearLayout(ctx);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            layout.setGravity(Gravity.CENTER_VERTICAL);
            // 12 dp is converted with the context's density and truncated; the vertical padding is
            // half of it.
            int pad = (int) (12 * ctx.getResources().getDisplayMetrics().density);
            layout.setPadding(pad, pad / 2, pad, pad / 2);
            ImageView icon = new ImageView(ctx);
            icon.setImageResource(iconRes);
            TextView text = new TextView(ctx);
            text.setText(textRes);
            text.setPadding(pad / 2, 0, 0, 0);
            layout.addView(icon);
            layout.addView(text);
            Toast toast = new Toast(ctx);
            toast.setView(layout);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }

    /** Shows the text, then runs the follow-up action. */
    public static void showWithCallback(CharSequence msg, Runnable callback) {
        show(Toast.LENGTH_SHORT, msg);
        // The callback runs right after show returns, without waiting for the toast to appear or
        // finish; from a background thread it may even run before the posted toast is shown.
        if (callback != null) callback.run();
    }

    public static void showWithAction(CharSequence msg, Runnable action) {
        showWithCallback(msg, action);
    }
}

/*
 * Static entry points used across the app. Most forward to AppHelper, often under two or three
 * names, so saveString and putString write the same preferences key. The rest work directly on
 * Android services: deleting folders, checking the chapter cache, starting store and settings
 * intents, setting brightness and immersive mode, building daily reading-time keys and laying out
 * the author's message page for the old reader. Nothing is stored in this class. The cache and
 * analytics helpers reach AppHelper.appContext, which must be set before they run.
 */
package d.a0;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.InputFilter;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;

import com.evvodex.common.utils.SPHelper;
import com.google.gson.Gson;
import com.statuslayoutmanager.library.OnStatusChildClickListener;
import com.statuslayoutmanager.library.StatusLayoutManager;

import java.io.Closeable;
import java.io.File;

/**
 * The app's helpers; each one does what the matching member of {@link AppHelper} does, with the
 * preferences in the same store.
 */
public class AppUtils {

    // ---- preferences ----

    public static String getString(String key, String def) {
        // getString, getStringValue and getStringPref all reach SPUtils.getString2 through
        // AppHelper, so each reads the same value for a key.
        return AppHelper.getString(key, def);
    }

    public static String getStringValue(String key, String def) {
        return AppHelper.getString(key, def);
    }

    public static String getStringPref(String key, String def) {
        return AppHelper.getString(key, def);
    }

    public static void putString(String key, String value) {
        AppHelper.putString(key, value);
    }

    /**
     * This is the same write as putString, so either name may store a key that the other name's
     * getter reads.
     */
    public static void saveString(String key, String value) {
        AppHelper.putString(key, value);
    }

    public static boolean getBoolean(String key, boolean def) {
        return AppHelper.getBoolean(key, def);
    }

    public static void putBoolean(String key, boolean value) {
        AppHelper.putBoolean(key, value);
    }

    public static void saveBoolean(String key, boolean value) {
        AppHelper.putBoolean(key, value);
    }

    /**
     * AppHelper passes SPUtils.getInt2 the default before the key; here the key comes first, like
     * the other getters.
     */
    public static int getInt(String key, int def) {
        return AppHelper.getInt(key, def);
    }

    public static void putInt(String key, int value) {
        AppHelper.putInt(key, value);
    }

    public static long getLong(String key, long def) {
        return AppHelper.getLong(key, def);
    }

    public static void putLong(String key, long value) {
        AppHelper.putLong(key, value);
    }

    /** A Serializable kept in the "SPHelper" preferences; null when absent. */
    public static <T> T getSerializable(Context context, String key) {
        return SPHelper.getObject(context, key);
    }

    /**
     * getSerializable and readObject are the same SPHelper read, and putSerializable writes what
     * they read.
     */
    public static <T> T readObject(Context context, String key) {
        return SPHelper.getObject(context, key);
    }

    public static void putSerializable(Context context, String key, Object value) {
        SPHelper.putObject(context, key, value);
    }

    // ---- units and screen ----

    public static int dp2px(float dp) {
        // dp2px and dpToPx round to the nearest pixel using the system display metrics. For
        // example, 10 dp at density 2.625 gives 26.25, plus 0.5, truncated to 26.
        return AppHelper.dp2px(dp);
    }

    public static int dpToPx(float dp) {
        return AppHelper.dp2px(dp);
    }

    public static float sp2px(float sp) {
        return AppHelper.sp2px(sp);
    }

    public static int getScreenWidth() {
        return AppHelper.getScreenWidth();
    }

    public static DisplayMetrics getDisplayMetrics() {
        return AppHelper.getDisplayMetrics();
    }

    // ---- parsing ----

    public static int parseInt(Object value, int def) {
        return AppHelper.parseInt(value, def);
    }

    public static long parseLong(Object value, long def) {
        return AppHelper.parseLong(value, def);
    }

    public static double parseDouble(Object value, double def) {
        return AppHelper.parseDouble(value, def);
    }

    public static Long toLong(Object value) {
        // This never returns null, because the primitive result is boxed. Null, empty or
        // unparseable input gives 0, and "12.7" gives 12 through AppHelper's double fallback.
        return AppHelper.parseLong(value, 0L);
    }

    /** Text with its whitespace removed. */
    public static String normalize(String value) {
        // Every \s match is removed, so "a b\tc" becomes "abc", and null becomes an empty string.
        return AppHelper.removeWhitespace(value);
    }

    // ---- app facts ----

    public static Gson getGson() {
        return AppHelper.getGson();
    }

    public static String getVersionName(Context context) {
        return AppHelper.getVersionName(context);
    }

    public static String getMetaData(Context context, String key) {
        return AppHelper.getMetaData(context, key);
    }

    public static boolean isNetworkAvailable(Context context) {
        // isNetworkAvailable and isAvailable both ask Network.isConnected through AppHelper.
        return AppHelper.isNetworkConnected(context);
    }

    public static boolean isAvailable(Context context) {
        return AppHelper.isNetworkConnected(context);
    }

    /** A countdown (ms) as days:hh:mm:ss. */
    public static String formatCountdown(Context context, long millis) {
        return AppHelper.formatCountdown(context, millis);
    }

    /** Status pages over content with the default layouts; page clicks go to the listener. */
    public static StatusLayoutManager createStatusLayout(View content, OnStatusChildClickListener listener) {
        return AppHelper.createStatusLayout(content, listener);
    }

    public static InputFilter[] lengthFilters(int maxLength) {
        // The array holds the EmojiFilter instance first, then a LengthFilter that caps the text
        // at maxLength characters.
        return AppHelper.noEmojiFilters(maxLength);
    }

    public static Typeface getTypeface(Context context) {
        // Both typeface getters load the semi-bold asset font and fall back to
        // Typeface.DEFAULT_BOLD when it cannot be created.
        return AppHelper.getSemiBoldTypeface(context);
    }

    public static Typeface getBoldTypeface(Context context) {
        return AppHelper.getSemiBoldTypeface(context);
    }

    public static void closeQuietly(Closeable closeable) {
        AppHelper.closeQuietly(closeable);
    }

    /** Deletes a file or a folder with everything in it. */
    public static boolean deleteDir(File dir) {
        // A null dir gives false. For a plain file, listFiles returns null, so the file is deleted
        // directly. For a folder, each child is removed first, depth first, because File.delete
        // fails on a non-empty folder. A child that stays behind makes the final delete return
        // false.
        if (dir == null) return false;
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        return dir.delete();
    }

    // ---- chapter cache ----

    /** Whether a chapter's cache file (the one ChapterTextFilter.writeChapterFile keeps) is there. */
    public static boolean isCacheExists(String bookId, String name) {
        // The path is the cache root, then "novelcache", then the book id, then name followed by
        // "ay.Ay". For bookId "12" and name "c5" that is root/novelcache/12/c5ay.Ay. This only
        // checks the path and never creates folders or files.
        return new File(AppHelper.getCacheRoot() + File.separator + "novelcache" + File.separator + bookId + File.separator + name + "ay.Ay").exists();
    }

    /** A chapter's content as the backend sends it, made readable (the native library's contract). */
    public static String decryptContent(String amd5, String content) {
        // EN.a takes the content first and amd5 second, the reverse of this method's parameter
        // order.
        return d.a.sl.EN.a(content, amd5);
    }

    /** Tells the reader the bonus coupons a task gave. */
    public static void showCoupon(Activity activity, String coupon) {
        // The coupon text fills the receive_claim_bonus string resource, which is then shown with
        // ToastUtils.show.
        com.evvodex.common.utils.view.ToastUtils.show(activity.getString(com.evvodex.vixs.R.string.receive_claim_bonus, coupon), 0);
    }

    public static void redeemCoupon(Activity activity, String coupon) {
        // Redeeming only shows the same message as showCoupon.
        showCoupon(activity, coupon);
    }

    public static boolean copyToClipboard(Context context, String text) {
        return AppHelper.copyToClipboard(context, text);
    }

    public static void shareToApp(Activity activity, String packageName, String text) {
        AppHelper.shareToApp(activity, packageName, text);
    }

    /** The app's page in the store app, else in the browser. */
    public static void openMarket(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // FLAG_ACTIVITY_NEW_TASK lets a Context that is not an Activity start the screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // When no app handles the market scheme, resolveActivity returns null, and the store's web
        // page is opened instead with the same flag.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // The web intent is not resolved first, so with no app to handle it startActivity throws
        // ActivityNotFoundException.
        context.startActivity(intent);
    }

    // ---- analytics ----

    public static void logEvent(String event, java.util.Map<?, ?> params) {
        // Keys and values reach the analytics Bundle as strings, and null values stay null.
        AppHelper.logEvent(event, params);
    }

    public static void logEvent(String event, String value) {
        AppHelper.logEvent(event, value);
    }

    // ---- notifications ----

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static void openNotificationSettings(Context context) {
        Intent intent;
        // From Android 8.0 the app's own notification settings page is opened, with the package
        // passed as an extra. Earlier versions open the app details page, addressed by a package:
        // URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    // ---- screen brightness ----

    public static boolean isAutoBrightness(Context context) {
        try {
            // This is true only when the mode equals SCREEN_BRIGHTNESS_MODE_AUTOMATIC; a missing
            // setting counts as manual.
            return Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE)
                    == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC;
        } catch (Settings.SettingNotFoundException e) {
            return false;
        }
    }

    /** The system brightness, 0..255. */
    public static int getSystemBrightness(Context context) {
        // 125 is returned when the setting is absent.
        return Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 125);
    }

    /** The activity window's brightness, 0..255. */
    public static void setBrightness(Activity activity, int brightness) {
        android.view.WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // The value is clamped to 1..255 before scaling to the window's 0..1 range. So 0 gives
        // 1/255 rather than a fully dark window, and 128 gives about 0.502. No value hands
        // brightness back to the system here, unlike the negative case in
        // AppHelper.setWindowBrightness.
        lp.screenBrightness = Math.max(1, Math.min(brightness, 255)) / 255f;
        activity.getWindow().setAttributes(lp);
    }

    /** Full-screen reading: the status and navigation bars hide until swiped back. */
    public static void hideSystemUI(Activity activity) {
        // The LAYOUT flags lay out the content as if the bars were hidden, so it does not jump
        // when they appear. IMMERSIVE_STICKY makes a swipe show the bars only briefly before they
        // hide again.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * Opens the recharge screen for an order from the old reader, whose analytics bean is the legacy twin of
     * the one the recharge screen reads: the same fields are carried over.
     */
    public static void startRecharge(Context context, com.evvodex.vixs.main.entity.OrderLocalEntity order,
                                     com.evvodex.vixs.analySensor.bean.RechargeSensorsData data) {
        // The legacy bean is turned into JSON and parsed as the new RechargeSensorsData, so fields
        // carry over by their JSON names. A field the new class lacks is dropped, and a null bean
        // is passed on as null.
        com.evvodex.vixs.bookreader.page.ContentUtil.jumpRecharge(context, order, data == null ? null
                : getGson().fromJson(getGson().toJson(data), com.evvodex.vixs.analytics.analySensor.bean.RechargeSensorsData.class));
    }

    // ---- reading tasks ----

    /** The key of today's reading minutes for a reading task type (6: 30 minutes, 7: 60 minutes). */
    public static String getReadTimeKey(int taskType) {
        // The key joins the task type with DateFormats.formatDate of the current time, so each new
        // formatted date starts a fresh key. For task type 6, the key is "KEY_READ_TIME_6"
        // followed by that date text.
        return "KEY_READ_TIME_" + taskType + app.util.security.DateFormats.formatDate(System.currentTimeMillis());
    }

    /** Today's stored reading minutes for a reading task type. */
    public static int getReadTime(int taskType) {
        // This gives 0 when nothing is stored under the current key.
        return getInt(getReadTimeKey(taskType), 0);
    }

    /** A two-button dialog view: the close view reports the primary click, the positive one the secondary. */
    public static void bindDialogButtons(View view, int closeId, int positiveId, app.reader.popup.ShareActionCallback callback) {
        // closeId and positiveId must both be views inside view; a missing one makes findViewById
        // return null and setOnClickListener throw.
        view.findViewById(closeId).setOnClickListener(new app.reader.popup.PrimaryClickListener(callback));
        view.findViewById(positiveId).setOnClickListener(new app.reader.popup.SecondaryClickListener(callback));
    }

    // ---- old reader pages ----

    /**
     * Puts the author's message after the chapter's pages, on a card of its own page below the
     * header (at the top in scroll mode).
     */
    public static void addAuthorPage(java.util.List<app.reader.element.PageElementList> pages, app.reader.page.ChapterInfo chapter,
                                     com.evvodex.vixs.bookreader.page.bean.AuthorMsgBean msgBean, app.reader.page.PageStyle style,
                                     boolean scrollMode) {
        // The wrap width is style.marginBottom minus LEFT_PADDING on each side. When that leaves
        // no positive width, no lines are built, and the card holds only its TITLE_TOP and
        // TEXT_TOP offsets.
        int textWidth = style.marginBottom - 2 * app.reader.element.AuthorHeaderElement.LEFT_PADDING;
        java.util.List<String> lines = new java.util.ArrayList<>();
        if (textWidth > 0) {
            for (String paragraph : msgBean.getContent().split("\n")) {
                // Each pass takes the first wrapped line of what remains of the paragraph. Empty
                // paragraphs, from consecutive newlines, add no line.
                while (paragraph.length() > 0) {
                    android.text.StaticLayout layout = new android.text.StaticLayout(paragraph, style.contentPaint, textWidth,
                            android.text.Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
                    // Math.max(1, ...) forces at least one character per line, so each pass
                    // shortens the paragraph and the loop ends even when the layout reports an
                    // empty first line.
                    int end = Math.max(1, layout.getLineEnd(0));
                    lines.add(paragraph.substring(0, end));
                    paragraph = paragraph.substring(end);
                }
            }
        }
        // The card is TITLE_TOP, plus lineHeight and paragraphSpacing for each line, plus
        // TEXT_TOP. For example, 3 lines with lineHeight 40 and paragraphSpacing 10 add 150.
        float cardHeight = app.reader.element.AuthorHeaderElement.TITLE_TOP + lines.size() * (style.lineHeight + style.paragraphSpacing)
                + app.reader.element.AuthorHeaderElement.TEXT_TOP;
        // In scroll mode the card starts at 0; otherwise it starts at style.style plus
        // style.bottomMargin.
        float top = scrollMode ? 0 : style.style + style.bottomMargin;
        // The new page's index is the current page count, so it comes right after the chapter's
        // last page.
        app.reader.element.PageElementList page = new app.reader.element.PageElementList(pages.size(), chapter.title);
        page.elements.add(new app.reader.element.AuthorHeaderElement(msgBean, lines, cardHeight, top));
        pages.add(page);
    }
}

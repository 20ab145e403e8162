package d.a0;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.evvodex.common.common.GsonUtil;
import com.evvodex.common.manager.GlideManager;
import com.evvodex.common.utils.SPHelper;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.common.utils.assist.Network;
import com.evvodex.common.utils.assist.Network$NetType;
import com.evvodex.common.utils.view.FindViewUtil;
import com.evvodex.vixs.utils.TimerUtil;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.statuslayoutmanager.library.OnStatusChildClickListener;
import com.statuslayoutmanager.library.StatusLayoutManager;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import app.util.EmojiFilter;
import d.a.sl.EN;

/**
 * The app's merged helpers: the global Context, preferences (the same store as SPUtils), units,
 * number parsing with defaults, the chapter cache files and the shared Gson.
 */
public class AppHelper {
    /** The application Context, set first thing at start. */
    public static Context appContext;

    /** The "SPHelper" preferences, opened on first use. */
    public static SharedPreferences spHelperPrefs;

    // ---- preferences ----

    public static String getString(String key, String def) {
        return SPUtils.getString2(key, def);
    }

    public static boolean getBoolean(String key, boolean def) {
        return SPUtils.getBoolean2(key, def);
    }

    public static int getInt(String key, int def) {
        return SPUtils.getInt2(def, key);
    }

    public static long getLong(String key, long def) {
        return SPUtils.getLong2(key, def);
    }

    public static void putString(String key, String value) {
        SPUtils.putString(key, value);
    }

    public static void putBoolean(String key, boolean value) {
        SPUtils.putBoolean(key, value);
    }

    public static void putLong(String key, long value) {
        SPUtils.putLong(value, key);
    }

    public static void putInt(String key, int value) {
        SPUtils.putInt(value, key);
    }

    // ---- units and screen ----

    public static DisplayMetrics getDisplayMetrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    /** dp to px, rounded to the nearest pixel. */
    public static int dp2px(float dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getDisplayMetrics()) + 0.5f);
    }

    /** sp to px. */
    public static float sp2px(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getDisplayMetrics());
    }

    /** Screen width in px. */
    public static int getScreenWidth() {
        return getDisplayMetrics().widthPixels;
    }

    // ---- parsing with defaults ----

    private static String clean(Object value) {
        return value == null ? "" : value.toString().trim();
    }

    public static double parseDouble(Object value, double def) {
        String text = clean(value);
        if (text.isEmpty()) return def;
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException ex) {
            return def;
        }
    }

    /** An int; a decimal string gives its whole part ("3.9" gives 3). */
    public static int parseInt(Object value, int def) {
        String text = clean(value);
        if (text.isEmpty()) return def;
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException ex) {
            double d = parseDouble(text, Double.NaN);
            return Double.isNaN(d) ? def : (int) d;
        }
    }

    public static long parseLong(Object value, long def) {
        String text = clean(value);
        if (text.isEmpty()) return def;
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException ex) {
            double d = parseDouble(text, Double.NaN);
            return Double.isNaN(d) ? def : (long) d;
        }
    }

    public static float parseFloat(Object value, float def) {
        return (float) parseDouble(value, def);
    }

    /** A price typed by the user: digits and one decimal point, 0 when there are none. */
    public static double parsePrice(String value) {
        if (value == null) return 0;
        return parseDouble(value.replace(",", ""), 0);
    }

    /** Text with every whitespace character removed. */
    public static String removeWhitespace(String value) {
        return value == null ? "" : value.replaceAll("\\s", "");
    }

    // ---- input filters ----

    public static InputFilter[] noEmojiFilters() {
        return new InputFilter[]{EmojiFilter.INSTANCE};
    }

    public static InputFilter[] noEmojiFilters(int maxLength) {
        return new InputFilter[]{EmojiFilter.INSTANCE, new InputFilter.LengthFilter(maxLength)};
    }

    // ---- app facts ----

    /** The shared lenient Gson. */
    public static Gson getGson() {
        return GsonUtil.getGson();
    }

    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception ex) {
            return "";
        }
    }

    public static String getAppVersion(Context context) {
        return getVersionName(context);
    }

    /** The manifest meta-data value under key, or "". */
    public static String getMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            Object value = meta == null ? null : meta.get(key);
            return value == null ? "" : String.valueOf(value);
        } catch (Exception ex) {
            return "";
        }
    }

    /** True when a network is connected. */
    public static boolean isNetworkConnected(Context context) {
        return Network.isConnected(context);
    }

    public static Network$NetType getNetType(Context context) {
        return Network.a(context);
    }

    /** The typeface of the counters (the app's semi-bold font), or the default bold one when it is missing. */
    public static Typeface getSemiBoldTypeface(Context context) {
        try {
            return Typeface.createFromAsset(context.getAssets(), "font/Poppins-SemiBold.ttf");
        } catch (Exception ex) {
            return Typeface.DEFAULT_BOLD;
        }
    }

    public static View findViewByType(View root, Class<?> type) {
        return FindViewUtil.findViewByType(root, type);
    }

    /** The first X509TrustManager among the given ones. */
    public static X509TrustManager findX509TrustManager(TrustManager[] managers) {
        if (managers != null) {
            for (TrustManager manager : managers) {
                if (manager instanceof X509TrustManager) return (X509TrustManager) manager;
            }
        }
        throw new IllegalStateException("No X509TrustManager");
    }

    /** Window brightness of the activity, 0..100 (the reader's scale); a negative value follows the system. */
    public static void setWindowBrightness(Context context, int progress) {
        if (!(context instanceof Activity)) return;
        Activity activity = (Activity) context;
        android.view.WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.screenBrightness = progress < 0 ? -1f : Math.max(1, Math.min(progress, 100)) / 100f;
        activity.getWindow().setAttributes(lp);
    }

    // ---- stored objects ----

    /** A Serializable kept in the "SPHelper" preferences under key; null when absent. */
    public static Object getObject(Context context, String key) {
        return SPHelper.getObject(context, key);
    }

    /** Keeps a Serializable under key; null clears it. */
    public static void putObject(Context context, String key, Object value) {
        SPHelper.putObject(context, key, value);
    }

    // ---- images and texts ----

    /** Loads an image with corners rounded by radiusDp. */
    public static void loadRoundImage(String url, android.widget.ImageView view, int radiusDp) {
        GlideManager.loadRoundImage(url, view, (float) radiusDp, -1);
    }

    /** A countdown (ms) as days:hh:mm:ss. */
    public static String formatCountdown(Context context, long millis) {
        return TimerUtil.getCountDownStrWithoutPre(context, millis);
    }

    // ---- analytics ----

    /** An analytics event with its parameters as text. */
    public static void logEvent(String event, java.util.Map<?, ?> params) {
        Bundle bundle = new Bundle();
        if (params != null) {
            for (java.util.Map.Entry<?, ?> entry : params.entrySet()) {
                bundle.putString(String.valueOf(entry.getKey()), entry.getValue() == null ? null : String.valueOf(entry.getValue()));
            }
        }
        FirebaseAnalytics.getInstance(appContext).logEvent(event, bundle);
    }

    /** An analytics event with one value, kept under the event's name. */
    public static void logEvent(String event, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(event, value);
        FirebaseAnalytics.getInstance(appContext).logEvent(event, bundle);
    }

    /** An analytics event without parameters. */
    public static void logEvent(String event) {
        FirebaseAnalytics.getInstance(appContext).logEvent(event, new Bundle());
    }

    // ---- status pages ----

    /** Status pages over content, with the given loading layout; page clicks go to the listener. */
    public static StatusLayoutManager createStatusLayout(View content, int loadingLayoutId, OnStatusChildClickListener listener) {
        return new StatusLayoutManager.Builder(content)
                .setLoadingLayout(loadingLayoutId)
                .setDefaultLayoutsBackgroundColor(android.R.color.transparent)
                .setOnStatusChildClickListener(listener)
                .build();
    }

    /** Status pages over content with the default layouts; page clicks go to the listener. */
    public static StatusLayoutManager createStatusLayout(View content, OnStatusChildClickListener listener) {
        return new StatusLayoutManager.Builder(content)
                .setDefaultLayoutsBackgroundColor(android.R.color.transparent)
                .setOnStatusChildClickListener(listener)
                .build();
    }

    // ---- links ----

    /** The image address of a comic page as the server gives it. */
    public static String parseComicUrl(String url) {
        return EN.parseComic(url);
    }

    /** Opens an address (an app package or a store page) with whatever app handles it. */
    public static void openUrl(Context context, String url) {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url));
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    // ---- sharing ----

    /**
     * Shares text to one app by package; when that app is not installed the system chooser opens
     * instead.
     */
    public static void shareToApp(Activity activity, String packageName, String text) {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(android.content.Intent.EXTRA_TEXT, text);
        intent.setPackage(packageName);
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            intent.setPackage(null);
            intent = android.content.Intent.createChooser(intent, null);
        }
        activity.startActivity(intent);
    }

    /** Copies text to the clipboard; false when there is no clipboard. */
    public static boolean copyToClipboard(Context context, String text) {
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) return false;
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("text", text));
        return true;
    }

    // ---- chapter cache ----

    /** The signed-in reader's id, which the stored comic pages are kept under. */
    public static String getUserId() {
        return com.evvodex.vixs.utils.UserUtils.getUserId();
    }

    /** The stored copy of a comic chapter for this reader, with its pages in order; null when none. */
    public static com.evvodex.vixs.bookreader.entity.ComicReadBean findStoredComicChapter(String bookId, String sectionId) {
        com.evvodex.vixs.bookreader.entity.ComicReadBean bean = org.litepal.LitePal.where("cartoon_id = ? and section_id = ? and userId = ?",
                bookId, sectionId, getUserId()).findLast(com.evvodex.vixs.bookreader.entity.ComicReadBean.class);
        if (bean != null) {
            // a section saved twice (the prefetch and the list's load-more) holds each page twice: each page once
            bean.setSection_content(new java.util.ArrayList<>(org.litepal.LitePal.where("cid = ? and sid = ? and userId = ?", bookId, sectionId, getUserId())
                    .order("currentpage").find(com.evvodex.vixs.bookreader.entity.SectionContentBean.class).stream()
                    .collect(java.util.stream.Collectors.toMap(com.evvodex.vixs.bookreader.entity.SectionContentBean::getCurrentpage,
                            page -> page, (first, later) -> later, java.util.LinkedHashMap::new)).values()));
        }
        return bean;
    }

    /** Root folder of the caches: the external cache folder when there is one, else the internal one. */
    public static String getCacheRoot() {
        File dir = appContext.getExternalCacheDir();
        if (dir == null) dir = appContext.getCacheDir();
        return dir.getAbsolutePath();
    }

    /** The cache file of a book's chapter (name + ".Ay"), created with its folders when missing. */
    public static File getChapterCacheFile(String bookId, String name) {
        File file = new File(getCacheRoot() + File.separator + "novelcache" + File.separator + bookId + File.separator + name + ".Ay");
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) parent.mkdirs();
        try {
            if (!file.exists()) file.createNewFile();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return file;
    }

    /** Decodes a cached chapter file (Base64 of UTF-8 text) into target. */
    public static void decodeChapterFile(File source, File target) {
        String text = readText(source);
        if (text != null) writeText(target, EN.euc(text));
    }

    /** Encodes a plain chapter file into target as the cache keeps it. */
    public static void encodeChapterFile(File source, File target) {
        String text = readText(source);
        if (text != null) writeText(target, EN.ec(text));
    }

    private static String readText(File file) {
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        } finally {
            closeQuietly(in);
        }
    }

    private static void writeText(File file, String text) {
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            out.write((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
            out.flush();
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            closeQuietly(out);
        }
    }

    /** Closes quietly. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }
}

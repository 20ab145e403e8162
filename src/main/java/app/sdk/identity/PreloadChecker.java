/*
 * Decides whether a preload should happen. When neither a preload type nor a preload source was
 * given, it matches the device brand, model and locale country against JSON lists stored in
 * preferences. Otherwise it accepts at once. A successful match also sets preloadType to
 * "preload_apk", so callers should read that field after calling shouldPreload.
 */
package app.sdk.identity;

import android.content.Context;
import android.os.Build;

import app.base.util.PrefsUtils;
import app.sdk.client.bootstrap.core.device.DeviceLocale;

import org.json.JSONArray;
import org.json.JSONException;

public class PreloadChecker {

    public Context context;
    public String preloadType;
    public String preloadSource;

    public PreloadChecker(Context activity) {
        this.context = activity;
    }

    public PreloadChecker(Context activity, String preloadType, String preloadSource) {
        this.context = activity;
        this.preloadType = preloadType;
        this.preloadSource = preloadSource;
    }

    /**
     * Returns true when input contains any array entry as a substring. Malformed JSON is swallowed
     * and gives false, the same as no match.
     */
    public final boolean matchesJsonList(String input, String jsonList) {
        try {
            JSONArray arr = new JSONArray(jsonList);
            for (int i = 0; i < arr.length(); i++) {
                if (input.contains(arr.optString(i))) return true;
            }
        } catch (JSONException ignored) {}
        return false;
    }

    public boolean shouldPreload() {
        boolean isPreload;
        // A value counts as absent when it is null or only whitespace. Only when both are absent
        // are the stored lists consulted.
        if ((preloadType == null || preloadType.trim().length() <= 0)
                && (preloadSource == null || preloadSource.trim().length() <= 0)) {
            // No preload info given: match the brand list and the model or default list from the preload settings.
            String brand = PrefsUtils.getString(
                    context, "com.ralravel.zalo.sdk.preload", "com.ralravel.zalo.sdk.settings.preload.brand_preload");
            String model = PrefsUtils.getString(
                    context, "com.ralravel.zalo.sdk.preload", "com.ralravel.zalo.sdk.settings.preload.model_preload");
            String license = PrefsUtils.getString(
                    context, "com.ralravel.zalo.sdk.preload", "com.ralravel.zalo.sdk.settings.preload.preload_default");
            String country = DeviceLocale.getInstance(context).country.toLowerCase();

            boolean brandMatched = matchesJsonList(Build.BRAND.toLowerCase(), brand);
            // The non-short-circuit | evaluates both lists, and either one is enough. For example,
            // with BRAND "Samsung", a brand list ["samsung"], no model match and a country list
            // ["vn"] for country "VN", both flags are true and the result is a preload.
            boolean deviceMatched = matchesJsonList(Build.MODEL.toLowerCase(), model)
                    | matchesJsonList(country, license);

            isPreload = brandMatched && deviceMatched;
            if (isPreload) preloadType = "preload_apk";
        } else {
            // A supplied type or source skips every device check.
            isPreload = true;
        }
        return isPreload;

    }

}

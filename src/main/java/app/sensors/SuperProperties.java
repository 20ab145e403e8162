/*
 * Supplies Sensors with properties added to each event: the current language from stored settings,
 * the user's VIP flag and platform_type "1".
 */
package app.sensors;

import com.evvodex.common.utils.LanguageType;
import com.sensorsdata.analytics.android.sdk.SensorsDataDynamicSuperProperties;

import d.a0.AppHelper;

import app.user.session.LinkConfig;
import app.user.session.UserManager;

import org.json.JSONObject;

public final class SuperProperties implements SensorsDataDynamicSuperProperties {
    public static final SuperProperties INSTANCE = new SuperProperties();

    @Override
    public final JSONObject getDynamicSuperProperties() {
        JSONObject properties = null;
        try {
            String language = AppHelper.getString("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage());
            boolean isVip = true;
            // Non-VIP when no user is signed in, is_vip is null or it equals "0"; any other
            // string, such as "1", counts as VIP.
            if (UserManager.getCurrentUser() == null || UserManager.getCurrentUser().getIs_vip() == null || UserManager.getCurrentUser().getIs_vip().equals("0")) {
                isVip = false;
            }
            properties = new JSONObject().put("current_language", LinkConfig.normalizeLanguage(language)).put("is_vip", isVip).put("platform_type", "1");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return properties;
    }
}

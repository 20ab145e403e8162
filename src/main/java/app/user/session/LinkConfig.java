/*
 * Maps the app's current language code to region-specific settings: download and invite pages, web
 * host, Facebook page, app key, push topics and API base URL. Most getters read the code stored
 * under LOCAL_LANGUAGE through AppUtils, defaulting to English, while the host, push-topic and API
 * methods take the code as an argument. The static arrays are read by position, so each if-chain's
 * indices are tied to the order of its array. A code that no chain matches falls to the English or
 * default entry. appendQuery joins a parameter map onto a base URL, and setDebugUrl resets the
 * HTTP layer's base URL from getApiBaseUrl.
 */
package app.user.session;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.evvodex.common.utils.LanguageType;
import com.evvodex.vixs.login.entity.UserEntity;

import d.a0.AppUtils;

import app.http.HttpGlobals;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述: 各语言对应的链接与配置
 */
public class LinkConfig {

    /**
     * getInviteUrl reads these by position: 0 Indonesian, 1 Thai, 2 Vietnamese, 3 Russian, 4 any
     * other language. Each entry ends in '?', so appendQuery adds no separator of its own.
     */
    public static final String[] downloadPageUrls = new String[]{
            "https://idweb.bookhub.example/h5/down/id.html?",
            "https://thweb.bookhub.example/h5/down/th.html?",
            "https://vnweb.bookhub.example/h5/down/vi.html?",
            "https://web.bookhub-west.example/h5/down/ru.html?",
            "https://enweb.bookhub.example/h5/down/en.html?"
    };

    /**
     * Five entries in the same language order as downloadPageUrls, each ending in '?'.
     */
    public static final String[] bookUrls = new String[]{
            "https://idbook.bookhub.example/?",
            "https://thbook.bookhub.example/?",
            "https://vnbook.bookhub.example/?",
            "https://rubook.bookhub.example/?",
            "https://enbook.bookhub.example/?"
    };

    /**
     * Index 1 serves Russian, French, Spanish, Portuguese and German, and index 0 serves every
     * other language. The trailing slash lets callers append paths such as home/faq/ directly.
     */
    public static final String[] webHostUrls = new String[]{
            "https://web.bookhub-east.example/",
            "https://web.bookhub-west.example/",
    };

    /**
     * getFacebookPageUrl appends these verbatim after the Facebook base URL. Index 4 is the
     * fallback for English and unmatched codes, and some entries carry their own path and query
     * string.
     */
    public static final String[] facebookPageIds = new String[]{
            "ReaderPage-ID-100000000000001",                                    //印度尼西亚
            "ReaderPage-TH-100000000000002/?modal=admin_todo_tour",             //泰国
            "ReaderPage-VN-100000000000003",                                    //越南
            "ReaderPage-RU-100000000000004/?modal=admin_todo_tour",             //俄罗斯
            "ReaderPage-100000000000005",                                       //英文
            "ReaderPage-FR-100000000000006",                                    //法国
            "ReaderPage-ES-100000000000007",                                    //西班牙
            "ReaderPage-PT-100000000000008",                                    //葡萄牙
            "ReaderPage-DE-100000000000009",                                    //德国
    };

    /**
     * Index 0 is the key for any language without its own slot. Indices 1 to 4 follow the order
     * Indonesian, Thai, Vietnamese, Russian used by getAppKey.
     */
    public static final String[] appKeys = new String[]{
            "YOUR_APP_KEY",                                                     //默认AppKey
            "YOUR_APP_KEY",                                                     //印度尼西亚AppKey
            "YOUR_APP_KEY",                                                     //泰国AppKey
            "YOUR_APP_KEY",                                                     //越南AppKey
            "YOUR_APP_KEY",                                                     //俄罗斯AppKey
    };

    //获取相应语言的AppKey
    public static String getAppKey() {
        String[] tempAppKeys = appKeys;
        // Only the four languages with their own slot are checked, so French, Spanish, Portuguese,
        // German, English and any other code all get index 0.
        String language = AppUtils.getString("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage());
        if (language.equals(LanguageType.INDONESIA.getLanguage())) {
            return tempAppKeys[1];
        } else if (language.equals(LanguageType.THAILAND.getLanguage())) {
            return tempAppKeys[2];
        } else if (language.equals(LanguageType.VIETNAM.getLanguage())) {
            return tempAppKeys[3];
        } else if (language.equals(LanguageType.RUSSIAN.getLanguage())) {
            return tempAppKeys[4];
        } else {
            return tempAppKeys[0];
        }
    }

    //获取隐私政策页地址
    public static String getPrivacyPolicyUrl() {
        String language = AppUtils.getString("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage());
        String host = getWebHostUrl(language);
        // For a Russian setting the result is webHostUrls[1], then home/privacy/index.html?lang=,
        // then the stored code unchanged.
        return host + "home/privacy/index.html?lang=" + language;
    }

    //获取脸书对接的页面地址
    public static String getFacebookPageUrl() {
        String language = AppUtils.getString("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage());
        String schem = "https://www.facebook.com/";
        String[] tempPageIds = facebookPageIds;
        // Indices 0 to 3 and 5 to 8 are chosen per language. Index 4 is reached only through the
        // final else.
        if (language.equals(LanguageType.INDONESIA.getLanguage())) {
            return schem + tempPageIds[0];
        } else if (language.equals(LanguageType.THAILAND.getLanguage())) {
            return schem + tempPageIds[1];
        } else if (language.equals(LanguageType.VIETNAM.getLanguage())) {
            return schem + tempPageIds[2];
        } else if (language.equals(LanguageType.RUSSIAN.getLanguage())) {
            return schem + tempPageIds[3];
        } else if (language.equals(LanguageType.FRANCE.getLanguage())) {
            return schem + tempPageIds[5];
        } else if (language.equals(LanguageType.ESPANA.getLanguage())) {
            return schem + tempPageIds[6];
        } else if (language.equals(LanguageType.PORTUGAR.getLanguage())) {
            return schem + tempPageIds[7];
        } else if (language.equals(LanguageType.GERMAN.getLanguage())) {
            return schem + tempPageIds[8];
        } else {
            return schem + tempPageIds[4];
        }

    }

    //获取网页的对接地址
    public static String getWebHostUrl(String language) {
        // language must be non-null, since equals is called on it. Any code not listed here,
        // including an alias that has not been normalized, maps to index 0.
        String[] tempHostUrls = webHostUrls;
        if (language.equals(LanguageType.RUSSIAN.getLanguage())) {
            return tempHostUrls[1];
        } else if (language.equals(LanguageType.FRANCE.getLanguage())) {
            return tempHostUrls[1];
        } else if (language.equals(LanguageType.ESPANA.getLanguage())) {
            return tempHostUrls[1];
        } else if (language.equals(LanguageType.PORTUGAR.getLanguage())) {
            return tempHostUrls[1];
        } else if (language.equals(LanguageType.GERMAN.getLanguage())) {
            return tempHostUrls[1];
        } else {
            return tempHostUrls[0];
        }

    }

    //获取对应的域名的推送订阅的主题
    public static String getPushTopic(String language) {
        if (language.equals(LanguageType.THAILAND.getLanguage())) {
            // Only when AppUtils returns exactly GIRL, which is also the default passed in, is the
            // suffix _girl. Any other value gives _man. Each result is the matching
            // getPushTopicBase value plus that suffix; language must be non-null.
            return AppUtils.getString("READ_PREFERENCE", "GIRL").equals("GIRL") ? "th_push_topic_android_girl" : "th_push_topic_android_man";
        } else if (language.equals(LanguageType.VIETNAM.getLanguage())) {
            return AppUtils.getString("READ_PREFERENCE", "GIRL").equals("GIRL") ? "vn_push_topic_android_girl" : "vn_push_topic_android_man";
        } else if (language.equals(LanguageType.RUSSIAN.getLanguage())) {
            return AppUtils.getString("READ_PREFERENCE", "GIRL").equals("GIRL") ? "ru_push_topic_android_girl" : "ru_push_topic_android_man";
        } else if (language.equals(LanguageType.INDONESIA.getLanguage())) {
            return AppUtils.getString("READ_PREFERENCE", "GIRL").equals("GIRL") ? "id_push_topic_android_girl" : "id_push_topic_android_man";
        } else if (language.equals(LanguageType.FRANCE.getLanguage())) {
            return AppUtils.getString("READ_PREFERENCE", "GIRL").equals("GIRL") ? "fr_push_topic_android_girl" : "fr_push_topic_android_man";
        } else if (language.equals(LanguageType.GERMAN.getLanguage())) {
            return AppUtils.getString("READ_PREFERENCE", "GIRL").equals("GIRL") ? "de_push_topic_android_girl" : "de_push_topic_android_man";
        } else if (language.equals(LanguageType.PORTUGAR.getLanguage())) {
            return AppUtils.getString("READ_PREFERENCE", "GIRL").equals("GIRL") ? "pt_push_topic_android_girl" : "pt_push_topic_android_man";
        } else if (language.equals(LanguageType.ESPANA.getLanguage())) {
            return AppUtils.getString("READ_PREFERENCE", "GIRL").equals("GIRL") ? "es_push_topic_android_girl" : "es_push_topic_android_man";
        } else {
            return AppUtils.getString("READ_PREFERENCE", "GIRL").equals("GIRL") ? "en_push_topic_android_girl" : "en_push_topic_android_man";
        }
    }

    //获取对应的域名的推送订阅的主题的Base
    public static String getPushTopicBase(String language) {
        // Uses the same language order and prefixes as getPushTopic, without the
        // reading-preference suffix. Unmatched codes get the English base.
        if (language.equals(LanguageType.THAILAND.getLanguage())) {
            return "th_push_topic_android";
        } else if (language.equals(LanguageType.VIETNAM.getLanguage())) {
            return "vn_push_topic_android";
        } else if (language.equals(LanguageType.RUSSIAN.getLanguage())) {
            return "ru_push_topic_android";
        } else if (language.equals(LanguageType.INDONESIA.getLanguage())) {
            return "id_push_topic_android";
        } else if (language.equals(LanguageType.FRANCE.getLanguage())) {
            return "fr_push_topic_android";
        } else if (language.equals(LanguageType.GERMAN.getLanguage())) {
            return "de_push_topic_android";
        } else if (language.equals(LanguageType.PORTUGAR.getLanguage())) {
            return "pt_push_topic_android";
        } else if (language.equals(LanguageType.ESPANA.getLanguage())) {
            return "es_push_topic_android";
        } else {
            return "en_push_topic_android";
        }
    }


    //获取具体的脸书页面地址
    public static String getFacebookAppUrl(Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            // NameNotFoundException here means the Facebook app is not installed, and the catch
            // then returns the plain web address.
            PackageInfo packageInfo = pm.getPackageInfo("com.facebook.katana", 0);
            //较新的版本
            if (packageInfo.versionCode >= 3002850) {
                return "fb://facewebmodal/f?href=" + getFacebookPageUrl();
            }
            //较早的版本
            else {
                return "fb://page/" + getFacebookPageUrl();
            }
        } catch (PackageManager.NameNotFoundException e) {
            return "https://www.facebook.com/";
        }
    }

    //跳转到相应的脸书页面
    public static void openFacebook(Context context) {
        // Any failure, such as no activity able to handle the URI, is swallowed, so the call
        // simply does nothing.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(getFacebookAppUrl(context)));
            context.startActivity(intent);
        } catch (Exception ignored) {
        }
    }

    //获取邀请地址
    public static String getInviteUrl() {
        String[] tempDownloadPageUrls = downloadPageUrls;
        String language = AppUtils.getString("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage());
        // With no signed-in user, invite_code and user_id stay empty strings and are still sent as
        // empty parameters.
        UserEntity user = UserManager.getCurrentUser();
        String invite_code = "";
        if (user != null) {
            invite_code = user.getInvite_code();
        }
        String user_id = "";
        if (user != null) {
            // Concatenating onto the empty string turns the id into its text form.
            user_id += user.getId();
        }
        // HashMap iteration order is unspecified, so the order of lang, invite_code and user_id in
        // the final URL is not fixed.
        HashMap<String, String> params = new HashMap<>();
        params.put("lang", language);
        params.put("invite_code", invite_code);
        params.put("user_id", user_id);
        String finalInviteUrl;
        if (language.equals(LanguageType.INDONESIA.getLanguage())) {
            finalInviteUrl = tempDownloadPageUrls[0];
        } else if (language.equals(LanguageType.THAILAND.getLanguage())) {
            finalInviteUrl = tempDownloadPageUrls[1];
        } else if (language.equals(LanguageType.VIETNAM.getLanguage())) {
            finalInviteUrl = tempDownloadPageUrls[2];
        } else if (language.equals(LanguageType.RUSSIAN.getLanguage())) {
            finalInviteUrl = tempDownloadPageUrls[3];
        } else {
            finalInviteUrl = tempDownloadPageUrls[4];
        }
        return appendQuery(finalInviteUrl, params);
    }


    //将语言代码归一化为APP支持的语言
    public static String normalizeLanguage(String language) {
        // Null or empty input becomes English.
        if (TextUtils.isEmpty(language)) {
            return LanguageType.ENGLISH.getLanguage();
        }
        // Each supported code maps to itself. INDONESIA2 and VIETNAM2 fold into INDONESIA and
        // VIETNAM, and any unlisted code becomes English.
        if (language.equals(LanguageType.RUSSIAN.getLanguage())) {
            return LanguageType.RUSSIAN.getLanguage();
        } else if (language.equals(LanguageType.THAILAND.getLanguage())) {
            return LanguageType.THAILAND.getLanguage();
        } else if (language.equals(LanguageType.INDONESIA.getLanguage())
                || language.equals(LanguageType.INDONESIA2.getLanguage())) {
            return LanguageType.INDONESIA.getLanguage();
        } else if (language.equals(LanguageType.VIETNAM.getLanguage())
                || language.equals(LanguageType.VIETNAM2.getLanguage())) {
            return LanguageType.VIETNAM.getLanguage();
        } else if (language.equals(LanguageType.FRANCE.getLanguage())) {
            return LanguageType.FRANCE.getLanguage();
        } else if (language.equals(LanguageType.ESPANA.getLanguage())) {
            return LanguageType.ESPANA.getLanguage();
        } else if (language.equals(LanguageType.PORTUGAR.getLanguage())) {
            return LanguageType.PORTUGAR.getLanguage();
        } else if (language.equals(LanguageType.GERMAN.getLanguage())) {
            return LanguageType.GERMAN.getLanguage();
        } else {
            return LanguageType.ENGLISH.getLanguage();
        }
    }

    //获取API的请求地址
    public static String getApiBaseUrl(String language) {
        if (TextUtils.isEmpty(language)) {
            // An empty argument is replaced by a non-empty string that normalizeLanguage maps to
            // English. This selects the English API and keeps the raw equals checks below from
            // running on null.
            language = "https://enapi.bookhub-east.example/api/";
        }
        String normalized = normalizeLanguage(language);
        if (normalized.equals(LanguageType.INDONESIA.getLanguage())
                || language.equals(LanguageType.INDONESIA2.getLanguage())) {
            return "https://idapi.bookhub-east.example/api/";
        } else if (normalized.equals(LanguageType.THAILAND.getLanguage())) {
            return "https://thapi.bookhub-east.example/api/";
        } else if (normalized.equals(LanguageType.VIETNAM.getLanguage())
                || language.equals(LanguageType.VIETNAM2.getLanguage())) {
            return "https://vnapi.bookhub-east.example/api/";
        } else if (normalized.equals(LanguageType.RUSSIAN.getLanguage())) {
            // Russian and the four western European languages share one API domain, and the
            // remaining languages use another.
            return "https://api.bookhub-west.example/api/";
        } else if (normalized.equals(LanguageType.FRANCE.getLanguage())) {
            return "https://frapi.bookhub-west.example/api/";
        } else if (normalized.equals(LanguageType.ESPANA.getLanguage())) {
            return "https://esapi.bookhub-west.example/api/";
        } else if (normalized.equals(LanguageType.PORTUGAR.getLanguage())) {
            return "https://ptapi.bookhub-west.example/api/";
        } else if (normalized.equals(LanguageType.GERMAN.getLanguage())) {
            return "https://deapi.bookhub-west.example/api/";
        } else {
            return "https://enapi.bookhub-east.example/api/";
        }
    }

    //判断是否是APP支持的语言
    public static boolean isSupportedLanguage(String language) {
        // language must be non-null. Both Indonesian codes and both Vietnamese codes count. There
        // is no English branch, so the English code returns false, as does every unlisted code.
        if (language.equals(LanguageType.INDONESIA.getLanguage())) {
            return true;
        } else if (language.equals(LanguageType.INDONESIA2.getLanguage())) {
            return true;
        } else if (language.equals(LanguageType.VIETNAM.getLanguage())) {
            return true;
        } else if (language.equals(LanguageType.VIETNAM2.getLanguage())) {
            return true;
        } else if (language.equals(LanguageType.THAILAND.getLanguage())) {
            return true;
        } else if (language.equals(LanguageType.RUSSIAN.getLanguage())) {
            return true;
        } else if (language.equals(LanguageType.ESPANA.getLanguage())) {
            return true;
        } else if (language.equals(LanguageType.FRANCE.getLanguage())) {
            return true;
        } else if (language.equals(LanguageType.PORTUGAR.getLanguage())) {
            return true;
        } else if (language.equals(LanguageType.GERMAN.getLanguage())) {
            return true;
        }
        return false;
    }

    //获取具体的FAQ页地址
    public static String getFaqUrl() {
        String language = AppUtils.getString("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage());
        String hostUrl = getWebHostUrl(language);
        // Built the same way as getPrivacyPolicyUrl: the host comes from getWebHostUrl and the raw
        // stored code is passed as lang.
        return hostUrl + "home/faq/index.html?lang=" + language;
    }


    //加入新参数
    public static String appendQuery(String baseUrl, HashMap<String, String> queryMap) {
        StringBuilder builder = new StringBuilder(baseUrl);
        // A '?' is added only when baseUrl contains none anywhere. Keys and values are appended as
        // given, with no encoding.
        builder.append(baseUrl.contains("?") ? "" : "?");
        for (Map.Entry<String, String> entry : queryMap.entrySet()) {
            builder.append(entry.getKey());
            builder.append("=");
            builder.append(entry.getValue());
            builder.append("&");
        }
        String url = builder.toString();
        // Each pair is followed by '&', so the last one is cut off. For a base ending in '?' and a
        // map holding lang=a and b=2, the result is the base followed by lang=a&b=2 in map order.
        // An empty map leaves nothing to strip, so the base is returned plus any added '?'.
        if (url.endsWith("&")) {
            return builder.substring(0, builder.lastIndexOf("&"));
        }
        return url;
    }

    //清除测试地址，并按语言重置API请求地址
    public static void setDebugUrl(String url) {
        // The stored debug URL is cleared first, and the HTTP layer is then rebuilt and given a
        // new base URL.
        AppUtils.putString("KEY_DEBUG_URL", "");
        HttpGlobals.createObservable();
        HttpGlobals.unregisterAll();
        // getApiBaseUrl treats url as a language code, so a string that matches no code, or an
        // empty one, yields the English API address.
        HttpGlobals.settings.setBaseUrl(getApiBaseUrl(url));
    }
}

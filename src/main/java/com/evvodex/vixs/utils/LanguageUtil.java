/*
 * Maps a language code to per-language addresses and names: website, API and Facebook links, push
 * topic names, and FAQ, invitation and share URLs. Several methods read the code stored under
 * "LOCAL_LANGUAGE" through SPUtils, defaulting to English; the rest take the code as a parameter.
 * Each method walks an if/else chain of LanguageType codes, and an unmatched code falls to an
 * English or Asian-site default. normalizeLanguage folds the alternate Indonesian and Vietnamese
 * codes into their main codes before the API builders pick a host. resetApiUrl cancels pending
 * requests before pointing the global HTTP config at a new API base, and buildUrlWithParams
 * appends query parameters for share links.
 */
package com.evvodex.vixs.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.core.ApiManager;
import com.evvodex.common.utils.LanguageType;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.vixs.operation.AppConfigManager;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import util.ScrollMath;

/**
 * Holds only static members and keeps no mutable state of its own, so every result depends on the
 * argument, the stored preferences and AppConfigManager at the time of the call.
 */
public class LanguageUtil {

    /**
     * Every entry ends in "?" so that query parameters can be appended directly.
     */
    public static final String[] downloadPageUrls = {
            "https://idweb.readerapp.example/h5/down/id.html?",
            "https://thweb.readerapp.example/h5/down/th.html?",
            "https://vnweb.readerapp.example/h5/down/vi.html?",
            "https://web.readerapp-eu.example/h5/down/ru.html?",
            "https://enweb.readerapp.example/h5/down/en.html?",

            "https://frweb.readerapp-eu.example/h5/down/fr.html?",
            "https://esweb.readerapp-eu.example/h5/down/es.html?",
            "https://ptweb.readerapp-eu.example/h5/down/pt.html?",
            "https://deweb.readerapp-eu.example/h5/down/de.html?",
            "https://itweb.readerapp-eu.example/h5/down/it.html?",
            "https://itweb.readerapp-eu.example/h5/down/ko.html?",
            "https://itweb.readerapp-eu.example/h5/down/zh.html?",
            "https://itweb.readerapp-eu.example/h5/down/ja.html?",
    };

    /**
     * Every entry ends in "?" so that query parameters can be appended directly.
     */
    public static final String[] bookUrls = {
            "https://idbook.readerapp.example/?",
            "https://thbook.readerapp.example/?",
            "https://vnbook.readerapp.example/?",
            "https://rubook.readerapp.example/?",
            "https://enbook.readerapp.example/?",
    };

    /**
     * Index 0 is the Asian site and index 1 the European site; getWebsiteBaseUrl picks between
     * them, and each base ends in "/" so callers append paths with no leading slash.
     */
    public static final String[] websiteUrls = {
            "https://web.readerapp-asia.example/",
            "https://web.readerapp-eu.example/",
    };

    /**
     * Page ids are appended to the Facebook host by getFacebookPageUrl, which uses fixed indices:
     * 0 through 3 for Indonesian, Thai, Vietnamese and Russian, 4 as the default, and 5 through 12
     * for the later languages. Entries 10 to 12 repeat entry 4, so Korean, Chinese Traditional and
     * Japanese get the same page as the default.
     */
    public final static String[] facebookPageIds = {
            "SampleReadsId-100000000000001",
            "SampleReadsTh-100000000000002/?modal=admin_todo_tour",
            "SampleReadsVi-100000000000003",
            "SampleReads-Russia-100000000000004/?modal=admin_todo_tour",
            "SampleReads-100000000000005",

            "SampleReads-France-100000000000006",
            "SampleReads-Spain-100000000000007",
            "SampleReads-Portugal-100000000000008",
            "SampleReads-German-100000000000009",
            "SampleReads-Italy-100000000000010",
            "SampleReads-100000000000005",
            "SampleReads-100000000000005",
            "SampleReads-100000000000005",
    };

    /**
     * Builds the author FAQ address on the regional site, with the stored code as the lang
     * parameter. For example, a stored Russian code yields the European base, then
     * "home/author_faq/?lang=", then that code.
     */
    public static String getAuthorFaqUrl() {
        // When nothing has been stored, the English code is used, so the result is never built
        // from a null language.
        String language = SPUtils.getString("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage());
        return getWebsiteBaseUrl(language) + "home/author_faq/?lang=" + language;
    }

    /**
     * Chooses the Facebook page for the stored language by fixed index into facebookPageIds. Only
     * the main Indonesian and Vietnamese codes are compared, so their alternate codes fall through
     * to the default page.
     */
    public static String getFacebookPageUrl() {
        String language = SPUtils.getString("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage());
        if (language.equals(LanguageType.INDONESIA.getLanguage())) {
            return "https://www.facebook.com/" + facebookPageIds[0];
        } else if (language.equals(LanguageType.THAILAND.getLanguage())) {
            return "https://www.facebook.com/" + facebookPageIds[1];
        } else if (language.equals(LanguageType.VIETNAM.getLanguage())) {
            return "https://www.facebook.com/" + facebookPageIds[2];
        } else if (language.equals(LanguageType.RUSSIAN.getLanguage())) {
            return "https://www.facebook.com/" + facebookPageIds[3];
        } else if (language.equals(LanguageType.FRANCE.getLanguage())) {
            return "https://www.facebook.com/" + facebookPageIds[5];
        } else if (language.equals(LanguageType.ESPANA.getLanguage())) {
            return "https://www.facebook.com/" + facebookPageIds[6];
        } else if (language.equals(LanguageType.PORTUGAR.getLanguage())) {
            return "https://www.facebook.com/" + facebookPageIds[7];
        } else if (language.equals(LanguageType.GERMAN.getLanguage())) {
            return "https://www.facebook.com/" + facebookPageIds[8];
        } else if (language.equals(LanguageType.ITALIAN.getLanguage())) {
            return "https://www.facebook.com/" + facebookPageIds[9];
        } else if (language.equals(LanguageType.KOREAN.getLanguage())) {
            return "https://www.facebook.com/" + facebookPageIds[10];
        } else if (language.equals(LanguageType.CHINESE_TRADITIONAL.getLanguage())) {
            return "https://www.facebook.com/" + facebookPageIds[11];
        } else if (language.equals(LanguageType.JAPANESE.getLanguage())) {
            return "https://www.facebook.com/" + facebookPageIds[12];
        } else {
            // Any code not listed above, English included, lands on index 4.
            return "https://www.facebook.com/" + facebookPageIds[4];
        }
    }

    /**
     * Returns the base URL of the website based on the specified language.
     *
     * @param language The language code representing the desired language version of the website.
     *                 Russian, French, Spanish, Portuguese, German and Italian use the European
     *                 site; any other value uses the Asian site.
     * @return The base URL of the website based on the specified language.
     */
    public static String getWebsiteBaseUrl(String language) {
        // Calls equals on the argument, so language must not be null.
        if (language.equals(LanguageType.RUSSIAN.getLanguage())) {
            return websiteUrls[1];
        } else if (language.equals(LanguageType.FRANCE.getLanguage())) {
            return websiteUrls[1];
        } else if (language.equals(LanguageType.ESPANA.getLanguage())) {
            return websiteUrls[1];
        } else if (language.equals(LanguageType.PORTUGAR.getLanguage())) {
            return websiteUrls[1];
        } else if (language.equals(LanguageType.GERMAN.getLanguage())) {
            return websiteUrls[1];
        } else if (language.equals(LanguageType.ITALIAN.getLanguage())) {
            return websiteUrls[1];
        } else {
            return websiteUrls[0];
        }
    }

    /**
     * Returns the API base URL based on the specified language.
     * Uses the quick domains when the app config enables them.
     *
     * @param language The language code representing the desired language version of the API.
     *                 Any unsupported value falls back to English.
     * @return The API base URL based on the specified language.
     */
    public static String getApiBaseUrl(String language) {
        // The quick hosts are used only when a config has been loaded and its use_quick_domain is
        // exactly 1. A missing config or any other value takes the standard hosts from
        // getStandardApiBaseUrl.
        AppConfigManager.AppConfigEntity appConfig = AppConfigManager.getInstance().appConfig;
        if (appConfig == null || appConfig.use_quick_domain != 1) {
            return getStandardApiBaseUrl(language);
        }
        // An empty or null code is replaced before normalizing, and the chain below then ends at
        // the English quick host. This keeps the equals calls on language from meeting null.
        language = TextUtils.isEmpty(language) ? "https://enapi-quick.readerapp-asia.example/api/" : language;
        // The normalized code drives the chain, so an unsupported code ends at the English quick
        // host rather than failing.
        String appLanguage = normalizeLanguage(language);

        // Both the normalized code and the raw code are tested, so either Indonesian code selects
        // the Indonesian host.
        if (appLanguage.equals(LanguageType.INDONESIA.getLanguage())
                || language.equals(LanguageType.INDONESIA2.getLanguage())) {
            return "https://idapi-quick.readerapp-asia.example/api/";
        } else if (appLanguage.equals(LanguageType.THAILAND.getLanguage())) {
            return "https://thapi-quick.readerapp-asia.example/api/";
        } else if (appLanguage.equals(LanguageType.VIETNAM.getLanguage())
                || language.equals(LanguageType.VIETNAM2.getLanguage())) {
            return "https://vnapi-quick.readerapp-asia.example/api/";
        } else if (appLanguage.equals(LanguageType.RUSSIAN.getLanguage())) {
            return "https://ruapi-quick.readerapp-eu.example/api/";
        } else if (appLanguage.equals(LanguageType.FRANCE.getLanguage())) {
            return "https://frapi-quick.readerapp-eu.example/api/";
        } else if (appLanguage.equals(LanguageType.ESPANA.getLanguage())) {
            return "https://esapi-quick.readerapp-eu.example/api/";
        } else if (appLanguage.equals(LanguageType.PORTUGAR.getLanguage())) {
            return "https://ptapi-quick.readerapp-eu.example/api/";
        } else if (appLanguage.equals(LanguageType.GERMAN.getLanguage())) {
            return "https://deapi-quick.readerapp-eu.example/api/";
        } else if (appLanguage.equals(LanguageType.ITALIAN.getLanguage())) {
            return "https://itapi-quick.readerapp-eu.example/api/";
        } else if (appLanguage.equals(LanguageType.KOREAN.getLanguage())) {
            return "https://koapi-quick.readerapp-asia.example/api/";
        } else if (appLanguage.equals(LanguageType.CHINESE_TRADITIONAL.getLanguage())) {
            return "https://zhapi-quick.readerapp-asia.example/api/";
        } else if (appLanguage.equals(LanguageType.JAPANESE.getLanguage())) {
            return "https://jaapi-quick.readerapp-asia.example/api/";
        } else {
            // The fallback covers English, unsupported codes and the empty case.
            return "https://enapi-quick.readerapp-asia.example/api/";
        }
    }

    /**
     * 推送专题
     */
    public static String getGenderPushTopic(String language) {
        // Calls equals on the argument, so language must not be null. Only the main Indonesian and
        // Vietnamese codes are listed, so their alternate codes reach the English topics at the
        // end.
        if (language.equals(LanguageType.THAILAND.getLanguage())) {
            // A missing READ_PREFERENCE counts as "GIRL". Any stored value other than exactly
            // "GIRL" selects the "_man" topic, so "girl" in lower case gives
            // "th_push_topic_android_man".
            return SPUtils.getString("READ_PREFERENCE", "GIRL").equals("GIRL") ?
                    "th_push_topic_android_girl" : "th_push_topic_android_man";
        } else if (language.equals(LanguageType.VIETNAM.getLanguage())) {
            return SPUtils.getString("READ_PREFERENCE", "GIRL").equals("GIRL") ?
                    "vn_push_topic_android_girl" : "vn_push_topic_android_man";
        } else if (language.equals(LanguageType.RUSSIAN.getLanguage())) {
            return SPUtils.getString("READ_PREFERENCE", "GIRL").equals("GIRL") ?
                    "ru_push_topic_android_girl" : "ru_push_topic_android_man";
        } else if (language.equals(LanguageType.INDONESIA.getLanguage())) {
            return SPUtils.getString("READ_PREFERENCE", "GIRL").equals("GIRL") ?
                    "id_push_topic_android_girl" : "id_push_topic_android_man";
        } else if (language.equals(LanguageType.FRANCE.getLanguage())) {
            return SPUtils.getString("READ_PREFERENCE", "GIRL").equals("GIRL") ?
                    "fr_push_topic_android_girl" : "fr_push_topic_android_man";
        } else if (language.equals(LanguageType.GERMAN.getLanguage())) {
            return SPUtils.getString("READ_PREFERENCE", "GIRL").equals("GIRL") ?
                    "de_push_topic_android_girl" : "de_push_topic_android_man";
        } else if (language.equals(LanguageType.PORTUGAR.getLanguage())) {
            return SPUtils.getString("READ_PREFERENCE", "GIRL").equals("GIRL") ?
                    "pt_push_topic_android_girl" : "pt_push_topic_android_man";
        } else if (language.equals(LanguageType.ESPANA.getLanguage())) {
            return SPUtils.getString("READ_PREFERENCE", "GIRL").equals("GIRL") ?
                    "es_push_topic_android_girl" : "es_push_topic_android_man";
        } else if (language.equals(LanguageType.ITALIAN.getLanguage())) {
            return SPUtils.getString("READ_PREFERENCE", "GIRL").equals("GIRL") ?
                    "it_push_topic_android_girl" : "it_push_topic_android_man";
        } else if (language.equals(LanguageType.KOREAN.getLanguage())) {
            return SPUtils.getString("READ_PREFERENCE", "GIRL").equals("GIRL") ?
                    "ko_push_topic_android_girl" : "ko_push_topic_android_man";
        } else if (language.equals(LanguageType.CHINESE_TRADITIONAL.getLanguage())) {
            return SPUtils.getString("READ_PREFERENCE", "GIRL").equals("GIRL") ?
                    "zh_push_topic_android_girl" : "zh_push_topic_android_man";
        } else if (language.equals(LanguageType.JAPANESE.getLanguage())) {
            return SPUtils.getString("READ_PREFERENCE", "GIRL").equals("GIRL") ?
                    "ja_push_topic_android_girl" : "ja_push_topic_android_man";
        } else {
            // Covers English and every unlisted code, with the same preference rule as the
            // branches above.
            return SPUtils.getString("READ_PREFERENCE", "GIRL").equals("GIRL") ?
                    "en_push_topic_android_girl" : "en_push_topic_android_man";
        }

    }

    /**
     * 推送专题
     */
    public static String getPushTopic(String language) {
        // Gives the same language prefixes as getGenderPushTopic but without the preference
        // suffix. Language must not be null, and the alternate Indonesian and Vietnamese codes are
        // not listed here.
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
        } else if (language.equals(LanguageType.ITALIAN.getLanguage())) {
            return "it_push_topic_android";
        } else if (language.equals(LanguageType.KOREAN.getLanguage())) {
            return "ko_push_topic_android";
        } else if (language.equals(LanguageType.CHINESE_TRADITIONAL.getLanguage())) {
            return "zh_push_topic_android";
        } else if (language.equals(LanguageType.JAPANESE.getLanguage())) {
            return "ja_push_topic_android";
        } else {
            // English and any unlisted code share the English topic.
            return "en_push_topic_android";
        }

    }

    /**
     * Returns the link to the Facebook page of the current language, opened in the
     * Facebook app when it is installed.
     *
     * @param context context used to look up the Facebook app
     * @return url链接
     */
    public static String getFacebookAppUrl(Context context) {
        // The plain host is returned only when the Facebook app is not installed.
        final String facebookUrl = "https://www.facebook.com/";
        PackageManager packageManager = context.getPackageManager();
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, which sends
            // control to the catch below instead of returning a value.
            int versionCode = packageManager.getPackageInfo(
                    "com.facebook.katana", 0).versionCode;

            if (versionCode >= 3002850) {
                return "fb://facewebmodal/f?href=" + getFacebookPageUrl();
            } else {
                return "fb://page/" + getFacebookPageUrl();
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Without the app, the result has no page id, so a browser opens only the Facebook
            // home page.
            return facebookUrl;
        }
    }

    /**
     * Returns the link to the given Facebook page, opened in the Facebook app when it is installed.
     */
    public static String getFacebookPageLink(AppCompatActivity activity, String pageId) {
        // Works like getFacebookAppUrl but takes the page id from the caller instead of the stored
        // language, and needs an activity only for its PackageManager.
        final String facebookUrl = "https://www.facebook.com/";

        PackageManager packageManager = activity.getPackageManager();
        // The full web address is built once and used both as the href of the app link and as the
        // browser fallback.
        String urlFacebook = ScrollMath.joinUrl(facebookUrl, pageId);

        try {
            int versionCode = packageManager.getPackageInfo(
                    "com.facebook.katana", 0).versionCode;

            if (versionCode >= 3002850) {
                return "fb://facewebmodal/f?href=" + urlFacebook;
            } else {
                // Older app versions get the raw page id, not the full URL.
                return "fb://page/" + pageId;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Without the app, the full page address is returned so a browser can open it.
            return urlFacebook;
        }
    }


    /**
     * 检查给定的语言是否支持的语言类型
     * <p>
     * 根据语言代码，这个方法会判断输入的语言是否是支持的语言类型。
     * </p>
     *
     * @param language 要检查的语言代码
     * @return 如果传入的语言是支持的语言类型，则返回对应的语言类型；否则返回英语
     */
    public static String normalizeLanguage(String language) {
        // Empty and null input both normalize to English without reaching the equals calls below.
        if (TextUtils.isEmpty(language)) {
            return LanguageType.ENGLISH.getLanguage();
        }
        // Returns the LanguageType constant's own code rather than the input, so callers always
        // get one of the main codes. For example, VIETNAM2's code comes back as VIETNAM's code.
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
        } else if (language.equals(LanguageType.ITALIAN.getLanguage())) {
            return LanguageType.ITALIAN.getLanguage();
        } else if (language.equals(LanguageType.KOREAN.getLanguage())) {
            return LanguageType.KOREAN.getLanguage();
        } else if (language.equals(LanguageType.CHINESE_TRADITIONAL.getLanguage())) {
            return LanguageType.CHINESE_TRADITIONAL.getLanguage();
        } else if (language.equals(LanguageType.JAPANESE.getLanguage())) {
            return LanguageType.JAPANESE.getLanguage();
        } else {
            // 如果传入的语言不是支持的语言类型，默认为英语
            return LanguageType.ENGLISH.getLanguage();
        }
    }

    /**
     * Mirrors getApiBaseUrl's chain with the standard hosts. getApiBaseUrl also calls it when
     * quick domains are off.
     */
    public static String getStandardApiBaseUrl(String language) {
        // Empty or null input is swapped for a non-null string that normalizeLanguage does not
        // recognize, so it resolves to the English host below.
        language = TextUtils.isEmpty(language) ? "https://enapi.readerapp-asia.example/api/" : language;

        // 判断用户输入的语言时候是支持的语言类型
        String appLanguage = normalizeLanguage(language);

        // The raw-code test on INDONESIA2 repeats what normalization already covers, so either
        // Indonesian code reaches the Indonesian host.
        if (appLanguage.equals(LanguageType.INDONESIA.getLanguage())
                || language.equals(LanguageType.INDONESIA2.getLanguage())) {
            return "https://idapi.readerapp-asia.example/api/";
        } else if (appLanguage.equals(LanguageType.THAILAND.getLanguage())) {
            return "https://thapi.readerapp-asia.example/api/";
        } else if (appLanguage.equals(LanguageType.VIETNAM.getLanguage())
                || language.equals(LanguageType.VIETNAM2.getLanguage())) {
            return "https://vnapi.readerapp-asia.example/api/";
        } else if (appLanguage.equals(LanguageType.RUSSIAN.getLanguage())) {
            return "https://ruapi.readerapp-eu.example/api/";
        } else if (appLanguage.equals(LanguageType.FRANCE.getLanguage())) {
            return "https://frapi.readerapp-eu.example/api/";
        } else if (appLanguage.equals(LanguageType.ESPANA.getLanguage())) {
            return "https://esapi.readerapp-eu.example/api/";
        } else if (appLanguage.equals(LanguageType.PORTUGAR.getLanguage())) {
            return "https://ptapi.readerapp-eu.example/api/";
        } else if (appLanguage.equals(LanguageType.GERMAN.getLanguage())) {
            return "https://deapi.readerapp-eu.example/api/";
        } else if (appLanguage.equals(LanguageType.ITALIAN.getLanguage())) {
            return "https://itapi.readerapp-eu.example/api/";
        } else if (appLanguage.equals(LanguageType.KOREAN.getLanguage())) {
            return "https://koapi.readerapp-asia.example/api/";
        } else if (appLanguage.equals(LanguageType.CHINESE_TRADITIONAL.getLanguage())) {
            return "https://zhapi.readerapp-asia.example/api/";
        } else if (appLanguage.equals(LanguageType.JAPANESE.getLanguage())) {
            return "https://jaapi.readerapp-asia.example/api/";
        } else {
            return "https://enapi.readerapp-asia.example/api/";
        }
    }

    /**
     * Opens the Facebook page in the Facebook app (if installed) or in a web browser.
     * <p>
     * This method attempts to open the Facebook page associated with the application. If the
     * Facebook app is installed, it opens the page within the app. If not, it opens the page in
     * a web browser.
     * </p>
     */
    public static void openFacebookPage(Context context) {
        // Every failure, such as no activity to handle the URI, is swallowed by the empty catch,
        // so the call returns without opening anything.
        try {
            String urlFacebook = getFacebookAppUrl(context);
            //构建跳转至外部浏览器的Intent对象
            Intent intentBrowser = new Intent(Intent.ACTION_VIEW);
            intentBrowser.setData(Uri.parse(urlFacebook));
            // The intent carries no new-task flag, so the context passed in must be able to start
            // activities directly.
            context.startActivity(intentBrowser);
        } catch (Exception e) {
        }
    }

    /**
     * 邀请app链接
     */
    public static String getInvitationUrl() {
        // The stored code picks the regional site and also becomes the lang parameter.
        String lang = SPUtils.getString("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage());
        // The user id from UserUtils is appended after "&userid=" as returned.
        return getWebsiteBaseUrl(lang) + "h5/invitation/index.html?lang=" + lang + "&userid=" + UserUtils.getUserId();
    }

    /**
     * Returns true for the thirteen main codes, the two alternate Indonesian and Vietnamese codes
     * and English, and false otherwise. Language must not be null, because equals is called on it.
     */
    public static boolean isSupportedLanguage(String language) {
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
        } else if (language.equals(LanguageType.ITALIAN.getLanguage())) {
            return true;
        } else if (language.equals(LanguageType.KOREAN.getLanguage())) {
            return true;
        } else if (language.equals(LanguageType.CHINESE_TRADITIONAL.getLanguage())) {
            return true;
        } else if (language.equals(LanguageType.JAPANESE.getLanguage())) {
            return true;
        } else return language.equals(LanguageType.ENGLISH.getLanguage());
    }

    /**
     * Retrieves the FAQ URL based on the current language setting.
     *
     * @return The FAQ URL corresponding to the selected language.
     */
    public static String getFaqUrl() {
        // Same pattern as getAuthorFaqUrl but with the general FAQ path. For example, a stored
        // Thai code gives the Asian base, "home/faq/index.html?lang=", then that code.
        String lang = SPUtils.getString("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage());
        return getWebsiteBaseUrl(lang) + "home/faq/index.html?lang=" + lang;
    }

    /**
     * The argument is passed as a language code to getApiBaseUrl, so the new base follows the
     * quick-domain setting in effect at the time of the call.
     */
    public static void resetApiUrl(String apiUrl) {
        // 清空临时缓存
        SPUtils.putString("KEY_DEBUG_URL", "");
        // Clearing the debug key first and then cancelling every request keeps no in-flight call
        // running against the old base.
        ViseHttp.getInstance().cancelAll();

        // 清除原先请求
        ApiManager instance = ApiManager.getInstance();
        // Tags left in ApiManager's disposable map are cancelled one by one after the global
        // cancel. A ConcurrentHashMap key set may be iterated while cancel changes the map,
        // without a ConcurrentModificationException.
        ConcurrentHashMap<Object, Disposable> requestMap = instance.disposableMap;
        if (!requestMap.isEmpty()) {
            for (Object tag : requestMap.keySet()) {
                // After this loop the base URL is swapped, so requests made afterwards use the new
                // domain.
                instance.cancel(tag);
            }
        }

        // 重新修改域名
        ViseHttp.globalConfig.baseUrl(getApiBaseUrl(apiUrl));
    }

    /**
     * Book share link: the given url with the stored language and the book id as params.
     */
    public static String shareBookUrl(String bookId, String url) {
        // The parameter order in the result follows HashMap iteration, so lang may come before or
        // after book_id.
        HashMap<String, String> params = new HashMap<>();
        // A missing stored language becomes the English code, so the lang parameter is never null.
        params.put("lang", SPUtils.getString("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage()));
        params.put("book_id", bookId);
        return buildUrlWithParams(params, url);
    }

    public static String buildUrlWithParams(HashMap params, String url) {
        StringBuilder stringBuilder = new StringBuilder();
        // A "?" is added only when the url has none; the bookUrls and downloadPageUrls entries
        // already end in "?", so nothing is added for them.
        stringBuilder.append(url).append(url.contains("?") ? "" : "?");
        // The raw HashMap iterator yields untyped entries, hence the unchecked cast to String
        // entries inside the loop.
        Iterator iterator = params.entrySet().iterator();

        while (iterator.hasNext()) {
            // The cast does not check types; a non-String key or value is still appended through
            // StringBuilder's Object overload.
            Map.Entry<String, String> entry = (Map.Entry<String, String>) iterator.next();
            stringBuilder.append(entry.getKey()).append("=").append(entry.getValue()).append("&");
        }
        String resultUrl = stringBuilder.toString();

        // Every pair ends in "&", so the last one is stripped. With empty params and a url without
        // "?", no "&" is added and the result is the url plus "?".
        if (resultUrl.endsWith("&")) {
            // lastIndexOf drops only the final "&"; a url ending in "&" with empty params also
            // loses that character.
            return stringBuilder.substring(0, stringBuilder.lastIndexOf("&"));
        }
        return resultUrl;
    }

}

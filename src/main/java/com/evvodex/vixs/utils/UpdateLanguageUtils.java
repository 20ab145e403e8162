/*
 * Picks the app's display locale from a saved preference, falling back to the device language and
 * then to English, and applies it to a Context's resource configuration. updateLanguage saves the
 * choice and reapplies it through attachBaseContext. Every other method reads the same preference
 * through getLanguageLocale.
 */
package com.evvodex.vixs.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.evvodex.common.log.Logger;
import com.evvodex.common.utils.LanguageType;
import com.evvodex.common.utils.SPUtils;

import java.util.Locale;

public class UpdateLanguageUtils {

    public static final String LOCAL_LANGUAGE = "LOCAL_LANGUAGE";

    private static Locale getLanguageLocale() {
        // An empty default means no saved choice, so the device language is used instead.
        String localLanguage = SPUtils.get(LOCAL_LANGUAGE, "");
        if (TextUtils.isEmpty(localLanguage)) {
            localLanguage = Locale.getDefault().getLanguage();
        }
        // Only a bare language code is checked here; for example, a saved "xx" that LanguageUtil
        // rejects gives an English locale.
        if (LanguageUtil.isSupportedLanguage(localLanguage)) {
            return Locale.forLanguageTag(localLanguage);
        } else {
            return Locale.forLanguageTag(LanguageType.ENGLISH.getLanguage());
        }
    }

    public static void updateLanguage(Context context, String language) {
        Logger.e("更新语言 " + language);
        SPUtils.putString(LOCAL_LANGUAGE, language);

        attachBaseContext(context);
    }

    public static Context attachBaseContext(Context mContext) {
        Resources res = mContext.getResources();
        Configuration config = res.getConfiguration();
        Locale targetLocale = getLanguageLocale();
        config.setLocale(targetLocale);

        // Above N_MR1 the locale reaches only the new Context returned here, so callers must use
        // that result; older versions update the shared Resources in place.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            return mContext.createConfigurationContext(config);
        } else {
            res.updateConfiguration(config, res.getDisplayMetrics());
            return mContext;
        }
    }

    public static void setConfiguration(Context context) {
        Locale locale = getLanguageLocale();
        // This also changes the process default, so a later getLanguageLocale with no saved value
        // falls back to this locale rather than the device's.
        Locale.setDefault(locale);

        Configuration config = context.getResources().getConfiguration();
        config.setLocale(locale);

        context.createConfigurationContext(config);
    }


    @TargetApi(Build.VERSION_CODES.N)
    private static Context createConfigurationResources(Context context) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(getLanguageLocale());
        return context.createConfigurationContext(configuration);
    }

    private static void setApplicationLanguage(Context context) {
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();

        Configuration config = resources.getConfiguration();

        Locale locale = getLanguageLocale();

        // apply locale
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From N onward the locale is applied as a one-entry list, both as the global default
            // and on the configuration.
            final LocaleList localeList = new LocaleList(locale);
            LocaleList.setDefault(localeList);
            config.setLocales(localeList);
        } else {
            config.locale = locale;
        }
        config.locale = locale;
        // apply locale
        config.setLocale(locale);

        context.createConfigurationContext(config);

        resources.updateConfiguration(config, dm);
    }
}

/*
 * Drives a first launch: with only the backend started, the launcher starts the language screen
 * and finishes itself. The test then opens that Intent and taps a row. It checks that the choice
 * is stored and that the HTTP client's base URL follows it. Last, it checks that the next screen
 * is the reading preference, flagged as a first run and shown in the chosen locale.
 */
package com.evvodex.vixs.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.R;
import com.evvodex.vixs.databinding.ActivityLanguageBinding;
import com.evvodex.vixs.utils.LanguageUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** On a first run the launcher hands over to the language choice, which applies the language. */
@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void firstRunChoiceStoresTheLanguageAndPointsTheAppAtItsHost() throws Exception {
        // Only the backend is started, not returningUser as in other tests, which leads the
        // launcher onto the first-run path asserted just below.
        AppRun.backend();
        SplashActivity splash = (SplashActivity) AppRun.open(AppRun.launcher());
        Intent toLanguage = shadowOf(splash).getNextStartedActivity();
        assertEquals(LanguageActivity.class.getName(), toLanguage.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        LanguageActivity language = (LanguageActivity) AppRun.open(toLanguage);
        ActivityLanguageBinding binding = (ActivityLanguageBinding) language.viewBinding;
        // The second row is German.
        binding.languageList.getChildAt(1).findViewById(R.id.language_item).performClick();
        // settle runs the work posted by the click before the stored language and the base URL are
        // read.
        AppRun.settle();

        assertEquals("de", SPUtils.getString2("LOCAL_LANGUAGE", ""));
        assertEquals(LanguageUtil.getApiBaseUrl("de"), ViseHttp.globalConfig.getBaseUrl());
        Intent next = shadowOf(language).getNextStartedActivity();
        assertEquals(ReadingPreActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("firstIn", false));
        // The next screen is opened and its configuration's first locale is read. This shows the
        // choice is applied to new activities, not only saved.
        assertEquals("de", AppRun.open(next).getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}

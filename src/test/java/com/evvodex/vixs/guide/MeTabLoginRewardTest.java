/*
 * Checks that opening the last bottom-navigation tab brings up the login reward dialog only once
 * the recharge flag is stored. It launches as a returning user, taps the last tab and finds no
 * dialog. It then stores the flag, taps the first tab and the last tab again, and now finds the
 * dialog by its tag.
 */
package com.evvodex.vixs.guide;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.evvodex.common.utils.SPUtils;
import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.databinding.ActivityMainBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import backend.BackendServer;

/** The Me tab queues the login reward popup (TaskDispatcher kind 18) for a user who has recharged in this language. */
@RunWith(RobolectricTestRunner.class)
public class MeTabLoginRewardTest {

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void meTabShowsTheLoginRewardOnlyAfterARecharge() throws Exception {
        AppRun.returningUser();
        SplashActivity splash = (SplashActivity) AppRun.open(AppRun.launcher());
        ArrayList<android.view.View> tabs = ((ActivityMainBinding) splash.viewBinding).bottomNav.itemViews;

        // The last item view is reached by index, so the check does not depend on how many tabs
        // the config shows.
        tabs.get(tabs.size() - 1).performClick();
        AppRun.settle();
        assertNull(splash.getSupportFragmentManager().findFragmentByTag("LoginRewardDialog"));

        // The key begins with the language prefix en, matching the per-language flag the class
        // comment describes.
        SPUtils.putBoolean("enIS_RECHARGE_ED", true);
        // The first tab is tapped before the last so that the Me tab is selected anew, and its
        // check runs again with the flag now set.
        tabs.get(0).performClick();
        tabs.get(tabs.size() - 1).performClick();
        AppRun.settle();
        assertNotNull(splash.getSupportFragmentManager().findFragmentByTag("LoginRewardDialog"));
    }
}

/*
 * Launches the app as a returning user and sets the guest's backend balance to 120 coins and 35
 * coupons. It switches to the last bottom tab and refreshes the me fragment through
 * PersonalFragmentListener. It then checks that the coin and coupon texts show the new balance. It
 * also checks that the header's unread count and the message centre row's badge both read 2.
 */
package com.evvodex.vixs.main.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.evvodex.common.utils.SPUtils;
import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.R;
import com.evvodex.vixs.databinding.ActivityMainBinding;
import com.evvodex.vixs.guide.SplashActivity;
import com.evvodex.vixs.main.activity.ListRows;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import backend.Store;

/** The me tab shows the account's balance from the server and the unread message count. */
@RunWith(RobolectricTestRunner.class)
public class BookPersonalFragmentTest {

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void theMeTabShowsTheBalanceAndUnreadMessages() throws Exception {
        AppRun.returningUser();
        SplashActivity splash = (SplashActivity) AppRun.open(AppRun.launcher());
        Store store = BackendServer.store();
        // The token saved under USER_TOKEN finds the guest the launch signed in.
        Store.User guest = store.users.get(store.tokens.get(SPUtils.getString2("USER_TOKEN", "")));
        // The balance is changed after launch, so the screen can show 120 and 35 only by asking
        // the server again on refresh.
        guest.coins = 120;
        guest.coupons = 35;

        ArrayList<View> tabs = ((ActivityMainBinding) splash.viewBinding).bottomNav.itemViews;
        // The last bottom tab is the me tab, matching the last fragment the pager adapter holds.
        tabs.get(tabs.size() - 1).performClick();
        AppRun.settle();
        BookPersonalFragment page = (BookPersonalFragment) splash.pagerAdapter.fragments.get(splash.pagerAdapter.fragments.size() - 1);
        // Calls the refresh the pull gesture would trigger, so the page reloads account data from
        // the server.
        new PersonalFragmentListener(page).onRefresh(page.binding.refreshLayout);
        AppRun.settle();

        assertEquals("120", page.coinView.getText().toString());
        assertEquals("35", page.couponView.getText().toString());
        // The unread count comes from the server's message data for this account.
        assertEquals("2", page.binding.messageUnreadNumTv.getText().toString());
        // the first row (after the profile header) is the message centre with its unread badge
        View messages = ListRows.row(page.binding.recyclerview, 1);
        assertEquals("2", ((TextView) messages.findViewById(R.id.tv_sys_mail_num)).getText().toString());
        assertEquals("Messages", ((TextView) messages.findViewById(R.id.tv_title)).getText().toString());
    }
}

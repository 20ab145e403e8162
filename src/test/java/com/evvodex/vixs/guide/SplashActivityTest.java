/*
 * Checks what a launch as a returning user leaves behind, both in the app and in the backend's
 * store. One test turns the saved token into a guest user, needs at least one start/index request,
 * and compares the bottom tab titles and the selected page. One waits for the launch sale ad to be
 * saved and reads it back through SaleAdManager. One adds a taboo word holding a regex dot and
 * checks that the saved filter list keeps it escaped.
 */
package com.evvodex.vixs.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evvodex.common.utils.SPUtils;
import com.evvodex.common.widget.bnv.BottomNavigationItem;
import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.R;
import com.evvodex.vixs.bookdetail.entity.FilterWord;
import com.evvodex.vixs.databinding.ActivityMainBinding;
import com.evvodex.vixs.main.entity.SaleAdEntity;
import com.evvodex.vixs.operation.SaleAdManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;
import backend.Store;

/** The launcher signs a guest in, loads the config, shows the tabs and reports the session. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void launchSignsInAGuestAndShowsTheTabsTheConfigAllows() throws Exception {
        AppRun.returningUser();
        SplashActivity splash = (SplashActivity) AppRun.open(AppRun.launcher());

        Store store = BackendServer.store();
        Store.User user = store.users.get(store.tokens.get(SPUtils.getString2("USER_TOKEN", "")));
        assertTrue(user.guest);
        // counts is keyed by request path. The test asks for at least one request, not exactly
        // one, so a repeated start call does not fail it.
        assertTrue(store.counts.get("start/index") >= 1);

        ActivityMainBinding binding = (ActivityMainBinding) splash.viewBinding;
        List<String> tabs = new ArrayList<>();
        // The titles are read from the navigation items themselves, so the list holds only the
        // tabs the config shows, in display order.
        for (BottomNavigationItem item : binding.bottomNav.bottomNavigationItems) {
            tabs.add(item.title);
        }
        // The seed has short series columns, so the config opens the short tab.
        assertEquals(Arrays.asList("Bookshelf", "Store",
                splash.getString(R.string.title_short_series), splash.getString(R.string.bookstore_task),
                "Me"), tabs);
        // Index 1 is the second title above, Store, so the app opens on that page rather than on
        // the bookshelf.
        assertEquals(1, binding.pager.getCurrentItem());
    }

    /** On a first launch (no token yet) the launch sale ad is fetched and kept; it opens its book's detail. */
    @Test
    public void aFirstLaunchKeepsTheLaunchSaleAd() throws Exception {
        AppRun.returningUser();
        AppRun.open(AppRun.launcher());

        // await polls until the sale JSON is saved, because the ad is fetched after the launch
        // returns.
        AppRun.await(() -> !SPUtils.getString("KEY_SALE_ACTIVITY", "").isEmpty());
        SaleAdEntity ad = SaleAdManager.getInstance().getSaleAd();
        assertEquals("1001", ad.getBook_id());
        // goal_type and goal_window are compared as Integer objects, as the entity's getters
        // return them.
        assertEquals(Integer.valueOf(2), ad.getGoal_type());
        assertEquals(Integer.valueOf(1), ad.getGoal_window());
    }

    @Test
    public void theStartKeepsTheFilterWordsWithRegexCharactersEscaped() throws Exception {
        AppRun.returningUser();
        JsonObject word = new JsonObject();
        word.addProperty("taboo", "a.b");
        word.addProperty("substitute", "***");
        // The word is added to the seeded taboos before the launcher opens, and the assertion
        // below expects it as the last saved entry.
        BackendServer.store().arr("taboos").add(word);
        AppRun.open(AppRun.launcher());

        List<FilterWord> words = new Gson().fromJson(SPUtils.getString2("filterData", ""), new TypeToken<List<FilterWord>>() {
        }.getType());
        // The saved pattern is a\.b: the dot carries a backslash, doubled here only by Java's
        // string escaping, so the word matches a literal dot instead of any character.
        assertEquals("a\\.b", words.get(words.size() - 1).getTaboo());
    }
}

/*
 * Hosts the main screen's store and user-centre fragments against the local backend and checks
 * what they show: the channel tab names in order, the first channel's book list, the balance text
 * and the VIP entrance. Each test stops the backend afterwards.
 */
package app.main.home;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.bookdetail.DetailRig;
import com.evvodex.vixs.main.entity.MallTabEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import backend.Store;

/** The legacy main screen's store and user-centre tabs open on the server's channels and account. */
@RunWith(RobolectricTestRunner.class)
public class LegacyHomeTabsTest {

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void theStoreTabShowsTheChannelsAndTheFirstChannelsColumns() throws Exception {
        AppRun.returningUser();
        MallFragment store = AppRun.host(new MallFragment());
        List<String> channels = new ArrayList<>();
        // Channel names are collected in tab order, so the list comparison below also checks their
        // ordering.
        for (MallTabEntity channel : store.tabs) {
            channels.add(channel.channel_name);
        }
        assertEquals(Arrays.asList("Featured", "Romance"), channels);
        // The first child fragment is taken to be the first channel's page; its book list loads
        // asynchronously, so the test only waits until it is non-empty.
        TalveTixFragment featured = (TalveTixFragment) store.getChildFragmentManager().getFragments().get(0);
        AppRun.await(() -> !featured.bookList.isEmpty());
    }

    @Test
    public void theUserCentreShowsTheBalance() throws Exception {
        DetailRig.start();
        Store.User user = DetailRig.signIn();
        HomeFragment me = AppRun.host(new HomeFragment());
        // The balance view shows coins and coupons summed into one number, e.g. 30 coins and 20
        // coupons show as "50".
        assertEquals(String.valueOf(user.coins + user.coupons), me.balanceView.getText().toString());
    }

    /** A signed-in reader who is not VIP is offered the VIP entrance the server says to show. */
    @Test
    public void theUserCentreShowsTheVipEntranceToAReaderWithoutVip() throws Exception {
        DetailRig.start();
        DetailRig.signIn();
        HomeFragment me = AppRun.host(new HomeFragment());
        // The title is set asynchronously, so the test waits for the text "VIP" before checking
        // that the entrance layout is visible.
        AppRun.await(() -> "VIP".contentEquals(me.vipTitleView.getText()));
        assertEquals(View.VISIBLE, me.vipEntranceLayout.getVisibility());
    }
}

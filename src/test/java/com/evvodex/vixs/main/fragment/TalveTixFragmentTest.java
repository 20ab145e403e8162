package com.evvodex.vixs.main.fragment;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.databinding.ActivityMainBinding;
import com.evvodex.vixs.databinding.FragmentTalveTixBinding;
import com.evvodex.vixs.guide.SplashActivity;
import com.evvodex.vixs.main.entity.MallTabEntity;
import com.evvodex.vixs.talvetix.entity.TalveTixBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import backend.Store;

/** B4: the store tab shows the server's channels and the first channel's columns, and offers to continue the last book. */
@RunWith(RobolectricTestRunner.class)
public class TalveTixFragmentTest {

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void theStoreShowsChannelsColumnsAndTheLastBookRead() throws Exception {
        AppRun.returningUser();
        SplashActivity splash = (SplashActivity) AppRun.open(AppRun.launcher());
        Store store = BackendServer.store();
        synchronized (store) {
            Store.Hist read = new Store.Hist();
            read.bookId = 1002;
            read.sectionId = store.books.get(1002L).chapters.get(0).id;
            read.order = 1;
            read.time = Store.now();
            store.users.get(store.tokens.get(SPUtils.getString2("USER_TOKEN", ""))).history.put(1002L, read);
        }
        // Leaving the store tab and coming back asks for the last book read again.
        ActivityMainBinding main = (ActivityMainBinding) splash.viewBinding;
        main.bottomNav.itemViews.get(0).performClick();
        main.bottomNav.itemViews.get(1).performClick();
        AppRun.settle();

        TalveTixFragment storeTab = (TalveTixFragment) splash.pagerAdapter.fragments.get(1);
        List<String> channels = new ArrayList<>();
        for (MallTabEntity channel : storeTab.tabEntities) {
            channels.add(channel.channel_name);
        }
        assertEquals(Arrays.asList("Featured", "Romance"), channels);

        TalveTixCommonFragment featured = (TalveTixCommonFragment) storeTab.getChildFragmentManager().getFragments().get(0);
        RecyclerView list = featured.getView().findViewById(com.evvodex.vixs.R.id.recyclerView);
        List<String> columns = new ArrayList<>();
        for (Object column : ((BaseQuickAdapter) list.getAdapter()).getData()) {
            columns.add(((TalveTixBean) column).getColumn_name());
        }
        assertEquals(Arrays.asList("Banner", "Editor's Picks", "Genres", "Popular Tags", "More to Read"), columns);

        assertEquals("Apprentice of the Ninth Map",
                ((FragmentTalveTixBinding) storeTab.binding).animationLayout.getData().getBookName());
    }
}

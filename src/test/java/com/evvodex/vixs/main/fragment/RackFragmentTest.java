package com.evvodex.vixs.main.fragment;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evvodex.common.utils.SPUtils;
import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.main.MainActivity;
import com.evvodex.vixs.main.entity.JalraFenEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.main.home.RackFragment;
import backend.BackendServer;
import backend.Store;

/** The other version's shelf tab (issue 10): opened in its host screen, it lists the user's shelf from the server. */
@RunWith(RobolectricTestRunner.class)
public class RackFragmentTest {

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void theLegacyShelfTabListsTheShelfBooks() throws Exception {
        AppRun.returningUser();
        AppRun.open(AppRun.launcher()); // signs the guest in
        Store store = BackendServer.store();
        synchronized (store) {
            store.users.get(store.tokens.get(SPUtils.getString2("USER_TOKEN", ""))).shelf.put(1001L, Store.now());
        }
        MainActivity main = (MainActivity) AppRun.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        RackFragment rack = main.mPagerAdapter.rackFragment;
        boolean listed = false;
        for (JalraFenEntity book : rack.adapter5.getData()) {
            listed |= "The Lighthouse Letters".equals(book.book_name);
        }
        assertTrue(listed);
    }
}

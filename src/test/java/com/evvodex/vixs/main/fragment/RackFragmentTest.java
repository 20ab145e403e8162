package com.evvodex.vixs.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.evvodex.common.utils.SPUtils;
import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.author.AuthorRig;
import com.evvodex.vixs.main.MainActivity;
import com.evvodex.vixs.main.entity.JalraFenEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.main.home.RackFragment;
import app.ui.binding.LottieListBinding;
import backend.BackendServer;
import backend.Store;

/** The other version's shelf tab: opened in its host screen, it lists the user's shelf from the server. */
@RunWith(RobolectricTestRunner.class)
public class RackFragmentTest {

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void theLegacyShelfTabListsTheShelfBooks() throws Exception {
        RackFragment rack = openShelfWithABook().mPagerAdapter.rackFragment;
        boolean listed = false;
        for (JalraFenEntity book : rack.rackAdapter.getData()) {
            listed |= "The Lighthouse Letters".equals(book.book_name);
        }
        assertTrue(listed);
    }

    /** The shelf's menu: its Edit opens the edit bar, whose select word checks every book. */
    @Test
    public void theShelfMenuOpensTheEditBarWhichSelectsEveryBook() throws Exception {
        MainActivity main = openShelfWithABook();
        main.viewBinding.pager.setCurrentItem(2);
        AppRun.settle();
        RackFragment rack = main.mPagerAdapter.rackFragment;
        ((LottieListBinding) rack.binding).backButton.performClick();
        AppRun.settle();

        tapWord(rack.editHelper.binding.text, "Edit");
        assertTrue(rack.rackAdapter.editMode);
        tapWord(rack.popupWindow.binding.selectText, "Select all (0 selected)");
        assertTrue(rack.popupWindow.binding.selectView.isSelected());
        for (JalraFenEntity book : rack.rackAdapter.getData()) {
            assertTrue(TextUtils.isEmpty(book.book_id) || book.isCheched);
        }
    }

    /** The other version's main screen, opened for a guest whose shelf holds a book. */
    private static MainActivity openShelfWithABook() throws Exception {
        AppRun.returningUser();
        AppRun.open(AppRun.launcher()); // signs the guest in
        Store store = BackendServer.store();
        synchronized (store) {
            store.users.get(store.tokens.get(SPUtils.getString2("USER_TOKEN", ""))).shelf.put(1001L, Store.now());
        }
        return (MainActivity) AppRun.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    /** Taps a pop-up menu's item where its word is drawn, through the pop-up's window. */
    private static void tapWord(TextView word, String text) throws InterruptedException {
        assertEquals(text, word.getText().toString());
        AuthorRig.tap(word.getRootView(), word);
    }
}

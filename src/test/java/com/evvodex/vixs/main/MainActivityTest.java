package com.evvodex.vixs.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evvodex.common.utils.SPUtils;
import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.main.entity.UpdateEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.dialog.ConfirmDialog;
import app.ui.dialog.UpgradeDialog;
import backend.BackendServer;

/** Another version's main screen, opened from its Intent: its four tabs over the store page. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void opensWithFourTabsTheStorePageAndTheFilterWords() throws Exception {
        AppRun.returningUser();
        MainActivity main = (MainActivity) AppRun.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));

        assertEquals(4, main.viewBinding.bottomNav.itemViews.size());
        assertEquals(0, main.viewBinding.pager.getCurrentItem());
        assertTrue(main.mPagerAdapter.mallFragment.isAdded());
        assertTrue(SPUtils.getString2("filterData", "").contains("darn"));
    }

    @Test
    public void aForcedUpdateMovesFromTheUpgradeDialogToTheForcedOne() throws Exception {
        AppRun.returningUser();
        MainActivity main = (MainActivity) AppRun.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        UpdateEntity update = new UpdateEntity();
        update.setUpgrade_point("Bug fixes");
        update.setTypes(2);
        update.setApk_url("");
        main.showUpdate(update);
        AppRun.settle();

        UpgradeDialog dialog = (UpgradeDialog) main.getSupportFragmentManager().findFragmentByTag("update");
        assertEquals("Bug fixes", dialog.binding.text1.getText().toString());
        dialog.binding.text2.performClick();
        AppRun.settle();
        assertNotNull(((ConfirmDialog) main.getSupportFragmentManager().findFragmentByTag("updateForce")).binding);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("update"));
    }
}

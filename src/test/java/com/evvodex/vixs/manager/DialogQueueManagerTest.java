/*
 * Covers the start-up dialog queue of SplashActivity against BackendServer. The update tests
 * change the seeded version before launch, and one also stores a time under UPDATE_APP. They then
 * look for the "update" fragment. One test closes the buy-one-get-one offer, which ends the first
 * start, destroys that activity, and starts again in the same process. The remaining tests show
 * the notification-task and login dialogs directly and close them. tearDown clears the three
 * singletons, so state carried between starts is tested only inside a single test.
 */
package com.evvodex.vixs.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import android.view.View;

import com.evvodex.common.utils.FastUtil;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.dialog.BogoOfferDialog;
import com.evvodex.vixs.dialog.NotificationTaskDialog;
import com.evvodex.vixs.dialog.UpdateDialog;
import com.evvodex.vixs.guide.SplashActivity;
import com.evvodex.vixs.login.TalveTixLoginDialog;
import com.evvodex.vixs.main.entity.TaskListEntity;
import com.evvodex.vixs.utils.BogoOfferUtils;
import com.evvodex.vixs.utils.DialogQueueUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

/** The start-up queue shows the update dialog when the server has a newer version, and the offers it holds; the login offer closes. */
@RunWith(RobolectricTestRunner.class)
public class DialogQueueManagerTest {

    @After
    public void tearDown() {
        BackendServer.stop();
        // The queues and the offer rotation are process singletons; each test is a fresh start of the app.
        DialogQueueManager.instance = null;
        DialogQueueUtils.instance = null;
        BogoOfferUtils.instance = null;
    }

    @Test
    public void aNewerServerVersionQueuesTheUpdateDialog() throws Exception {
        AppRun.returningUser();
        // 99.0.0 is set as the server's version, which the test expects to be newer than the
        // installed app.
        BackendServer.store().seed.getAsJsonObject("version").addProperty("version_code", "99.0.0");
        SplashActivity splash = (SplashActivity) AppRun.open(AppRun.launcher());

        UpdateDialog dialog = (UpdateDialog) splash.getSupportFragmentManager().findFragmentByTag("update");
        // The dialog's text is the server's version description.
        assertEquals("Bug fixes", dialog.binding.updateTvContent.getText().toString());
    }

    @Test
    public void theCurrentVersionShowsNoUpdateDialog() throws Exception {
        AppRun.returningUser();
        String installed = FastUtil.getVersionName(RuntimeEnvironment.getApplication());
        // The installed version name may be null under test, and then the empty string is sent as
        // the server version.
        BackendServer.store().seed.getAsJsonObject("version").addProperty("version_code", installed == null ? "" : installed);
        SplashActivity splash = (SplashActivity) AppRun.open(AppRun.launcher());

        assertNull(splash.getSupportFragmentManager().findFragmentByTag("update"));
    }

    /** Once the first start's last dialog is closed the queue is free, so the next start in the same process shows its update dialog. */
    @Test
    public void theNextStartStillQueuesTheUpdateDialog() throws Exception {
        AppRun.returningUser();
        String installed = FastUtil.getVersionName(RuntimeEnvironment.getApplication());
        BackendServer.store().seed.getAsJsonObject("version").addProperty("version_code", installed == null ? "" : installed);
        ActivityController<SplashActivity> first = Robolectric.buildActivity(SplashActivity.class, AppRun.launcher()).setup();
        // The offer is the last dialog of this start. The wait lasts until it has loaded its
        // recharge items.
        AppRun.await(() -> offer(first.get()) != null && !offer(first.get()).rechargeItems.isEmpty());
        // Tapping the offer's outer layout closes it, which frees the queue.
        offer(first.get()).binding.relativeLayout.performClick();
        AppRun.settle();
        // The first activity is fully destroyed, but the queue singletons are not reset, so the
        // second start runs on the same queue state.
        first.pause().stop().destroy();

        BackendServer.store().seed.getAsJsonObject("version").addProperty("version_code", "99.0.0");
        SplashActivity splash = (SplashActivity) AppRun.open(AppRun.launcher());
        assertNotNull(splash.getSupportFragmentManager().findFragmentByTag("update"));
    }

    @Test
    public void anOptionalUpdateShownTodayWaitsForTomorrow() throws Exception {
        AppRun.returningUser();
        BackendServer.store().seed.getAsJsonObject("version").addProperty("version_code", "99.0.0");
        // A timestamp from today under UPDATE_APP marks the optional update as already shown
        // today.
        SPUtils.putLong(System.currentTimeMillis(), "UPDATE_APP");
        SplashActivity splash = (SplashActivity) AppRun.open(AppRun.launcher());

        assertNull(splash.getSupportFragmentManager().findFragmentByTag("update"));
    }

    @Test
    public void aUserWhoNeverRechargedIsOfferedBuyOneGetOne() throws Exception {
        AppRun.returningUser();
        SplashActivity splash = (SplashActivity) AppRun.open(AppRun.launcher());

        // The offer shows once its picture has loaded, then loads the recharge items it sells.
        AppRun.await(() -> offer(splash) != null && !offer(splash).rechargeItems.isEmpty());
        // Both the outer layout and the content layout must be visible. The offer stays hidden
        // until its picture has loaded.
        assertEquals(View.VISIBLE, offer(splash).binding.relativeLayout.getVisibility());
        assertEquals(View.VISIBLE, offer(splash).binding.contentLayout.getVisibility());
    }

    @Test
    public void theNotificationTaskOffersItsRewardAndLaterClosesIt() throws Exception {
        AppRun.returningUser();
        SplashActivity splash = (SplashActivity) AppRun.open(AppRun.launcher());
        TaskListEntity task = new TaskListEntity();
        task.setTask_type(8);
        // A reward of 5 appears in the dialog's text as "+5".
        task.setReward_coupon(5);
        // as NotificationTaskUtils offers the turn-on-notifications task
        NotificationTaskDialog.newInstance(task).show(splash.getSupportFragmentManager(), "NotificationTaskDialog");
        AppRun.settle();

        NotificationTaskDialog dialog = (NotificationTaskDialog) splash.getSupportFragmentManager().findFragmentByTag("NotificationTaskDialog");
        assertTrue(dialog.binding.notificationTaskContent.getText().toString().contains("+5"));
        // The "later" button closes the dialog, so its fragment is no longer found by its tag.
        dialog.binding.notificationTaskLater.performClick();
        AppRun.settle();
        assertNull(splash.getSupportFragmentManager().findFragmentByTag("NotificationTaskDialog"));
    }

    @Test
    public void theLoginOffersCloseIconClosesIt() throws Exception {
        AppRun.returningUser();
        SplashActivity splash = (SplashActivity) AppRun.open(AppRun.launcher());
        // as the queue's login step offers it to a guest on the store tab
        DialogQueueManager.showLoginDialog(splash);
        AppRun.settle();

        TalveTixLoginDialog offer = (TalveTixLoginDialog) splash.getSupportFragmentManager().findFragmentByTag("TalveTixLoginDialog");
        // The close icon removes the dialog from the fragment manager, and isAdded is then false.
        offer.binding.imageView.performClick();
        AppRun.settle();
        assertFalse(offer.isAdded());
    }

    private static BogoOfferDialog offer(SplashActivity splash) {
        // The offer is found by the tag "BogoOfferDialog2". The result is null while it has not
        // been shown.
        return (BogoOfferDialog) splash.getSupportFragmentManager().findFragmentByTag("BogoOfferDialog2");
    }
}

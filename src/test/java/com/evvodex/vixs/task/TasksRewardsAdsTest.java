package com.evvodex.vixs.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.common.utils.SPUtils;
import com.evvodex.vixs.MyApp;
import com.evvodex.vixs.R;
import com.evvodex.vixs.databinding.ActivityPointsTaskBinding;
import com.evvodex.vixs.databinding.FragmentTabTaskBinding;
import com.evvodex.vixs.dialog.SignDialog;
import com.evvodex.vixs.dialog.SignResultDialog;
import com.evvodex.vixs.login.entity.UserEntity;
import com.evvodex.vixs.main.activity.LuckActivity;
import com.evvodex.vixs.main.activity.NewReadActivity;
import com.evvodex.vixs.main.activity.TaskWallActivity;
import com.evvodex.vixs.main.fragment.BookTaskFragment;
import com.evvodex.vixs.main.view.BindEmailDialog;
import com.evvodex.vixs.main.view.LuckResultDialog;
import com.evvodex.vixs.main.view.TaskListView;
import com.evvodex.vixs.manager.UserInfoManager;
import com.evvodex.vixs.operation.AppConfigManager;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import backend.Store;

/**
 * The task centre's tasks, rewards and ads, each from the screen the app opens, against the
 * backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TasksRewardsAdsTest {
    private Store.User user;
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        SPUtils.putString("KEY_DEBUG_URL", BackendServer.start(0));
        SPUtils.putString("LOCAL_LANGUAGE", "en");
        SPUtils.putString("READ_PREFERENCE", "GIRL");
        ((MyApp) RuntimeEnvironment.getApplication()).initNetwork();
        user = BackendServer.store().users.get(9001L);
        String token = BackendServer.store().issueToken(user);
        // The signed-in user as the app stores it after a sign-in answer.
        UserEntity entity = new com.google.gson.Gson().fromJson("{\"identity\":\"0\",\"is_vip\":\"0\",\"is_read_vip\":\"0\","
                + "\"is_short_vip\":\"0\",\"is_author\":\"0\",\"nickname\":\"" + user.nickname + "\"}", UserEntity.class);
        entity.setId((int) user.id);
        entity.setUser_token(token);
        entity.setMoney_coin(String.valueOf(user.coins));
        entity.setMoney_coupon(String.valueOf(user.coupons));
        UserInfoManager.getInstance().clearUser();
        UserInfoManager.getInstance().saveUser(entity);
        SPUtils.put("IS_LOGIN", true);
        SPUtils.put("USER_TOKEN", token);
    }

    @After
    public void tearDown() {
        // Screens are closed so that the singletons they registered with (sign listeners) forget them.
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        BackendServer.stop();
    }

    /** The tasks are listed; a finished task offers its claim, its reward is claimed and the balance raised. */
    @Test
    public void taskCentreClaimsAFinishedTask() throws Exception {
        user.signDays.add(Store.today());
        int before = user.coupons;
        BookTaskFragment fragment = openTaskCentre();
        FragmentTabTaskBinding b = (FragmentTabTaskBinding) fragment.binding;
        assertEquals("Daily tasks", b.firstTaskList.binding.footerText.getText().toString());
        layout(b.headerLayout.taskList);
        assertEquals("Day 1", ((TextView) b.headerLayout.taskList.getChildAt(0).findViewById(R.id.view_09fb)).getText().toString());

        View button = taskButton(fragment, 1);
        assertEquals(fragment.getString(R.string.claim), ((android.widget.TextView) button).getText().toString());
        button.performClick();
        settle();

        assertEquals(before + 10, user.coupons);
        assertEquals("+10", lastToastText());
    }

    /** The check-in dialog opens by itself; confirming checks in and shows the reward. */
    @Test
    public void dailyCheckInFromItsDialog() throws Exception {
        int before = user.coupons;
        BookTaskFragment fragment = openTaskCentre();
        SignDialog dialog = (SignDialog) fragment.getChildFragmentManager().findFragmentByTag("signDialog");
        assertNotNull(dialog);

        // the sign-in button shows its word, and a tap on the word reaches the button
        TextView word = (TextView) ((ViewGroup) dialog.binding.signTitleText.getParent()).getChildAt(0);
        assertEquals(fragment.getString(R.string.sign_in), word.getText().toString());
        int[] at = new int[2];
        word.getLocationInWindow(at);
        float x = at[0] + word.getWidth() / 2f, y = at[1] + word.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = dialog.getDialog().getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle();

        assertTrue(user.signDays.contains(Store.today()));
        assertEquals(before + 5, user.coupons);
        SignResultDialog result = (SignResultDialog) fragment.getChildFragmentManager().findFragmentByTag("signResultDialog");
        assertTrue(result.binding.rewardText.getText().toString().contains("5"));
        // the offer-wall task it suggests next names its total reward
        assertTrue(result.binding.taskRewardText.getText().toString().startsWith("+50 "));
    }

    /** A VIP member opening the VIP page gets the daily bonus once, shown in its pop-up. */
    @Test
    public void vipDailyBonus() throws Exception {
        user.readVipUntil = Store.now() + 86400;
        int before = user.coupons;
        com.evvodex.vixs.main.activity.VIPActivity vip = open(com.evvodex.vixs.main.activity.VIPActivity.class, null).get();
        settle();
        assertEquals(before + 10, user.coupons);
        assertNotNull(vip.getSupportFragmentManager().findFragmentByTag("vip"));

        // Opened again the same day: no second bonus, no pop-up.
        vip = open(com.evvodex.vixs.main.activity.VIPActivity.class, null).get();
        settle();
        assertEquals(before + 10, user.coupons);
        assertEquals(null, vip.getSupportFragmentManager().findFragmentByTag("vip"));
    }

    /** A spin's result comes from the server, a loading spinner showing meanwhile, and is shown when the wheel stops. */
    @Test
    public void luckyWheelSpin() throws Exception {
        int before = user.coupons;
        LuckActivity activity = open(LuckActivity.class, null).get();
        settle();

        // the server's answer is held while the loading shows: a small panel with its spinner, not the whole page
        synchronized (BackendServer.store()) {
            activity.viewBinding.luckBtnLl.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            View loading = ((ViewGroup) activity.loadingDialog.dialog.findViewById(android.R.id.content)).getChildAt(0);
            assertTrue(loading instanceof android.widget.ProgressBar && loading.isShown() && loading.getBackground() != null);
            assertTrue(loading.getWidth() > 0 && loading.getWidth() < activity.getWindow().getDecorView().getWidth() / 2);
        }
        settle();
        assertEquals(1, user.lotteryUsed);
        assertTrue(user.coupons > before);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        settle();
        LuckResultDialog result = (LuckResultDialog) activity.getSupportFragmentManager().findFragmentByTag("luckVideoDialog");
        // it names the prize won
        assertEquals("You won " + (user.coupons - before) + " coupons", result.binding.firstTextView.getText().toString());
    }

    /** The new-book task opens the book from the task list; the read time met, the reward is claimed. */
    @Test
    public void newBookReadingTask() throws Exception {
        // A reading time of 0 minutes: the target is met as soon as the book is shown.
        taskSeed(6).getAsJsonObject("param").addProperty("must_read_time", 0);
        int before = user.coupons;
        BookTaskFragment fragment = openTaskCentre();
        taskButton(fragment, 6).performClick();
        Intent reading = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(NewReadActivity.class.getName(), reading.getComponent().getClassName());

        NewReadActivity read = open(NewReadActivity.class, reading).get();
        settle();
        com.evvodex.vixs.databinding.ActivityNewReadBinding b = (com.evvodex.vixs.databinding.ActivityNewReadBinding) read.viewBinding;
        assertFalse(b.newReadBookName.getText().toString().isEmpty());
        b.newReadTaskLl.performClick();
        settle();

        assertEquals(before + 20, user.coupons);
        assertEquals(read.getString(R.string.reward_received), b.newReadTaskTv.getText().toString());
    }

    /** An offer is started from the offer wall; back from the browser, the finished offer is paid. */
    @Test
    public void offerWallOfferIsPaidWhenFinished() throws Exception {
        // A browser is installed to open the offer in.
        android.content.pm.ResolveInfo browserApp = new android.content.pm.ResolveInfo();
        browserApp.activityInfo = new android.content.pm.ActivityInfo();
        browserApp.activityInfo.packageName = "com.example.browser";
        browserApp.activityInfo.name = "com.example.browser.Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://offers.example/offer-1")), browserApp);
        int before = user.coupons;
        ActivityController<TaskWallActivity> controller =
                open(TaskWallActivity.class, null);
        TaskWallActivity activity = controller.get();
        settle();
        RecyclerView list = ((ActivityPointsTaskBinding) activity.viewBinding).taskList;
        layout(list);
        assertTrue(texts(list.findViewHolderForAdapterPosition(0).itemView).contains("Offer wall"));

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_task_go).performClick();
        settle();
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://offers.example/offer-1", browser.getDataString());

        controller.pause().stop().restart().start().resume();
        settle();
        assertEquals(before + 50, user.coupons);
    }

    /** The video task plays a rewarded ad to its end and the reward is paid. */
    @Test
    public void watchRewardedAdForCoins() throws Exception {
        AppConfigManager.getInstance().loadConfig();
        settle();
        int before = user.coupons;
        BookTaskFragment fragment = openTaskCentre();

        taskButton(fragment, 3).performClick();
        settle();

        assertEquals(before + 5, user.coupons);
    }

    /** A contact e-mail is bound for a reward; a malformed one is refused first. */
    @Test
    public void bindContactEmail() throws Exception {
        int before = user.coupons;
        BookTaskFragment fragment = openTaskCentre();
        View bind = taskButton(fragment, 4);
        // the row reads its reward once signed ("+30")
        assertEquals("+30", ((android.widget.TextView) ((View) bind.getParent()).findViewById(R.id.tv_coupon)).getText().toString());
        bind.performClick();
        settle();
        BindEmailDialog dialog = (BindEmailDialog) fragment.getChildFragmentManager().findFragmentByTag("bind_email");

        dialog.binding.firstEditText.setText("reader.one");
        dialog.binding.secondEditText.setText("reader.one");
        dialog.binding.textView.performClick();
        settle();
        assertEquals("", user.contactEmail);
        assertEquals(fragment.getString(R.string.user_error_email_format), lastToastText());

        Thread.sleep(1100);
        dialog.binding.firstEditText.setText("reader.one@mail.test");
        dialog.binding.secondEditText.setText("reader.one@mail.test");
        dialog.binding.textView.performClick();
        settle();
        assertEquals("reader.one@mail.test", user.contactEmail);
        assertEquals(before + 30, user.coupons);
    }

    /** Back from the notification settings, the notification task is claimed. */
    @Test
    public void turnOnNotificationsForAReward() throws Exception {
        int before = user.coupons;
        BookTaskFragment fragment = openTaskCentre();
        taskButton(fragment, 5).performClick();
        Activity host = fragment.getActivity();
        Intent settings = shadowOf(host).getNextStartedActivityForResult().intent;
        shadowOf(host).receiveResult(settings, Activity.RESULT_OK, null);
        settle();

        // The task button takes one tap a second: let the interval pass.
        Thread.sleep(1100);
        taskButton(fragment, 5).performClick();
        settle();

        assertEquals(before + 20, user.coupons);
    }

    /** With no spins left the wheel asks the server for nothing and says so. */
    @Test
    public void luckyWheelWithoutSpinsLeft() throws Exception {
        user.lotteryDay = Store.today();
        user.lotteryUsed = BackendServer.store().seed.get("lotteryPerDay").getAsInt();
        int before = user.coupons;
        LuckActivity activity = open(LuckActivity.class, null).get();
        settle();

        activity.viewBinding.luckBtnLl.performClick();
        settle();

        assertEquals(before, user.coupons);
        assertEquals(activity.getString(R.string.luckActivity_drawBtn), ShadowToast.getTextOfLatestToast());
    }

    // ---- helpers

    private <A extends Activity> ActivityController<A> open(Class<A> screen, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        return controller;
    }

    private BookTaskFragment openTaskCentre() throws InterruptedException {
        TaskActivity activity = open(TaskActivity.class, null).get();
        settle();
        return (BookTaskFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static JsonObject taskSeed(int code) {
        for (com.google.gson.JsonElement e : BackendServer.store().seed.getAsJsonArray("tasks")) {
            if (e.getAsJsonObject().get("code").getAsInt() == code) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no task " + code);
    }

    /** The go/claim button of the listed task with this task type. */
    private static View taskButton(BookTaskFragment fragment, int taskType) {
        FragmentTabTaskBinding b = (FragmentTabTaskBinding) fragment.binding;
        for (TaskListView list : new TaskListView[]{b.firstTaskList, b.secondTaskList, b.thirdTaskList}) {
            for (int i = 0; i < list.adapter.getData().size(); i++) {
                if (list.adapter.getData().get(i).getTask_type() == taskType) {
                    RecyclerView rv = list.binding.taskRecyclerView;
                    layout(rv);
                    return rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.item_task_go);
                }
            }
        }
        throw new AssertionError("task " + taskType + " is not listed");
    }

    private static void layout(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof android.widget.TextView) {
            out.append(((android.widget.TextView) view).getText()).append('\n');
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    private static String lastToastText() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null && !text.isEmpty()) {
            return text;
        }
        View view = toast.getView();
        return view == null ? null : ((android.widget.TextView) view.findViewById(R.id.messageText)).getText().toString();
    }

    /** Runs the main looper while the backend's answers come in on the HTTP threads. */
    private static void settle() throws InterruptedException {
        com.evvodex.vixs.AppRun.settle();
    }
}

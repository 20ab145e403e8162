package com.evvodex.vixs.author;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.author.activity.AuthorCenterActivity2;
import com.evvodex.vixs.author.fragment.AuthorCenterFragment;
import com.evvodex.vixs.databinding.FragmentAuthorCenterBinding;
import com.evvodex.vixs.login.entity.UserEntity;
import com.evvodex.vixs.manager.UserInfoManager;
import com.evvodex.vixs.pay.PayTestSupport;

import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import backend.Store;

/** What the author-centre tests share: the seed's author signed in, the screens opened as the app opens them. */
public final class AuthorRig {

    /** The seed user who writes as author 502. */
    public static final long AUTHOR = 9002;

    private AuthorRig() {
    }

    /** Signs the seed author in, with the author flags the app reads from the stored user. */
    public static Store.User author() throws Exception {
        Store.User user = PayTestSupport.signIn(AUTHOR);
        UserEntity entity = UserInfoManager.getInstance().getUser();
        entity.setIs_author("1");
        entity.setAuthor_email(user.authorEmail);
        entity.setAuthor_info_done("1");
        entity.setHave_book(true);
        UserInfoManager.getInstance().saveUserInfo(entity);
        return user;
    }

    public static Store store() {
        return BackendServer.store();
    }

    /** The screen the activity asked Android to open next, opened. */
    public static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        return AppRun.open(intent);
    }

    /** The screen the activity asked to open, left in the queue. */
    public static Intent nextIntentPeek(Activity from) {
        Intent intent = shadowOf(from).peekNextStartedActivity();
        return intent != null ? intent : shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    public static Intent nextIntent(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent != null ? intent : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The first fragment of the given type anywhere under the activity. */
    public static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager().getFragments(), type);
    }

    private static <T extends Fragment> T find(java.util.List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T inner = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The author centre, opened with its own Intent. */
    public static FragmentActivity centre() throws Exception {
        return (FragmentActivity) AppRun.open(new Intent(AppRun.launcher())
                .setClassName("com.evvodex.vixs", AuthorCenterActivity2.class.getName()));
    }

    /** Taps a tab of the author centre (0 home, 1 works, 2 comments, 3 account). */
    public static void tab(FragmentActivity host, int tab) throws InterruptedException {
        AuthorCenterFragment centre = find(host, AuthorCenterFragment.class);
        click(((FragmentAuthorCenterBinding) centre.binding).navigationBar.getTitleView(tab));
    }

    /** The view of a list's row, laid out at phone size. */
    public static View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static void click(View view) throws InterruptedException {
        view.performClick();
        AppRun.settle();
    }

    /**
     * Taps a dialog's control where its word is drawn, as a finger would: the word must read as given and the tap
     * must reach the control under it (a control squeezed to 0 px or without its word fails here).
     */
    public static void tapWord(android.app.Dialog dialog, android.widget.TextView word, String text) throws InterruptedException {
        org.junit.Assert.assertEquals(text, word.getText().toString());
        tap(dialog.getWindow().getDecorView(), word);
    }

    /** The same tap on a screen's control. */
    public static void tapWord(Activity screen, android.widget.TextView word, String text) throws InterruptedException {
        org.junit.Assert.assertEquals(text, word.getText().toString());
        tap(screen.getWindow().getDecorView(), word);
    }

    /**
     * Taps a control at its centre through the window that holds it (a screen's, a dialog's or a pop-up's decor view),
     * as a finger would (a control squeezed to 0 px fails here).
     */
    public static void tap(View window, View control) throws InterruptedException {
        int[] at = new int[2];
        control.getLocationInWindow(at);
        org.junit.Assert.assertTrue(control + " is not drawn", control.getHeight() > 0 && control.getWidth() > 0);
        float x = at[0] + control.getWidth() / 2f, y = at[1] + control.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        // some options act 300 ms after the tap
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
        AppRun.settle();
    }
}

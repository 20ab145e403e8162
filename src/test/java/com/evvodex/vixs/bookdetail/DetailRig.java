package com.evvodex.vixs.bookdetail;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.evvodex.common.utils.SPUtils;
import com.evvodex.vixs.MyApp;
import com.evvodex.vixs.login.entity.UserEntity;
import com.evvodex.vixs.utils.UserUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import backend.Store;

/**
 * Setup the screen tests share: the backend stand-in on loopback with the app pointed at it
 * through KEY_DEBUG_URL, a signed-in reader, opening a screen with its Intent and letting the
 * answers come in.
 */
public final class DetailRig {
    /** The seeded reader the tests sign in as. */
    public static final long READER = 9001L;

    private DetailRig() {
    }

    public static MyApp start() throws Exception {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        SPUtils.putString("KEY_DEBUG_URL", BackendServer.start(0));
        SPUtils.putString("LOCAL_LANGUAGE", "en");
        SPUtils.putString("READ_PREFERENCE", "GIRL");
        app.initNetwork();
        return app;
    }

    /** Signs the seeded reader in as a sign-in would leave it: token, login flag and user. */
    public static Store.User signIn() {
        Store store = BackendServer.store();
        Store.User user;
        String token;
        synchronized (store) {
            user = store.users.get(READER);
            token = store.issueToken(user);
        }
        SPUtils.put("USER_TOKEN", token);
        SPUtils.put("IS_LOGIN", true);
        UserEntity entity = new UserEntity();
        entity.setId((int) user.id);
        entity.setUser_token(token);
        UserUtils.saveUserInfo(entity);
        return user;
    }

    /** The screen a launch comes from, as in the app (an Activity starts the next one). */
    public static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) throws InterruptedException {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    /** The screen the given one started last, opened with its Intent. */
    public static Activity follow(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return open(screen, next);
    }

    /** A comment on book 1001 put on the server: a review with four stars, or with a parent, a reply to it. */
    public static Store.Comment comment(long userId, Store.Comment parent, String content) {
        Store store = BackendServer.store();
        synchronized (store) {
            Store.Comment c = new Store.Comment();
            c.id = store.newId();
            c.bookId = 1001L;
            c.userId = userId;
            c.content = content;
            c.time = Store.now();
            if (parent == null) {
                c.star = 4;
            } else {
                c.pid = parent.id;
                c.replyPid = parent.id;
                c.toUserId = parent.userId;
            }
            store.comments.put(c.id, c);
            return c;
        }
    }

    /** Runs the main looper while the backend's answers come in on the HTTP threads. */
    public static void settle() throws InterruptedException {
        com.evvodex.vixs.AppRun.settle();
    }
}

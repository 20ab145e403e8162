package com.evvodex.vixs.pay;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.common.base.BaseApplication;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.login.entity.UserEntity;
import com.evvodex.vixs.manager.UserInfoManager;

import java.time.Duration;

import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import backend.Store;

/**
 * Set-up shared by the coin and VIP screen tests: the backend stand-in on loopback as the app's base
 * URL (the KEY_DEBUG_URL setting), and a reader who signed in before (the token the server issued,
 * the stored user the app reads back).
 */
public final class PayTestSupport {

    private PayTestSupport() {
    }

    public static Store.User signIn(long userId) throws Exception {
        SPUtils.putString("KEY_DEBUG_URL", BackendServer.start(0));
        ((BaseApplication) RuntimeEnvironment.getApplication()).initNetwork();
        Store store = BackendServer.store();
        Store.User user;
        String token;
        synchronized (store) {
            user = store.users.get(userId);
            token = store.issueToken(user);
        }
        SPUtils.putString("USER_TOKEN", token);
        SPUtils.putBoolean("IS_LOGIN", true);
        UserEntity entity = new UserEntity();
        entity.setId((int) userId);
        entity.setUser_token(token);
        entity.setMoney_coin(String.valueOf(user.coins));
        entity.setMoney_coupon(String.valueOf(user.coupons));
        entity.setIs_vip(user.readVip() ? "1" : "0");
        UserInfoManager.getInstance().saveUserInfo(entity);
        return user;
    }

    /** Lets answers that are not awaited arrive (a request that should not happen, for one). */
    public static void settle(long millis) throws InterruptedException {
        Thread.sleep(millis);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays a list out at phone size and taps its row. */
    public static void tapRow(RecyclerView list, int row) {
        layOut(list).getChildAt(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays a list out at phone size, so that its rows (header and footer too) are its children. */
    public static RecyclerView layOut(RecyclerView list) {
        // a list still animating its rows (a drawer opening, new rows) is laid out once the animation has ended
        for (long end = System.nanoTime() + 20_000_000_000L; list.isAnimating() && System.nanoTime() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    public static int coins(Store.User user) {
        synchronized (BackendServer.store()) {
            return user.coins;
        }
    }
}

/*
 * Turns a click on the comic unlock view into one of three codes for its
 * ComicUnlockActionListener: 0 when logged out, 1 when logged in without enough coins, and 2 when
 * logged in with enough. The click is tracked even when no listener is set.
 */
package app.reader.popup;

import android.view.View;

import com.evvodex.vixs.bookreader.view.CustomUnlockLoginComicView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.reader.listener.ComicUnlockActionListener;
import app.user.session.UserManager;

public class UnlockLoginClickListener implements View.OnClickListener {

    // 所属的解锁视图
    public final CustomUnlockLoginComicView view;

    /**
     * 构造方法，接收一个 CustomUnlockLoginComicView 实例
     *
     * @param view 视图组件，通常是带有锁定/解锁状态的视图
     */
    public UnlockLoginClickListener(CustomUnlockLoginComicView view) {
        this.view = view;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // 判断监听器是否为空，避免空指针异常
        if (view.listener != null) {
            // 用户未登录
            if (!UserManager.isLoggedIn()) {
                ((ComicUnlockActionListener) view.listener).onUnlockAction(0);
            } else {
                // 判断用户是否有足够金币
                boolean hasEnoughCoin = view.enoughCoin;
                // enoughCoin is read from the view's field as it stands at click time, and because
                // login is tested first, a logged-out user gets 0 whatever the balance.
                if (!hasEnoughCoin) {
                    // 用户已经登录但金币不足
                    ((ComicUnlockActionListener) view.listener).onUnlockAction(1);
                } else {
                    // 用户已经登录且金币充足
                    ((ComicUnlockActionListener) view.listener).onUnlockAction(2);
                }
            }
        }

        // 调用神策分析工具，记录点击事件
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}

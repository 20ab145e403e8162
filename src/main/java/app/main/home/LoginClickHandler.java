/*
 * Opens LoginActivity from a HomeFragment on a debounced click, depending on the login state and
 * the owner's isVip flag.
 */
package app.main.home;

import android.content.Intent;
import android.view.View;

import com.evvodex.vixs.login.LoginActivity;

import app.user.session.UserManager;
import app.util.DebouncedClickListener;

/**
 * 登录按钮点击处理器：未登录或 isVip 为 true 时跳转至登录页。
 */
public class LoginClickHandler extends DebouncedClickListener {

    public final HomeFragment owner;

    public LoginClickHandler(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onDebouncedClick(View v) {
        if (!UserManager.isLoggedIn() || owner.isVip) {
            // fromType is set to user_center, the same string RechargeClickHandler puts on its
            // order as the channel.
            owner.startActivity(new Intent(owner.getContext(), LoginActivity.class)
                    .putExtra("fromType", "user_center"));
        }
    }
}

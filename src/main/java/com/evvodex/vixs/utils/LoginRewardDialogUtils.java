/*
 * Decides whether visitor users see a login prompt, and shows a gold-reward toast. Every prompt
 * path first checks a remote switch from AppConfigManager and whether the user is a visitor. The
 * mall path does not open a dialog itself: it posts true or false to DialogQueueManager's
 * login-reward value. It limits itself to once a day per language, using a stored timestamp and
 * the static isCheckShow flag. The personal-page and recharge paths open a LoginRewardDialog on
 * the activity's fragment manager.
 */
package com.evvodex.vixs.utils;

import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.appcompat.app.AppCompatActivity;

import com.evvodex.common.utils.LanguageType;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.common.utils.assist.DateUtil;
import com.evvodex.vixs.R;
import com.evvodex.vixs.analytics.analySensor.SensorsDiction;
import com.evvodex.vixs.login.LoginRewardDialog;
import com.evvodex.vixs.login.LoginRewardToast;
import com.evvodex.vixs.manager.DialogQueueManager;
import com.evvodex.vixs.operation.AppConfigManager;

public class LoginRewardDialogUtils {
    /**
     * Set when the first check stores its record; cleared once the dialog is shown, so the
     * once-a-day check applies again after that.
     */
    private static boolean isCheckShow;

    /**
     * 显示商城登录弹框
     */
    public static void showMallLoginDialog(AppCompatActivity act) {
        //是否开启商城登录弹出开关
        boolean popTalvetixLoginSwitch = AppConfigManager.getInstance().isPopTalvetixLoginSwitch();
        // Each rejection here posts false, so whatever observes the login-reward value gets an
        // answer on this path too.
        if (!popTalvetixLoginSwitch) {
            DialogQueueManager.getInstance().getLoginReward().postValue(false);
            return;
        }

        // 判断用户是否是游客身份
        boolean isVisitor = UserUtils.isVisitor();
        if (!isVisitor) {
            DialogQueueManager.getInstance().getLoginReward().postValue(false);
            return;
        }
        //获取当前语言
        String language = SPUtils.get("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage());

        // The key is built per language, so each language keeps its own last-shown time. A
        // language code L gives the key L + "MALL_SHOW_LOGIN_LOGIN".
        String languageTimeKey=language +"MALL_SHOW_LOGIN_LOGIN";
        //获取当前语言上一次弹出的时间
        long lastShowLoginTime = SPUtils.get(languageTimeKey, 0L);

        if (lastShowLoginTime==0){
            //说明之前没有弹出过。那就将前一天的时间进行存储。但是不弹
            SPUtils.put(languageTimeKey,(System.currentTimeMillis()-60*1000*60*24));
            DialogQueueManager.getInstance().getLoginReward().postValue(false);
            isCheckShow  = true;
            return;
        }

        //存在时间的话。那判断是否是在今天
        if (DateUtil.isToday(lastShowLoginTime)){
            //说明在今天
            if (!isCheckShow){
                //今天已弹出过，不再弹出
                DialogQueueManager.getInstance().getLoginReward().postValue(false);
                return;
            }
        }

        //再判断下有没有安装深链。有的话。则不进行商城弹框展示
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                String installDeepLinks = SPUtils.get("install_deep_links", "");
                if (TextUtils.isEmpty(installDeepLinks)){
                    //将当前时间存入
                    SPUtils.put(languageTimeKey,System.currentTimeMillis());
                    isCheckShow = false;
                    //显示
                    DialogQueueManager.getInstance().getLoginReward().postValue(true);
                }else{
                    DialogQueueManager.getInstance().getLoginReward().postValue(false);
                }
            }
        },1000);
    }

    /**
     * 显示个人页登录弹框
     */
    public static void showPersonLoginDialog(AppCompatActivity act, LoginRewardDialog.LoginRewardListener loginRewardListener) {
        //是否开启个人页登录弹出开关
        boolean popUserLoginSwitch = AppConfigManager.getInstance().isPopUserLoginSwitch();
        // Each early exit calls onDismiss when a listener is given, so the caller learns that no
        // dialog will appear.
        if (!popUserLoginSwitch) {
            if (null!=loginRewardListener){
                loginRewardListener.onDismiss();
            }
            return;
        }
        // 判断用户是否是游客身份
        boolean isVisitor = UserUtils.isVisitor();
        if (!isVisitor) {
            if (null!=loginRewardListener){
                loginRewardListener.onDismiss();
            }
            return;
        }

        // 判断用户是否充值后，再登录才能弹出，所以我们需要用到当前语言进行判断
        //获取当前语言
        boolean isRecharge =false;
        String language = SPUtils.get("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage());
        // The recharge flag is read under a per-language key and defaults to false. The dialog
        // stays hidden until a recharge is recorded for the current language.
        if (!SPUtils.get(language+"IS_RECHARGE_ED",isRecharge)){
            if (null!=loginRewardListener){
                loginRewardListener.onDismiss();
            }
            return;
        }
        LoginRewardDialog loginRewardDialog = LoginRewardDialog.newInstance(SensorsDiction.LoginDicition.ME_POPUPS, true);
        loginRewardDialog.setLoginRewardListener(loginRewardListener);
        // The dialog uses the same fragment tag as the one in showRechargeLoginDialog.
        loginRewardDialog.show(act.getSupportFragmentManager(), "LoginRewardDialog");
    }

    /**
     * 显示充值登录弹框
     */
    public static void showRechargeLoginDialog(AppCompatActivity act, LoginRewardDialog.LoginRewardListener loginRewardListener) {
        //是否开启充值登录弹出开关
        boolean popTalvetixLoginSwitch = AppConfigManager.getInstance().isPopRechargeCompletedSwitch();
        // Unlike showPersonLoginDialog, the early returns here do not notify the listener.
        if (!popTalvetixLoginSwitch) {
            return;
        }
        // 判断用户是否是游客身份
        boolean isVisitor = UserUtils.isVisitor();
        if (!isVisitor) {
            return;
        }
        LoginRewardDialog loginRewardDialog = LoginRewardDialog.newInstance(SensorsDiction.LoginDicition.RECHARGE_POPUPS, true);
        loginRewardDialog.setLoginRewardListener(loginRewardListener);
        loginRewardDialog.show(act.getSupportFragmentManager(), "LoginRewardDialog");
    }

    /**
     * show, showLoginReward and showRewardDialog all behave identically: each forwards to
     * showRechargeLoginToast.
     */
    public static void show(AppCompatActivity act, int goldNum) {
        showRechargeLoginToast(act, goldNum);
    }

    public static void showLoginReward(AppCompatActivity act, int goldNum) {
        showRechargeLoginToast(act, goldNum);
    }

    public static void showRewardDialog(AppCompatActivity act, int goldNum) {
        showRechargeLoginToast(act, goldNum);
    }

    /**
     * 显示充值登录奖励提示
     */
    public static void showRechargeLoginToast(AppCompatActivity act, int goldNum) {
        LoginRewardToast loginRewardToast = new LoginRewardToast(act);
        loginRewardToast.InitToast();
        // goldNum + "" turns the count into a string for the format placeholder, so 50 becomes
        // "50".
        loginRewardToast.setText(String.format(act.getResources().getString(R.string.加奖励),goldNum + ""));
        loginRewardToast.setGravity(Gravity.CENTER);
        loginRewardToast.show();
    }
}

/*
 * Handles the server's reply to the login request built in requestLogin. A reply with result 1 and
 * user data replaces the locally stored user and saves the session id, token and login flag. It
 * then announces the login on the event bus, reports analytics and attribution, may show a
 * first-login reward dialog, and finally dismisses the dialog and advances the dialog queue. Any
 * other reply, a network failure, or an exception during that sequence shows a toast, sends a
 * coded report through reportError and leaves the dialog open.
 */
package com.evvodex.vixs.login;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.appsflyer.AppsFlyerLib;
import com.evvodex.common.event.BusManager;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.log.Logger;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.login.entity.UserEntity;
import com.evvodex.vixs.login.event.LoginEvent;
import com.evvodex.vixs.manager.UserInfoManager;
import com.evvodex.vixs.utils.DialogQueueUtils;
import com.evvodex.vixs.utils.LoginRewardDialogUtils;
import com.evvodex.vixs.utils.ShareUtils;
import com.evvodex.vixs.utils.UserSignManager;
import com.evvodex.vixs.utils.UserUtils;

import java.util.HashMap;

import org.litepal.LitePal;

class LoginRewardDialog$7 extends ACallback<BaseTr<UserEntity>> {
    public final LoginRewardDialog dialog;
    /**
     * Account type code sent with the request: "1" from the Facebook listener and "2" from the
     * Google listener. It selects the AppsFlyer registration method and is stored as the last
     * login type.
     */
    public final String accountType;
    public final String nickName;

    public LoginRewardDialog$7(LoginRewardDialog dialog, String accountType, String nickName) {
        this.dialog = dialog;
        this.accountType = accountType;
        this.nickName = nickName;
    }

    @Override
    public void onSuccess(BaseTr<UserEntity> baseTr) {
        // Both conditions are required: result 1 with null data goes to the error branch with the
        // server's own code and message.
        if (baseTr.getResult() == 1 && baseTr.getData() != null) {
            try {
                // Clears every stored UserEntity row before the new user is saved, so no earlier
                // account's row remains.
                LitePal.deleteAll(UserEntity.class);
                // Stores the provider name ("FACEBOOK" or "GOOGLE") of this request's account type,
                // not of the button last tapped.
                baseTr.getData().setLogin_mode(LoginActivity.loginModeOf(accountType, dialog.loginType));
                UserInfoManager.getInstance().saveUserInfo(baseTr.getData());

                // Reading the user back checks the save. A null result is reported as code -1 and
                // returns before any session keys are written, leaving the dialog open.
                if (UserUtils.getCurrentUser() == null) {
                    ToastUtils.showTextRes(R.string.ToastRequestFailed, 0);
                    LoginRewardDialog.reportError(dialog, -1, "数据库异常");
                    return;
                }

                // 重置签到状态
                UserSignManager.getInstance().signStatus = -1;
                // 登录成功保存 UserID
                SPUtils.putInt(baseTr.getData().getId(), "USER_ID");
                // 登录成功 保存 token
                SPUtils.putString("USER_TOKEN", baseTr.getData().getUser_token());
                Logger.log("第三方token =" + baseTr.getData().getUser_token());
                // 保存登录状态
                SPUtils.putBoolean("IS_LOGIN", true);

                ShareUtils.saveShareCode("");

                ToastUtils.showText(0, dialog.getActivity().getResources().getString(R.string.ToastRequestSuccess));

                // 通知登录成功
                BusManager.getBus().post(new LoginEvent(true));
                // AppsFlyer
                UserUtils.reportAppsflyerId();

                // 新注册用户
                if (baseTr.getData().getIs_new() == 1) {
                    Context context = dialog.getActivity();

                    // Unlisted codes keep the EMAIL default: "2" maps to GOOGLE, while "5" or any
                    // other unknown code stays EMAIL.
                    String afLoginType = "EMAIL";
                    switch (accountType) {
                        case "2":
                            afLoginType = "GOOGLE";
                            break;
                        case "1":
                            afLoginType = "FACEBOOK";
                            break;
                        case "7":
                            afLoginType = "ZALO";
                            break;
                        case "6":
                            afLoginType = "LINE";
                            break;
                        case "4":
                            afLoginType = "TWITTER";
                            break;
                        case "3":
                            afLoginType = "INS";
                            break;
                    }

                    HashMap<String, Object> eventValues = new HashMap<>();
                    eventValues.put("af_registration_method", afLoginType);
                    // The registration event is logged only when the server marks the account new
                    // with is_new 1, and it uses the application context.
                    AppsFlyerLib.getInstance().logEvent(context.getApplicationContext(), "af_complete_registration", eventValues);
                }
                //report
                SensorsPool.trackLogin(baseTr.getData());
                UserUtils.reportDeepLinks();
                UserUtils.reportAdvertReferrers();
                // Stores the request's account type code and nickname, e.g. "2" for a Google
                // login.
                LoginRewardDialog.saveLoginStatus(dialog, accountType, nickName);

                // The reward dialog needs status 1 and a nonzero reward, so status 1 with reward 0
                // shows nothing. A null first-login object throws here and lands in the catch
                // after the session has already been saved.
                if (1 == baseTr.getData().getAccount_first_login_toast().getStatus() && 0 != baseTr.getData().getAccount_first_login_toast().getReward()) {
                    LoginRewardDialogUtils.showRewardDialog((AppCompatActivity) dialog.getActivity(), baseTr.getData().getAccount_first_login_toast().getReward());
                }

                // dismiss runs onDismiss and its listener, then next() lets the queue continue, in
                // the same order as the close button.
                dialog.dismiss();

                DialogQueueUtils.getInstance().next();
            } catch (Exception ex) {
                // Steps completed before the exception, such as the saved user or IS_LOGIN, are
                // not undone; the failure is reported as code -2.
                ex.printStackTrace();

                ToastUtils.showTextRes(R.string.ToastRequestFailed, 0);
                LoginRewardDialog.reportError(dialog, -2, "数据库异常");
            }
        } else {
            // The server's own message is shown and then reported together with its error code.
            ToastUtils.showText(0, baseTr.getErrorMsg());

            LoginRewardDialog.reportError(dialog, baseTr.getErrorCode(), baseTr.getErrorMsg());
        }
    }

    @Override
    public void onFailure(int i, String str) {
        // Transport failures show a generic toast but forward the library's code and text to the
        // error log.
        ToastUtils.showTextRes(R.string.ToastRequestFailed, 0);

        LoginRewardDialog.reportError(dialog, i, str);
    }
}

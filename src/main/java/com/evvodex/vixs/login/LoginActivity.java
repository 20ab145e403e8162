/*
 * Runs a bottom-anchored sign-in sheet that starts a Facebook, LINE, Google or Zalo login and
 * turns each provider's success callback into one server login request. A tap records the chosen
 * provider in loginType, hands control to that provider's singleton model, and forwards any
 * activity result back to it. Each provider's success callback calls requestLogin with a numeric
 * account type, which posts the profile plus stored attribution and device values. On an accepted
 * login it replaces the stored user, publishes a LoginEvent, reports analytics, remembers the
 * provider for the next visit and closes the screen. Listeners on the shared singletons are set in
 * initView and cleared in onDestroy.
 */
package com.evvodex.vixs.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appsflyer.AppsFlyerLib;
import com.evvodex.common.app.FastManager;
import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.event.BusManager;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.PostRequest;
import com.evvodex.common.log.Logger;
import com.evvodex.common.utils.LanguageType;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.common.utils.system.PackageUtil;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.vixs.MyApp;
import com.evvodex.vixs.R;
import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.analytics.analySensor.SensorsUtil;
import com.evvodex.vixs.channel.DeepLinkUtil;
import com.evvodex.vixs.databinding.ActivityLoginBinding;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.login.entity.UserEntity;
import com.evvodex.vixs.login.event.LoginEvent;
import com.evvodex.vixs.login.model.LoginFacebookModel;
import com.evvodex.vixs.login.model.LoginGoogleModel;
import com.evvodex.vixs.login.model.LoginLineModel;
import com.evvodex.vixs.login.model.LoginZaloModel;
import com.evvodex.vixs.main.activity.AgreementActivity;
import com.evvodex.vixs.manager.UserInfoManager;
import com.evvodex.vixs.utils.LoginRewardDialogUtils;
import com.evvodex.vixs.utils.ShareUtils;
import com.evvodex.vixs.utils.UserSignManager;
import com.evvodex.vixs.utils.UserUtils;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> implements View.OnClickListener, LoginGoogleModel.GoogleListener, LoginLineModel.LineListener, LoginZaloModel.ZaloListener, LoginFacebookModel.FacebookListener {
    /**
     * Set by onClick to "FACEBOOK", "LINE", "GOOGLE" or "ZALO". It picks the model that receives
     * onActivityResult and is the fallback login mode when loginModeOf does not know the account
     * type. It stays null until a button is tapped.
     */
    private String loginType;
    /**
     * Read from the "fromType" extra that start() puts in. It is sent as sensor_data[login_entry],
     * and "other" is sent when it is null.
     */
    private String fromType;
    public static final int DEFAULT_CODE = 0;
    /**
     * Opened in loadData and written in the success callback. loadData must therefore have run
     * before any login response arrives.
     */
    private SharedPreferences loginStatusPrefs;
    /**
     * Posted on the Zalo button with a 3000 ms delay by onLoginError for code -4, and removed in
     * onDestroy so a pending retry cannot start a login after the screen is gone.
     */
    private final Runnable zaloRetry = new Runnable() {
        @Override
        public void run() {
            LoginZaloModel.getInstance().login(mContext);
        }
    };

    public static void start(Activity activity, String fromType) {
        activity.startActivity(new Intent(activity, LoginActivity.class).putExtra("fromType", fromType));

        // The exit animation is given here so the screen that opens the sheet plays it as the
        // sheet comes up.
        activity.overridePendingTransition(R.anim.anim_stable_x, R.anim.tran_bottom_out);
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        //窗口贴底显示
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT values, so the window spans the full
            // width and is only as tall as its content, sitting at the bottom.
            window.setLayout(-1, -2);
        }

        DeepLinkUtil.hasJumped = true;

        fromType = getIntent().getStringExtra("fromType");
        viewBinding.loginLayoutFacebook.setOnClickListener(this);
        viewBinding.loginLayoutLine.setOnClickListener(this);
        viewBinding.loginLayoutGoogle.setOnClickListener(this);
        viewBinding.loginLayoutZalo.setOnClickListener(this);
        viewBinding.loginBack.setOnClickListener(v -> finish());
        viewBinding.testLogin.setOnClickListener(this);
        viewBinding.loginOther.setOnClickListener(this);
        // The four provider models are shared singletons. Registering this activity as their
        // listener is what routes their results to the callbacks below.
        LoginZaloModel.getInstance().listener = this;
        LoginLineModel.getInstance().setLineListener(this);
        LoginFacebookModel.getInstance().listener = this;
        LoginGoogleModel.getInstance().listener = this;

        String termsPre = getResources().getString(R.string.Login_process);
        SpannableString ss = new SpannableString(termsPre);
        String termsStr = getResources().getString(R.string.Terms_of_Use);
        // The Terms_of_Use text must appear inside Login_process in every translation, because its
        // indexOf result is the start of the clickable span. The same holds for Privacy_Policy
        // below.
        int termsIndex = termsPre.indexOf(termsStr);
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // Argument 1 opens the terms page, and the privacy span below passes 2.
                AgreementActivity.start(1, mContext);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(getResources().getColor(R.color.color_0087ff));
            }
        }, termsIndex, termsIndex + termsStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        String privacyStr = getResources().getString(R.string.Privacy_Policy);
        int privacyIndex = termsPre.indexOf(privacyStr);
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                AgreementActivity.start(2, mContext);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(getResources().getColor(R.color.color_0087ff));
            }
        }, privacyIndex, privacyIndex + privacyStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        viewBinding.loginTermsTip.setText(ss);
        // Without LinkMovementMethod the ClickableSpans would be drawn but would not react to
        // taps.
        viewBinding.loginTermsTip.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public final ActivityLoginBinding initViewBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void loadData() {
        loginStatusPrefs = getSharedPreferences("login_status_sp", Context.MODE_PRIVATE);
        // A saved app language wins over the device locale. Only when no saved value exists does
        // the check below use Locale.getDefault().
        String lang = SPUtils.getString2("LOCAL_LANGUAGE", "");
        if (!TextUtils.isEmpty(lang)) {
            // Zalo and LINE are mutually exclusive. A Vietnamese language shows Zalo and hides
            // LINE, and any other language does the reverse.
            if (lang.equals(LanguageType.VIETNAM.getLanguage())) {
                viewBinding.loginLayoutZalo.setVisibility(View.VISIBLE);
                viewBinding.loginLayoutLine.setVisibility(View.GONE);
            } else {
                viewBinding.loginLayoutZalo.setVisibility(View.GONE);
                viewBinding.loginLayoutLine.setVisibility(View.VISIBLE);
            }
        } else {
            if (Locale.getDefault().getLanguage().equals(LanguageType.VIETNAM.getLanguage())) {
                viewBinding.loginLayoutZalo.setVisibility(View.VISIBLE);
                viewBinding.loginLayoutLine.setVisibility(View.GONE);
            } else {
                viewBinding.loginLayoutZalo.setVisibility(View.GONE);
                viewBinding.loginLayoutLine.setVisibility(View.VISIBLE);
            }
        }
        // Each "last used" label starts hidden. The switch then reveals at most one, based on the
        // account type stored by the last successful login. The Google and Facebook labels use
        // INVISIBLE, which keeps their space, while the other label uses GONE.
        viewBinding.loginGoogleLast.setVisibility(View.INVISIBLE);
        viewBinding.loginFacebookLast.setVisibility(View.INVISIBLE);
        viewBinding.loginOtherLast.setVisibility(View.GONE);
        String lats_type = "";
        String lats_name = "";
        // The keys "lats_type" and "last_name" must match the ones written in the success
        // callback. "last_name" holds the nickname sent with that login, not a surname.
        lats_type = loginStatusPrefs.getString("lats_type", "");
        lats_name = loginStatusPrefs.getString("last_name", "");
        switch (lats_type) {
            case "1":
                viewBinding.loginFacebookLast.setVisibility(View.VISIBLE);
                viewBinding.loginFacebookLast.setText(String.format(getResources().getString(R.string.Last_time), lats_name));
                break;
            case "2":
                viewBinding.loginGoogleLast.setVisibility(View.VISIBLE);
                viewBinding.loginGoogleLast.setText(String.format(getResources().getString(R.string.Last_time), lats_name));
                break;
            // Account types "7" and "6" are Zalo and LINE. Both share the label inside the
            // expandable "other" panel.
            case "7":
            case "6":
                viewBinding.loginOtherLast.setVisibility(View.VISIBLE);
                viewBinding.loginOtherLast.setText(String.format(getResources().getString(R.string.Last_time), lats_name));
                break;
            default:
                break;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // If no button was tapped, loginType is empty and no model receives the result. GOOGLE is
        // handled by its own model callback, so it forwards nothing here.
        if (!TextUtils.isEmpty(loginType)) {
            switch (loginType) {
                case "GOOGLE":
                    break;
                case "LINE":
                    // The listener is assigned again before forwarding so that the result reaches
                    // this instance, even if a singleton's listener was replaced or cleared since
                    // the tap.
                    LoginLineModel.getInstance().setLineListener(this);
                    LoginLineModel.getInstance().onActivityResult(requestCode, data);
                    break;
                case "ZALO":
                    LoginZaloModel.getInstance().listener = this;
                    LoginZaloModel.getInstance().handleActivityResult(this, requestCode, data);
                    break;
                case "FACEBOOK":
                    LoginFacebookModel.getInstance().listener = this;
                    LoginFacebookModel.getInstance().handleActivityResult(requestCode, resultCode, data);
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Only Google skips showLoadingDialog. For the other three, showLoadingDialog only logs
        // when Zalo is chosen and its package is missing.
        if (v.getId() == R.id.login_layout_facebook) {
            loginType = "FACEBOOK";
            showLoadingDialog();
            LoginFacebookModel.getInstance().login(mContext);
        } else if (v.getId() == R.id.login_layout_line) {
            loginType = "LINE";
            showLoadingDialog();
            LoginLineModel.getInstance().login(mContext);
        } else if (v.getId() == R.id.login_layout_google) {
            Logger.debug("点解了google登录");
            loginType = "GOOGLE";
            LoginGoogleModel.getInstance().signIn(mContext);
        } else if (v.getId() == R.id.login_layout_zalo) {
            loginType = "ZALO";
            showLoadingDialog();
            LoginZaloModel.getInstance().login(mContext);
        } else if (v.getId() == R.id.test_login) {
            // Skip does nothing on this screen
        } else if (v.getId() == R.id.login_other) {
            // Hides the "other" button and reveals the panel that holds the extra providers and
            // their last-used label.
            viewBinding.loginOther.setVisibility(View.GONE);
            viewBinding.loginOtherShow.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public final void onDestroy() {
        // The pending retry is removed before teardown. Clearing each singleton's listener
        // afterwards keeps the models from calling back into a destroyed activity.
        viewBinding.loginLayoutZalo.removeCallbacks(zaloRetry);
        super.onDestroy();
        LoginFacebookModel.getInstance().listener = null;
        LoginGoogleModel.getInstance().listener = null;
        LoginLineModel.getInstance().removeListener();
        LoginZaloModel.getInstance().listener = null;
    }

    @Override
    public final void showLoadingDialog() {
        // Acts only when Zalo was tapped and the given package is not installed, and then it only
        // writes a log line.
        if (!TextUtils.isEmpty(loginType) && loginType.equals("ZALO") && !isAppInstalled("com.ralravel.zalo")) {
            Logger.info("zalo 未安装");
        }
    }

    @Override
    public final void dismissLoadingDialog() {
        // No loading dialog is shown on this screen
    }

    private boolean isAppInstalled(String packageName) {
        try {
            // getApplicationInfo throws when the package is unknown. The catch then leads to the
            // false return.
            return mContext.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES) != null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public final void onLoginError(int error) {
        // Code -4 gets no toast. Instead a Zalo login is retried after 3 seconds, and if that
        // retry reports -4 again another is scheduled, until a different outcome or onDestroy
        // removes it. Every other code shows the server-error text followed by the code, for
        // example "…- 5".
        if (-4 == error) {
            showLoadingDialog();
            viewBinding.loginLayoutZalo.postDelayed(zaloRetry, 3000);
        } else {
            ToastUtils.showToast(Toast.LENGTH_SHORT, mContext.getResources().getString(R.string.system_server_error) + "- " + error);
        }
    }


    @Override
    public final void onGoogleLoginError(int error) {
        ToastUtils.showToast(Toast.LENGTH_SHORT, mContext.getResources().getString(R.string.system_server_error) + "- " + error);

    }

    @Override
    public final void onLineFailed(int error) {
        // An error code of 0 produces no toast. Any other code shows the server-error text with
        // the code appended.
        if (0 != error) {
            ToastUtils.showToast(Toast.LENGTH_SHORT, mContext.getResources().getString(R.string.system_server_error) + "- " + error);

        }

    }

    @Override
    public final void onLoginSuccess(String openId, String accessToken, String nikeName, String firstName, String lastName, String avatar, String email) {
        // Facebook uses account type "1". If the server accepts the login, requestLogin records
        // "1" and the nickname as the last login.
        requestLogin(openId, accessToken, nikeName, firstName, lastName, avatar, email, "1");
    }

    @Override
    public final void onUserInfo(String userId, String userName, String photoPath) {
        // Uses account type "7", which loginModeOf and the registration switch map to ZALO. No
        // access token, first or last name, or email is sent.
        requestLogin(userId, "", userName, "", "", photoPath, "", "7");
    }

    @Override
    public final void onLineSuccess(String userId, String userName, String photoPath) {
        // LINE logins use account type "6" and, like type "7", send only the id, name and photo.
        requestLogin(userId, "", userName, "", "", photoPath, "", "6");
    }

    /**
     * 登录API请求
     */
    public final void requestLogin(String openId,
                              String accessToken,
                              String nickname,
                              String firstName,
                              String lastName,
                              String avatar,
                              String email,
                              String accountType) {
        // If no FCM token is stored, a fetch is started. The fcm_id parameter below reads whatever
        // value is stored when the request is built, which may still be empty on this call.
        if (TextUtils.isEmpty(SPUtils.getString2("FCM_TOKEN", ""))) {
            MyApp.fetchFcmToken();
        }

        // These stored values are sent unchanged. Any that were never saved go out as empty
        // strings.
        String ad_id = SPUtils.getString2("ad_id", "");
        String pro_channel = SPUtils.getString2("pro_channel", "");
        String ad_unit = SPUtils.getString2("ad_unit", "");//link_id
        String ad_bid = SPUtils.getString2("ad_bid", "");//book_id
        String author_id = SPUtils.getString2("author_id", "");
        String destination_page = SPUtils.getString2("destination_page", "");

        // The key names, including "avater" and
        // "verify_token", are what the server reads.
        PostRequest request = ViseHttp.post("login/login")
                .addParam("openid", openId)
                .addParam("nickname", nickname)
                .addParam("first_name", firstName)
                .addParam("last_name", lastName)
                .addParam("read_like", UserUtils.getReadPreference())
                .addParam("email", email)
                .addParam("fcm_id", SPUtils.getString2("FCM_TOKEN", ""))
                .addParam("account_type", accountType)
                .addParam("invite_code", SPUtils.getString2("SHARE_INVITOR_CODE", ""))
                .addParam("avater", avatar)
                .addParam("app_market", PackageUtil.getInstaller(FastManager.getInstance().getApplication()))
                .addParam("ad_id", ad_id)
                .addParam("pro_channel", pro_channel)
                .addParam("link_id", ad_unit)
                .addParam("book_id", ad_bid)
                .addParam("author_id", author_id)
                .addParam("destination_page", destination_page)
                .addParam("verify_token", accessToken)
                .addParam("sensor_data[login_entry]", fromType != null ? fromType : "other")
                .addParams(SensorsUtil.getPresetProperties());

        request.execute(new ACallback<BaseTr<UserEntity>>() {
            @Override
            public void onSuccess(BaseTr<UserEntity> data) {
                // Success needs both result 1 and a non-null payload. Anything else shows the
                // server's message and reports its error code.
                if (data.getResult() == 1 && data.getData() != null) {
                    UserEntity entity = data.getData();
                    try {
                        // 退出登陆
                        UserUtils.requestLogout("switch_account");

                        // 保存用户信息
                        UserInfoManager.getInstance().deleteUserInfo();
                        // The login mode follows the account type of this request, not the
                        // button last tapped.
                        entity.setLogin_mode(loginModeOf(accountType, loginType));
                        UserInfoManager.getInstance().saveUserInfo(entity);

                        // A null read-back means the save did not take effect. The screen then
                        // stays open and the error is reported with code -1.
                        UserEntity currentUser = UserUtils.getCurrentUser();
                        if (currentUser == null) {
                            ToastUtils.showToast(Toast.LENGTH_SHORT, mContext.getResources().getString(R.string.sys_login_fail) + ":" + " db error_1");
                            reportLoginError(-1, "数据库异常");
                        } else {
                            // 重置签到状态
                            UserSignManager.getInstance().signStatus = -1;

                            // 设置用户信息
                            SPUtils.putInt(entity.getId(), "USER_ID");
                            SPUtils.putString("USER_TOKEN", entity.getUser_token());
                            Logger.info("第三方token =" + (TextUtils.isEmpty(entity.getUser_token()) ? "" : "***"));
                            SPUtils.putBoolean("IS_LOGIN", true);

                            // 邀请码
                            ShareUtils.saveShareCode("");

                            ToastUtils.showToast(Toast.LENGTH_SHORT, mContext.getResources().getString(R.string.sys_login_success));
                            // Receivers of this event see the new user already saved and the login
                            // flags set.
                            BusManager.getBus().post(new LoginEvent(true));

                            UserUtils.reportAppsflyerId();
                            //新增用户上报Appsflyer
                            if (entity.getIs_new() == 1) {
                                String platform = "EMAIL";
                                switch (accountType) {
                                    case "1":
                                        platform = "FACEBOOK";
                                        break;
                                    case "2":
                                        platform = "GOOGLE";
                                        break;
                                    case "6":
                                        platform = "LINE";
                                        break;
                                    case "7":
                                        platform = "ZALO";
                                        break;
                                    case "4":
                                        platform = "TWITTER";
                                        break;
                                    case "3":
                                        platform = "INS";
                                        break;
                                }
                                Map<String, Object> afParams = new HashMap<>();
                                afParams.put("af_registration_method", platform);
                                AppsFlyerLib.getInstance().logEvent(getApplicationContext(), "af_complete_registration", afParams);
                            }

                            // 神策统计用户信息
                            SensorsPool.trackLogin(entity);

                            //DeepLink数据上报
                            UserUtils.reportDeepLinks();
                            UserUtils.reportAdvertReferrers();

                            //记录上次登录方式
                            loginStatusPrefs.edit().putString("lats_type", accountType).commit();
                            loginStatusPrefs.edit().putString("last_name", nickname).commit();

                            //登录奖励dialog
                            if (1 == data.getData().getAccount_first_login_toast().getStatus() && data.getData().getAccount_first_login_toast().getReward() != 0) {
                                LoginRewardDialogUtils.showLoginReward(LoginActivity.this, data.getData().getAccount_first_login_toast().getReward());
                            }

                            // finish is reached only on the fully successful path. Both error
                            // toasts leave the sheet open so the user can try again.
                            finish();
                        }
                    } catch (Exception e) {
                        // Any exception in the save and report steps above becomes error code -2.
                        e.printStackTrace();

                        ToastUtils.showToast(Toast.LENGTH_SHORT, mContext.getResources().getString(R.string.sys_login_fail) + ": db error_2");
                        reportLoginError(-2, "数据库异常");
                    }
                } else {
                    ToastUtils.showToast(Toast.LENGTH_SHORT, data.getErrorMsg());
                    reportLoginError(data.getErrorCode(), data.getErrorMsg());
                }
                // Runs for both accepted and rejected responses. The network-error path calls it
                // separately.
                dismissLoadingDialog();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // Transport or parsing failures show a generic failure toast rather than a server
                // message. They are reported with the callback's own code.
                dismissLoadingDialog();
                ToastUtils.showToastRes(R.string.sys_login_fail, Toast.LENGTH_SHORT);
                reportLoginError(errorCode, errorMsg);
            }

        });
    }

    /** The provider name stored as the login mode for an account type; fallback for any other type. */
    static String loginModeOf(String accountType, String fallback) {
        // For example, ("6", "FACEBOOK") gives "LINE" because the account type wins, while ("9",
        // "GOOGLE") returns the fallback "GOOGLE".
        if ("1".equals(accountType)) return "FACEBOOK";
        if ("2".equals(accountType)) return "GOOGLE";
        if ("6".equals(accountType)) return "LINE";
        if ("7".equals(accountType)) return "ZALO";
        return fallback;
    }

    private void reportLoginError(int errorCode, String errorMsg) {
        // The error code travels in the "book_type" field as text, for example -2 becomes "-2".
        // Both callbacks are empty, so a failed report is silently dropped.
        PostRequest request = ViseHttp.post("common/addErrorLog")
                .addParam("book_type", "" + errorCode)
                .addParam("reason", "登录错误：" + errorMsg);

        request.execute(new ACallback<BaseTr>() {
            @Override
            public void onSuccess(BaseTr data) {
            }

            @Override
            public void onError(int errCode, String errMsg) {

            }
        });
    }

    @Override
    public final void onLoginFailed(String message) {
        // A null or empty message shows nothing, and any other message is shown as is.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showToast(Toast.LENGTH_SHORT, message);
        }
    }

    @Override
    public final void onGoogleIdTokenReceived(GoogleIdTokenCredential account) {
        Logger.debug("account======>" + account.d);
        String photoPath = "";
        // The photo path stays empty when account.i is null. Otherwise its toString value is sent
        // as the avatar.
        if (account.i != null) {
            photoPath = account.i.toString();
        }
        String firstName = account.g;
        String lastName = account.h;
        // account.d is passed as both the openId and the email argument. The request uses account
        // type "2", which maps to GOOGLE.
        requestLogin(account.d, account.e, account.f, firstName, lastName, photoPath, account.d, "2");
    }
}

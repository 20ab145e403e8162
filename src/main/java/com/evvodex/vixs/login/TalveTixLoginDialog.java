/*
 * Shows a bottom-anchored login offer that signs the user in with Facebook or Google and then
 * registers that account with the server. onViewCreated fills in the reward line and the policy
 * links, wires both provider buttons, and installs callbacks on the shared LoginFacebookModel and
 * LoginGoogleModel singletons. Those callbacks hand the provider profile to requestLogin, which
 * posts it to "login/login". On success it replaces the stored user, saves the id, token and login
 * flag, posts a LoginEvent, reports analytics, dismisses, and advances DialogQueueUtils. loginMode
 * lets onActivityResult route the Facebook result back to its model, and onDestroy detaches both
 * singleton callbacks.
 */
package com.evvodex.vixs.login;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.appsflyer.AppsFlyerLib;
import com.evvodex.common.app.FastManager;
import com.evvodex.common.event.BusManager;
import com.evvodex.common.event.RxBusImpl;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.PostRequest;
import com.evvodex.common.statubar.StatusBarUtil;
import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.common.utils.system.PackageUtil;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.vixs.MyApp;
import com.evvodex.vixs.R;
import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.analytics.analySensor.SensorsUtil;
import com.evvodex.vixs.databinding.DialogTalveTixLoginBinding;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.login.entity.UserEntity;
import com.evvodex.vixs.login.event.LoginEvent;
import com.evvodex.vixs.login.model.LoginFacebookModel;
import com.evvodex.vixs.login.model.LoginGoogleModel;
import com.evvodex.vixs.main.activity.AgreementActivity;
import com.evvodex.vixs.manager.UserInfoManager;
import com.evvodex.vixs.operation.AppConfigManager;
import com.evvodex.vixs.utils.DialogQueueUtils;
import com.evvodex.vixs.utils.LoginRewardDialogUtils;
import com.evvodex.vixs.utils.ShareUtils;
import com.evvodex.vixs.utils.UserSignManager;
import com.evvodex.vixs.utils.UserUtils;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;

import java.util.HashMap;
import java.util.Map;

import org.litepal.LitePal;

import util.ScrollMath;

public class TalveTixLoginDialog extends DialogFragment {

    public DialogTalveTixLoginBinding binding;
    /**
     * Holds "FACEBOOK" or "GOOGLE" depending on which button was tapped last, and stays null until
     * one is tapped. onActivityResult forwards nothing while it is empty.
     */
    public String loginMode;// 登录方式
    /**
     * Set by whoever shows the dialog and may be null. It is told about every dismissal, whatever
     * caused it.
     */
    public MainLoginListener mainLoginListener;

    // 显示登录弹窗
    @Override
    public void show(FragmentManager manager, String tag) {
        // commitAllowingStateLoss lets the dialog be added even after the activity has saved its
        // state, where a plain commit would throw. The transaction may then be lost if the
        // activity is later restored.
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        fragmentTransaction.add(this, tag);
        fragmentTransaction.commitAllowingStateLoss();
    }

    // 底部弹出
    @Override
    public void onStart() {
        super.onStart();
        // The window exists only once the dialog has been created, so every window tweak is
        // skipped when either is null.
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            if (wm != null) wm.getDefaultDisplay().getMetrics(dm);
            // Bottom gravity with full width and wrapped height makes the dialog sit as a sheet
            // along the bottom edge.
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            // A transparent window background lets the layout's own background show instead of the
            // default dialog frame.
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            StatusBarUtil.hideNavigation(window);

            // Taps outside the sheet no longer close it. The back key is not blocked here, and the
            // close icon still dismisses it.
            getDialog().setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public @Nullable View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept in a field because the click handlers and login callbacks use it
        // after this method returns.
        binding = DialogTalveTixLoginBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getArguments();

        // The reward placed into bonus_tips falls back to 0 when the app config or its
        // account_login_task entry has not been loaded.
        binding.secondTextView.setText(
                String.format(
                        getResources().getString(R.string.bonus_tips),
                        ScrollMath.appendToString(
                                AppConfigManager.getInstance().appConfig == null || AppConfigManager.getInstance().appConfig.account_login_task == null ? 0 : AppConfigManager.getInstance().appConfig.account_login_task.reward,
                                "",
                                new StringBuilder()
                        )
                )
        );

        String policyProtocol = getResources().getString(R.string.policy_protocol);
        SpannableString spannableString = new SpannableString(policyProtocol);
        String userAgreement = getResources().getString(R.string.user_agreement);
        ClickableSpan userClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The agreement screen is opened with 1 for the user agreement; the privacy span
                // below passes 2.
                AgreementActivity.start(1, getActivity());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(getResources().getColor(R.color.ds_color));
            }
        };
        // The translated policy_protocol text must contain user_agreement word for word. Otherwise
        // indexOf returns -1 and setSpan rejects the negative start; the same rule holds for
        // privacy below.
        int indexUser = policyProtocol.indexOf(userAgreement);
        spannableString.setSpan(userClickableSpan, indexUser, indexUser + userAgreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        String privacy = getResources().getString(R.string.privacy);
        ClickableSpan privacyClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AgreementActivity.start(2, getActivity());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(getResources().getColor(R.color.ds_color));
            }
        };
        int indexPrivate = policyProtocol.indexOf(privacy);
        spannableString.setSpan(privacyClickableSpan, indexPrivate, indexPrivate + privacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.firstTextView.setText(spannableString);
        // Without LinkMovementMethod the TextView does not pass touches to its ClickableSpans, so
        // both links would do nothing.
        binding.firstTextView.setMovementMethod(LinkMovementMethod.getInstance());

        // The close icon closes the offer; onDismiss then tells mainLoginListener, which advances the dialog queue.
        binding.imageView.setOnClickListener(v -> dismiss());

        // facebook
        binding.firstLayout.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                // loginMode is recorded before the provider flow starts, so the activity result
                // that comes back can be routed to the Facebook model.
                loginMode = "FACEBOOK";
                LoginFacebookModel.getInstance().login(getActivity());
            }
        });
        // Assigning this callback replaces any earlier one on the shared model. It stays in place
        // until onDestroy clears it.
        LoginFacebookModel.getInstance().listener = new LoginFacebookModel.FacebookListener() {
            @Override
            public void onLoginSuccess(String openid, String verify_token, String nickname, String firstName, String lastName, String avatar, String email) {
                // A successful server login records login_type "1" and the nickname.
                requestLogin(openid, verify_token, nickname, firstName, lastName, avatar, email, "1");
            }

            @Override
            public void onLoginFailed(String msg) {
                // An empty failure message produces no toast, so the failure passes without any
                // visible sign.
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.show(0, msg);
                }
            }
        };

        // google
        binding.secondLayout.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                loginMode = "GOOGLE";
                LoginGoogleModel.getInstance().signIn(getActivity());
            }
        });
        LoginGoogleModel.getInstance().listener = new LoginGoogleModel.GoogleListener() {
            @Override
            public void onGoogleIdTokenReceived(GoogleIdTokenCredential googleIdTokenCredential) {
                String open_id = googleIdTokenCredential.e;
                String verify_token = googleIdTokenCredential.e;
                String nickname = googleIdTokenCredential.f;
                String firstName = googleIdTokenCredential.g;
                String lastName = googleIdTokenCredential.h;
                // The avatar falls back to an empty string when the credential's value is null.
                String avatar = googleIdTokenCredential.i != null ? googleIdTokenCredential.i.toString() : "";
                String email = googleIdTokenCredential.d;
                // Google logins send account type "2", against "1" for Facebook; the registration
                // switch below maps these codes back to names.
                requestLogin(open_id, verify_token, nickname, firstName, lastName, avatar, email, "2");
            }

            @Override
            public void onGoogleLoginError(int code) {
                // The numeric error code is appended after the message, for example "…- 16".
                ToastUtils.show(0, getActivity().getResources().getString(R.string.on_login_error2_toast) + "- " + code);
            }
        };
    }

    // 登录
    private void requestLogin(String open_id, String verify_token, String nickname, String firstName, String lastName, String avatar, String email, String login_type) {
        // The token fetch is started without waiting. The fcm_id below carries whatever token is
        // stored at that moment, which may still be empty.
        if (TextUtils.isEmpty(SPUtils.getString2("FCM_TOKEN", ""))) {
            MyApp.fetchFcmToken();
        }

        // Attribution values are read from preferences and default to empty strings when they were
        // never saved.
        String ad_id = SPUtils.getString2("ad_id", "");
        String pro_channel = SPUtils.getString2("pro_channel", "");
        String ad_unit = SPUtils.getString2("ad_unit", "");
        String ad_bid = SPUtils.getString2("ad_bid", "");
        String author_id = SPUtils.getString2("author_id", "");
        String destination_page = SPUtils.getString2("destination_page", "");

        PostRequest request = ViseHttp.a("login/login");
        request.g(open_id, "openid");
        request.g(nickname, "nickname");
        request.g(firstName, "first_name");
        request.g(lastName, "last_name");
        request.g(UserUtils.getReadPreference(), "read_like");
        request.g(email, "email");
        request.g(SPUtils.getString2("FCM_TOKEN", ""), "fcm_id");
        request.g(login_type, "account_type");
        request.g(SPUtils.getString2("SHARE_INVITOR_CODE", ""), "invite_code");
        request.g(avatar, "avater");
        request.g(PackageUtil.getAppMarket(FastManager.getInstance().application), "app_market");
        request.g(ad_id, "ad_id");
        request.g(pro_channel, "pro_channel");
        request.g(ad_unit, "link_id");
        request.g(ad_bid, "book_id");
        request.g(author_id, "author_id");
        request.g(destination_page, "destination_page");
        request.g(verify_token, "verify_token");
        // This dialog always reports its login entry as "discover_popups".
        request.g("discover_popups", "sensor_data[login_entry]");
        // The preset analytics properties are sent along with the same login request.
        request.addParams(SensorsUtil.getPresetProperties());
        request.f(new ACallback<BaseTr<UserEntity>>() {
            @Override
            public void a(int i, String errorMsg) {
                // A transport-level failure shows the generic login toast and forwards the code
                // and message to the error log.
                ToastUtils.showRes(R.string.talve_tix_login_dialog_toast, 0);
                reportLoginError(i, errorMsg);
            }

            @Override
            public void b(BaseTr<UserEntity> o) {
                BaseTr baseTr = (BaseTr) o;
                // Success requires result 1 and non-null data. Anything else toasts the server's
                // message and logs the server's error code.
                if (baseTr.getResult() == 1 && baseTr.getData() != null) {
                    try {
                        UserEntity userEntity = (UserEntity) baseTr.getData();
                        // 清除本地旧用户
                        LitePal.deleteAll(UserEntity.class);
                        // The login mode follows this request's account type, not the button last tapped.
                        userEntity.setLogin_mode(LoginActivity.loginModeOf(login_type, loginMode));
                        UserInfoManager.getInstance().saveUserInfo(userEntity);
                        // Reading the user back confirms the save worked. If it comes back null,
                        // the login stops with error code -1 before any token is stored.
                        if (UserUtils.getCurrentUser() == null) {
                            ToastUtils.showRes(R.string.talve_tix_login_dialog_toast, 0);
                            reportLoginError(-1, "数据库异常");
                            return;
                        }

                        // The sign status is reset to -1 for the newly signed-in account.
                        UserSignManager.getInstance().signStatus = -1;
                        // The id, token and IS_LOGIN flag are stored only after the read-back
                        // succeeds.
                        SPUtils.putInt(userEntity.getId(), "USER_ID");
                        SPUtils.putString("USER_TOKEN", userEntity.getUser_token());
                        SPUtils.putBoolean("IS_LOGIN", true);
                        ShareUtils.saveShareCode("");
                        ToastUtils.show(0, getActivity().getResources().getString(R.string.talve_tix_login_dialog_toast_2));
                        ((RxBusImpl) BusManager.getBus()).post(new LoginEvent(true));

                        UserUtils.reportAppsflyerId();

                        // 注册成功后上报类型
                        if (userEntity.getIs_new() == 1) {
                            String typeLogin;
                            switch (login_type) {
                                case "1":
                                    // facebook
                                    typeLogin = "FACEBOOK";
                                    break;
                                case "2":
                                    // google
                                    typeLogin = "GOOGLE";
                                    break;
                                case "3":
                                    // INS
                                    typeLogin = "INS";
                                    break;
                                case "4":
                                    // TWITTER
                                    typeLogin = "TWITTER";
                                    break;
                                case "6":
                                    // line
                                    typeLogin = "LINE";
                                    break;
                                case "7":
                                    // zalo
                                    typeLogin = "ZALO";
                                    break;
                                default:
                                    // 邮箱
                                    typeLogin = "EMAIL";
                                    break;
                            }

                            Map<String, Object> eventValue = new HashMap<>();
                            eventValue.put("af_registration_method", typeLogin);
                            AppsFlyerLib.getInstance().logEvent(getActivity().getApplicationContext(), "af_complete_registration", eventValue);
                        }

                        SensorsPool.trackLogin(userEntity);
                        UserUtils.reportDeepLinks();
                        UserUtils.reportAdvertReferrers();
                        // The provider code and nickname are kept so the last login method can be
                        // recalled later.
                        saveLoginStatus(login_type, nickname);

                        // A reward dialog appears only when the first-login status is 1 and the
                        // reward is non-zero. A null toast object throws here and ends in the
                        // catch below.
                        if (1 == ((UserEntity) baseTr.getData()).getAccount_first_login_toast().getStatus() && ((UserEntity) baseTr.getData()).getAccount_first_login_toast().getReward() != 0) {
                            LoginRewardDialogUtils.show((AppCompatActivity) getActivity(), ((UserEntity) baseTr.getData()).getAccount_first_login_toast().getReward());
                        }

                        // Dismissing also runs onDismiss, so mainLoginListener is notified before
                        // the queue advances to its next dialog.
                        dismiss();
                        DialogQueueUtils.getInstance().next();
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showRes(R.string.talve_tix_login_dialog_toast, 0);
                        reportLoginError(-2, "数据库异常");
                    }

                } else {
                    ToastUtils.show(0, baseTr.getErrorMsg());
                    // 上报错误
                    reportLoginError(baseTr.getErrorCode(), baseTr.getErrorMsg());
                }
            }
        });
    }

    /**
     * Error codes: -1 means the saved user could not be read back, -2 means an exception, and any
     * other value comes from the server. The code and the prefixed message go to
     * "common/addErrorLog", and both callbacks are empty, so a failed report goes unnoticed.
     */
    private void reportLoginError(int i, String errorMsg) {
        PostRequest request = ViseHttp.a("common/addErrorLog");
        request.g(i + "", "book_type");
        request.g("登录错误：" + errorMsg, "reason");
        request.f(new ACallback() {
            @Override
            public void a(int i, String s) {
            }

            @Override
            public void b(Object l) {
            }
        });
    }

    // 保存登录状态
    private void saveLoginStatus(String login_type, String nickName) {
        // The key "lats_type" is used exactly as written here, and anything that reads it back
        // must use the same spelling. Each value is written in its own edit and committed
        // synchronously.
        SharedPreferences preferences = getActivity().getSharedPreferences("login_status_sp", Context.MODE_PRIVATE);
        preferences.edit().putString("lats_type", login_type).commit();
        preferences.edit().putString("last_name", nickName).commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listeners live on shared singletons, so clearing them stops callbacks from reaching
        // this destroyed fragment. This also drops a listener that a later instance may have
        // installed.
        LoginFacebookModel facebookModel = LoginFacebookModel.getInstance();
        if (facebookModel.listener != null) {
            facebookModel.listener = null;
        }
        LoginGoogleModel googleModel = LoginGoogleModel.getInstance();
        if (googleModel.listener != null) {
            googleModel.listener = null;
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (null != mainLoginListener) mainLoginListener.onDismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the Facebook result is forwarded to its model; the GOOGLE case does nothing here.
        // The superclass is called in every case.
        if (!TextUtils.isEmpty(loginMode)) {
            switch (loginMode) {
                case "FACEBOOK":
                    // facebook
                    LoginFacebookModel.getInstance().handleActivityResult(requestCode, resultCode, data);
                    break;
                case "GOOGLE":
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Lets the host learn when the sheet closes, whether by the close icon, the back key or a
     * successful login.
     */
    public interface MainLoginListener {
        void onDismiss();
    }
}

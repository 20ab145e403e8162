/*
 * Shows a centered login prompt that advertises the configured login reward and lets the user sign
 * in with Facebook or Google. onViewCreated wires each button to its provider model and installs
 * this dialog as the listener of both shared singleton models. Provider results come back through
 * requestLogin, which posts the server login; its callback stores the session, reports analytics,
 * dismisses the dialog and advances DialogQueueUtils. Failures at each stage go to the error log
 * through reportError. loginType must be set before a provider starts so that onActivityResult can
 * route Facebook results, and onDestroy detaches both model listeners.
 */
package com.evvodex.vixs.login;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evvodex.common.app.FastManager;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.request.PostRequest;
import com.evvodex.common.statubar.StatusBarUtil;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.common.utils.system.PackageUtil;
import com.evvodex.vixs.MyApp;
import com.evvodex.vixs.R;
import com.evvodex.vixs.analytics.analySensor.SensorsUtil;
import com.evvodex.vixs.databinding.DialogLoginRewardBinding;
import com.evvodex.vixs.login.model.LoginFacebookModel;
import com.evvodex.vixs.login.model.LoginGoogleModel;
import com.evvodex.vixs.operation.AppConfigManager;
import com.evvodex.vixs.utils.DialogQueueUtils;
import com.evvodex.vixs.utils.UserUtils;

public class LoginRewardDialog extends DialogFragment {
    public DialogLoginRewardBinding binding;
    public LoginRewardListener listener;
    /**
     * Starts true, but onViewCreated overwrites it from the arguments, where a bundle without the
     * key yields false.
     */
    public boolean showTips = true;
    /**
     * Entry point sent as the login source; when it is null the request sends "other".
     */
    public String fromType;
    /**
     * Provider of the login in progress, "FACEBOOK" or "GOOGLE", set by the button handlers; it
     * stays null until a button is tapped.
     */
    public String loginType;

    public interface LoginRewardListener {
        void onDismiss();
    }

    /**
     * The values go into the fragment arguments so that onViewCreated can read them back,
     * including after the fragment is recreated.
     */
    public static LoginRewardDialog newInstance(String fromType, boolean isShowTips) {
        LoginRewardDialog dialog = new LoginRewardDialog();
        Bundle bundle = new Bundle();
        bundle.putString("fromType", fromType);
        bundle.putBoolean("isShowTips", isShowTips);
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setLoginRewardListener(LoginRewardListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogLoginRewardBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            fromType = bundle.getString("fromType");
            showTips = bundle.getBoolean("isShowTips", false);
        }

        // With tips shown, the title is the generic start text and the tips row is visible.
        // Otherwise the title itself carries the reward amount and the row is hidden.
        if (showTips) {
            binding.tvTitle.setText(getResources().getString(R.string.DialogLoginTipStart));
            binding.llTips.setVisibility(View.VISIBLE);
        } else {
            binding.tvTitle.setText(String.format(getResources().getString(R.string.DialogLoginTip), getLoginReward()));
            binding.llTips.setVisibility(View.GONE);
        }

        // The tip format receives the reward as an int and the content format receives it as a
        // String, so each resource's placeholder must accept that type or String.format throws.
        binding.tvLoginReward.setText(String.format(getResources().getString(R.string.DialogLoginTip), getLoginReward()));
        binding.tvLoginContent.setText(String.format(getResources().getString(R.string.DialogLoginContent), String.valueOf(getLoginReward())));

        String text = getResources().getString(R.string.DialogLoginAgreement);

        SpannableString spannableString = new SpannableString(text);

        // 设置协议文字点击相应事件
        String protocol = getResources().getString(R.string.TextProtocol);
        LoginRewardDialog$5 clickableProtocol = new LoginRewardDialog$5(this);
        // TextProtocol must occur inside DialogLoginAgreement. When it does not, indexOf returns
        // -1 and setSpan rejects the negative start with an exception. Only the first occurrence
        // is linked.
        int startProtocolIndex = text.indexOf(protocol);
        int endProtocolIndex = startProtocolIndex + protocol.length();
        spannableString.setSpan(clickableProtocol, startProtocolIndex, endProtocolIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置隐私文字点击相应事件
        String policy = getResources().getString(R.string.TextPolicy);
        LoginRewardDialog$6 clickablePolicy = new LoginRewardDialog$6(this);
        // The same containment rule holds for TextPolicy.
        int startPolicyIndex = text.indexOf(policy);
        int endPolicyIndex = startPolicyIndex + policy.length();
        spannableString.setSpan(clickablePolicy, startPolicyIndex, endPolicyIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.tvAgreement.setText(spannableString);

        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());


        // 取消登录
        binding.ivClose.setOnClickListener(v -> {
            // Closing ends the dialog without a login and advances the shared dialog queue, the
            // same two steps a successful login takes.
            dismiss();
            DialogQueueUtils.getInstance().next();
        });

        // Facebook
        binding.llFacebook.setOnClickListener(new LoginRewardDialog$1(this));

        // Both models are singletons, so these assignments replace whatever listener they held
        // before.
        LoginFacebookModel.getInstance().listener = new LoginRewardDialog$2(this);

        // 谷歌
        binding.ivGoogle.setOnClickListener(new LoginRewardDialog$3(this));

        LoginGoogleModel.getInstance().listener = new LoginRewardDialog$4(this);
    }

    // 登录奖励数，未配置时为 0
    private static int getLoginReward() {
        AppConfigManager.AppConfigEntity appConfig = AppConfigManager.getInstance().appConfig;
        AppConfigManager.AccountLoginTask account_login_task;
        if (appConfig != null && (account_login_task = appConfig.account_login_task) != null) {
            return account_login_task.reward;
        }
        return 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only a Facebook login is forwarded, using the type saved by the Facebook button. A null
        // type (no button tapped) or "GOOGLE" goes straight to super.
        if (!TextUtils.isEmpty(loginType)) {
            switch (loginType) {
                case "FACEBOOK":
                    LoginFacebookModel.getInstance().handleActivityResult(requestCode, resultCode, data);
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Adds the fragment directly and commits with commitAllowingStateLoss, so calling this
        // after the host saved its state does not throw, though the add can be lost when that
        // state is restored.
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }


    @Override
    public void onStart() {
        super.onStart();

        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();

            WindowManager.LayoutParams lp = window.getAttributes();

            lp.gravity = Gravity.CENTER;

            // 获取屏幕宽度
            WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics outMetrics = new DisplayMetrics();
            if (windowManager != null) {
                windowManager.getDefaultDisplay().getMetrics(outMetrics);
            }
            // Width is 80% of the default display, e.g. 1080 px gives 864. If the WindowManager is
            // null the metrics stay zero and the width becomes 0.
            lp.width = (int) (outMetrics.widthPixels * 0.8); // 屏幕80%宽度
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);

            // Removes the window's default background so only the layout's own drawing is visible.
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            StatusBarUtil.hideNavigation(window);

            // Taps outside no longer cancel the dialog; this flag does not affect the back key.
            getDialog().setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears whichever listener each model currently holds, so that late provider callbacks
        // cannot reach this destroyed dialog.
        LoginFacebookModel loginFacebookModel = LoginFacebookModel.getInstance();
        if (loginFacebookModel.listener != null) {
            loginFacebookModel.listener = null;
        }

        LoginGoogleModel loginGoogleModel = LoginGoogleModel.getInstance();
        if (loginGoogleModel.listener != null) {
            loginGoogleModel.listener = null;
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on each dismissal, including the close button and a successful login.
        if (listener != null) {
            listener.onDismiss();
        }
    }

    // 保存登录状态
    public static void saveLoginStatus(LoginRewardDialog dialog, String loginType, String nikeName) {
        // Here loginType is the account type code ("1" or "2"), not the FACEBOOK/GOOGLE field of
        // the same name. The dialog must still be attached because the preferences come from
        // getActivity(). Each key is written in its own edit and committed synchronously.
        SharedPreferences sharedPreferences = dialog.getActivity().getSharedPreferences("login_status_sp", Context.MODE_PRIVATE);

        sharedPreferences.edit().putString("lats_type", loginType).commit();
        sharedPreferences.edit().putString("last_name", nikeName).commit();
    }

    //发起请求

    // loginType 账号登录方式，1:facebook 2:google
    public static void requestLogin(LoginRewardDialog dialog, String openId, String verifyToken, String nickName, String firstName, String lastName, String photoUrl, String email, String loginType) {

        // An empty stored FCM token starts a fetch, but fcm_id below is read again right away, so
        // the request carries whatever token is stored at that moment.
        if (TextUtils.isEmpty(SPUtils.getString2("FCM_TOKEN", ""))) {
            MyApp.fetchFcmToken();
        }

        // Attribution values default to empty strings when never stored, so these params are
        // always sent, possibly empty.
        String ad_id = SPUtils.getString2("ad_id", "");
        String pro_channel = SPUtils.getString2("pro_channel", "");
        String ad_unit = SPUtils.getString2("ad_unit", "");
        String ad_bid = SPUtils.getString2("ad_bid", "");
        String author_id = SPUtils.getString2("author_id", "");
        String destination_page = SPUtils.getString2("destination_page", "");

        PostRequest request = ViseHttp.POST("login/login");
        request.addParam("openid", openId);//唯一id
        request.addParam("nickname", nickName);//昵称
        request.addParam("first_name", firstName);//名
        request.addParam("last_name", lastName);//姓
        request.addParam("read_like", UserUtils.getReadPreference());//喜欢内容
        request.addParam("email", email);//邮件地址
        request.addParam("fcm_id", SPUtils.getString2("FCM_TOKEN", ""));//fcm id
        request.addParam("account_type", loginType);//登录类型
        request.addParam("invite_code", SPUtils.getString2("SHARE_INVITOR_CODE", ""));//邀请码
        request.addParam("avater", photoUrl);//用户头像
        request.addParam("app_market", PackageUtil.getChannel(FastManager.context));
        request.addParam("ad_id", ad_id);
        request.addParam("pro_channel", pro_channel);
        request.addParam("link_id", ad_unit);
        request.addParam("book_id", ad_bid);
        request.addParam("author_id", author_id);
        request.addParam("destination_page", destination_page);
        request.addParam("verify_token", verifyToken);
        request.addParam("sensor_data[login_entry]", dialog.fromType == null ? "other" : dialog.fromType);// 登录来源 入口
        request.addParams(SensorsUtil.getPresetProperties());
        // The callback keeps the account type and nickname for the registration event and the
        // stored last login.
        request.request(new LoginRewardDialog$7(dialog, loginType, nickName));
    }

    public static void reportError(LoginRewardDialog dialog, int code, String msg) {
        PostRequest request = ViseHttp.POST("common/addErrorLog");
        // The numeric code is sent as text in book_type, e.g. -1 becomes "-1". The reason is the
        // message after a fixed prefix, and a null message appears as "null".
        request.addParam("book_type", code + "");
        request.addParam("reason", "登录错误：" + msg);
        // The report is fire-and-forget: LoginRewardDialog$8 ignores both outcomes.
        request.request(new LoginRewardDialog$8());
    }
}

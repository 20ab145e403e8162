/*
 * Manages the account session. The current user is the first UserEntity row in LitePal, while the
 * login flag and token live in AppHelper preferences. guestLogin asks the server for a visitor
 * account, replaces the stored row, sets the flag and token, and publishes true on
 * EventSupport.subject. logout signs out of the provider named by login_mode, wipes local state,
 * publishes false and calls guestLogin, so every logout is followed by a new visitor session. The
 * update methods rewrite fields of the stored row and save it.
 */
package app.user.session;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.appsflyer.AppsFlyerLib;
import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.login.entity.UserEntity;
import com.evvodex.vixs.main.entity.TaskRewardEntity;
import com.facebook.AccessToken;
import com.facebook.Profile;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.firebase.auth.FirebaseAuth;

import app.base.BaseApplication;
import app.event.EventBusProvider;
import app.event.internal.EventSupport;
import app.http.HttpGlobals;
import app.http.callback.ResponseCallback;
import app.http.request.ApiRequest;
import com.evvodex.common.log.Logger.LogUtils;
import app.login.model.BoolFlagHolder;
import app.login.sdk.FacebookLoginManager;
import app.login.sdk.GoogleLoginManager;
import app.login.sdk.LineLoginManager;
import app.login.sdk.LogoutRunnable;
import app.login.sdk.ZaloLoginManager;
import com.evvodex.vixs.dialog.VIPPopDialog;
import app.util.security.DateFormats;

import d.a0.AppHelper;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.HashMap;

import org.litepal.LitePal;

public class UserManager {

    public static void uploadAppsFlyerId() {
        // Sends the AppsFlyer device id for the current account and ignores both the response and
        // any failure. guestLogin calls this after a visitor login succeeds.
        ApiRequest request = new ApiRequest("user/setAppsflyerId");
        request.addParam("appsflyer_id", AppsFlyerLib.getInstance().getAppsFlyerUID(BaseApplication.instance));
        request.enqueue(new ResponseCallback() {
            @Override
            public void onSuccess(Object response) {
                BaseTr data = (BaseTr) response;
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
            }
        });
    }


    public static void logout() {
        // With no stored user the provider sign-out is skipped, but the local reset below still
        // runs.
        UserEntity user = getCurrentUser();
        if (user != null) {
            AppHelper.logEvent("user_logout", user.getId() + "");

            // A null or empty login_mode falls to the default branch, as does any provider not
            // listed.
            switch (!TextUtils.isEmpty(user.getLogin_mode()) ? user.getLogin_mode() : "") {
                case "GOOGLE": {
                    GoogleLoginManager googleLogin = GoogleLoginManager.getInstance();
                    // Uses the cached Google client if one exists, otherwise builds one, and also
                    // signs out of Firebase.
                    GoogleSignInClient client = googleLogin.client;
                    (client == null ? googleLogin.getSignInClient() : client).signOut();
                    FirebaseAuth.getInstance().signOut();
                    break;
                }
                case "FACEBOOK": {
                    FacebookLoginManager.getInstance();
                    // The Facebook access token and profile are cleared before LoginManager.logOut
                    // runs.
                    AccessToken.setCurrentAccessToken(null);
                    Profile.setCurrentProfile(null);
                    com.facebook.login.LoginManager facebookLogin = com.facebook.login.LoginManager.getInstance();
                    AccessToken.setCurrentAccessToken(null);
                    Profile.setCurrentProfile(null);
                    facebookLogin.logOut();
                    break;
                }
                case "LINE":
                    LineLoginManager.getInstance();
                    // The LINE logout runnable runs on the AsyncTask thread pool, off the calling
                    // thread.
                    AsyncTask.THREAD_POOL_EXECUTOR.execute(LogoutRunnable.INSTANCE);
                    break;
                case "ZALO": {
                    ZaloLoginManager.getInstance();
                    f.n.a.b.f.p zalo = f.n.a.b.f.p.f_4;
                    zalo.a();
                    f.n.a.b.f.a zaloAuth = zalo.b;
                    // Four per-account keys in "zacPref" carry the saved Zalo id as a suffix, so
                    // that id is read before it is reset to 0. The token, name, OAuth code and
                    // social id are then blanked. Any exception is swallowed so logout continues.
                    try {
                        f.n.a.b.f.p zaloSdk = f.n.a.b.f.p.f_4;
                        zaloSdk.a();
                        long zaloId = zaloSdk.d.a_4.getLong("PREFERECE_ZALO_SDK_ZALO_ID", 0L);
                        zaloAuth.g.getSharedPreferences("zacPref", Context.MODE_PRIVATE).edit().remove("MAX_PAGING" + zaloId)
                                .remove("GIFTCODE_EXPIRED_TIME" + zaloId).remove("CACHE_CODE_LIST" + zaloId)
                                .remove("CURRENT_PAGE" + zaloId).apply();
                        SharedPreferences.Editor tokenEditor = zaloAuth.f_4.a_4.edit();
                        tokenEditor.putString("PREF_ACESS_TOKEN", "");
                        tokenEditor.apply();
                        SharedPreferences.Editor newTokenEditor = zaloAuth.f_4.a_4.edit();
                        newTokenEditor.putString("PREF_NEW_API_ACCESSTOKEN", "");
                        newTokenEditor.apply();
                        zaloAuth.f_4.b("", "");
                        SharedPreferences.Editor idEditor = zaloAuth.f_4.a_4.edit();
                        idEditor.putLong("PREFERECE_ZALO_SDK_ZALO_ID", 0L);
                        idEditor.apply();
                        SharedPreferences.Editor nameEditor = zaloAuth.f_4.a_4.edit();
                        nameEditor.putString("PREFERECE_ZALO_SDK_ZALO_DISPLAY_NAME", "");
                        nameEditor.apply();
                        SharedPreferences.Editor oauthEditor = zaloAuth.f_4.a_4.edit();
                        oauthEditor.putString("PREFERECE_ZALO_SDK_ZPLUGIN_OAUTH_CODE", "");
                        oauthEditor.apply();
                        SharedPreferences.Editor socialEditor = zaloAuth.f_4.a_4.edit();
                        socialEditor.putString("PREFERECE_SOCIAL_ID", "");
                        socialEditor.apply();
                    } catch (Exception e) {
                        // failures while clearing the Zalo session are ignored
                    }
                    break;
                }
                default:
                    break;
            }
        }

        // Local reset: the user row, token, login flag and timers are cleared, and signedDay
        // returns to -1.
        LitePal.deleteAll(UserEntity.class);
        SignInManager.getInstance().signedDay = -1;
        AppHelper.putString("USER_TOKEN", "");
        AppHelper.putBoolean("IS_LOGIN", false);
        AppHelper.putLong("ONEBUY_OVER_TIME", 0L);
        AppHelper.putBoolean("IS_FIRST_INTO_AUTHOR", true);
        AppHelper.putLong("EXIT_TIME_STAMP", 0L);
        AppHelper.putLong("RESIDUE_COUNT_DOWN_TIME", 0L);
        EventBusProvider.getInstance();
        // Subscribers to EventSupport.subject receive false for the logout.
        EventSupport.subject.onNext(new BoolFlagHolder(false));
        // guestLogin returns early unless IS_LOGIN is false, which is why the flag is cleared
        // above. The visitor login then completes asynchronously.
        guestLogin();
    }


    /**
     * 获取阅读模式
     */
    public static String getReadMode() {
        // Only the stored value "MAN" gives "2"; any other value, including none, gives "1".
        return AppHelper.getString("READ_PREFERENCE", "").equals("MAN") ? "2" : "1";
    }

    public static UserEntity getCurrentUser() {
        UserEntity entity = null;
        // A LitePal error is printed and returned as null, the same as having no stored user, so
        // callers must check for null.
        try {
            entity = LitePal.findFirst(UserEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }

    /**
     * 签到每日奖励
     */
    public static void requestDaySignReward(RewardCallback callback) {
        // Nothing is sent for a logged-out user, and the callback is never called.
        if (!UserManager.isLoggedIn()) return;
        ApiRequest request = new ApiRequest("task/vipDaySign");
        request.addParam("local_utc", DateFormats.getTimeZoneOffsetHours() + "");
        request.addParam("local_time", System.currentTimeMillis() / 1000 + "");
        request.enqueue(new ResponseCallback<BaseTr<TaskRewardEntity>>() {
            @Override
            public void onSuccess(BaseTr<TaskRewardEntity> response) {
                BaseTr data = (BaseTr) response;
                // On result 1 the stored coin and coupon balances are replaced with the server's
                // values. The callback then learns whether record_count is 0, reported as the
                // first reward, and gets the reward amount as text. A failure, or any exception
                // here, leaves the callback uncalled.
                if (data.getResult() == 1 && data.getData() != null) {
                    try {
                        UserManager.updateMoney(((TaskRewardEntity) data.getData()).getMoney_coin(), ((TaskRewardEntity) data.getData()).getMoney_coupon());
                        if (callback != null)
                            callback.onReward(((TaskRewardEntity) data.getData()).getRecord_count() == 0, ((TaskRewardEntity) data.getData()).getReward_coupon() + "");
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
            }
        });
    }

    public interface RewardCallback {
        void onReward(boolean isFirst, String amount);
    }

    public static boolean isLoggedIn() {
        // Reads only the stored flag, which is false when unset; it does not check the stored user
        // or token.
        return AppHelper.getBoolean("IS_LOGIN", false);
    }

    public static boolean isVerifiedUser() {
        // True only when a stored user has identity "1"; no user or an empty identity counts as
        // "0".
        return "1".equals(UserManager.getCurrentUser() != null && !TextUtils.isEmpty(UserManager.getCurrentUser().getIdentity()) ? UserManager.getCurrentUser().getIdentity() : "0");
    }

    public static void updateAuthorInfo(String isAuthor, String email, String done) {
        UserEntity user = getCurrentUser();
        // An empty isAuthor is stored as "0" and email is stored as given. done replaces the old
        // value only when it is non-empty.
        if (user != null) {
            user.setIs_author(TextUtils.isEmpty(isAuthor) ? "0" : isAuthor);
            user.setAuthor_email(email);
            if (!TextUtils.isEmpty(done)) user.setAuthor_info_done(done);
            user.save();
        }
    }

    public static void updateMoney(String coin, String coupon) {
        UserEntity user = getCurrentUser();
        // Empty values become "0", and both balances are saved together; with no stored user
        // nothing changes.
        if (user != null) {
            user.setMoney_coupon(TextUtils.isEmpty(coupon) ? "0" : coupon);
            user.setMoney_coin(TextUtils.isEmpty(coin) ? "0" : coin);
            user.save();
        }
    }

    public static void updateVip(String isVip, String expires) {
        UserEntity user = getCurrentUser();
        // An empty flag or expiry is stored as "0".
        if (user != null) {
            user.setIs_vip(TextUtils.isEmpty(isVip) ? "0" : isVip);
            user.setVip_expires(TextUtils.isEmpty(expires) ? "0" : expires);
            user.save();
        }
    }

    public static void showVipDialog(boolean isToast, String text, FragmentManager fragmentManager) {
        if (!isToast) {
            return;
        }
        VIPPopDialog dialog = VIPPopDialog.newInstance(text);
        // The dialog dismisses itself through its listener. commitAllowingStateLoss lets the add
        // go through even after the host state is saved, where commit would throw.
        dialog.listener = dialog::dismiss;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(dialog, "vip");
        transaction.commitAllowingStateLoss();
    }


    /**
     * 游客登录
     */
    public static void guestLogin() {
        // A logged-in session is never replaced by a visitor login.
        if (UserManager.isLoggedIn()) return;

        // Attribution values saved earlier under these keys are sent as request fields; missing
        // ones go as empty strings.
        String adId = AppHelper.getString("ad_id", "");
        String proChannel = AppHelper.getString("pro_channel", "");
        String adUnit = AppHelper.getString("ad_unit", "");
        String adBid = AppHelper.getString("ad_bid", "");
        String destinationPage = AppHelper.getString("destination_page", "");

        Context context = HttpGlobals.context;
        ApiRequest request = new ApiRequest("login/temporary");
        request.addParam("read_like", getReadMode());
        request.addParam("invite_code", AppHelper.getString("SHARE_INVITOR_CODE", ""));
        request.addParam("fcm_id", AppHelper.getString("FCM_TOKEN", ""));
        request.addField("app_market", AppHelper.getMetaData(context, "THE_CHANNEL"));
        request.addField("ad_id", adId);
        request.addField("pro_channel", proChannel);
        request.addField("link_id", adUnit);
        request.addField("book_id", adBid);
        request.addField("destination_page", destinationPage);

        request.enqueue(new ResponseCallback<BaseTr<UserEntity>>() {
            @Override
            public void onSuccess(BaseTr<UserEntity> response) {
                BaseTr data = (BaseTr) response;
                if (data.getResult() == 1 && data.getData() != null) {
                    // Deleting every row before saving keeps a single UserEntity, so
                    // getCurrentUser returns this visitor.
                    LitePal.deleteAll(UserEntity.class);
                    ((UserEntity) data.getData()).save();
                    // The flag, token and event are set only once the saved row reads back;
                    // otherwise the app stays logged out.
                    if (getCurrentUser() != null) {
                        AppHelper.putBoolean("IS_LOGIN", true);
                        LogUtils.log("游客登录" +
                                "  " + ((UserEntity) data.getData()).getId());
                        //存储UserToken
                        AppHelper.putString("USER_TOKEN", ((UserEntity) data.getData()).getUser_token());
                        // The invite code is cleared once it has been sent with this login.
                        AppHelper.putString("SHARE_INVITOR_CODE", "");
                        EventBusProvider.getInstance();
                        EventSupport.subject.onNext(new BoolFlagHolder(true));
                        uploadAppsFlyerId();

                        String userId = ((UserEntity) data.getData()).getId() + "";

                        HashMap<String, String> params = new HashMap<>();
                        params.put("channel", "VISITOR");
                        params.put("user_id", userId);
                        // Analytics record the login with channel VISITOR and the new user id.
                        AppHelper.logEvent("user_login", params);
                        SensorsPool.trackLogin((UserEntity) data.getData());
                    }
                }
            }

            // A failed request leaves the app logged out, and nothing here retries it.
            @Override
            public void onFailure(int errorCode, String errorMsg) {
            }
        });
    }
}

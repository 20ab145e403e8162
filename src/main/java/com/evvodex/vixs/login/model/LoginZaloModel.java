/*
 * Runs Zalo sign-in through one shared instance and reports the outcome to a ZaloListener. login()
 * starts the SDK login with a zaloLoginListener; if that throws, it reports -4 (stored flag unset
 * and network up, so the flag is stored and ZaloSDKApplication.a is called) or -5. After OAuth
 * succeeds, the listener asks the SDK for id, picture and name and passes them to onUserInfo.
 * Profile parsing failures report -1 and a throwing profile request reports -2; other codes come
 * from the SDK. The host Activity must forward results to handleActivityResult.
 */
package com.evvodex.vixs.login.model;

import android.app.Activity;
import android.content.Intent;

import com.evvodex.common.base.BaseApplication;
import com.evvodex.common.common.GsonUtil;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.common.utils.assist.Network;
import com.evvodex.vixs.login.entity.ZaloLoginEntity;
import com.ralravel.zalo.zalosdk.oauth.LoginVia;
import com.ralravel.zalo.zalosdk.oauth.OAuthCompleteListener;
import com.ralravel.zalo.zalosdk.oauth.OauthResponse;
import com.ralravel.zalo.zalosdk.oauth.ZaloOpenAPICallback;
import com.ralravel.zalo.zalosdk.oauth.ZaloSDK;
import com.ralravel.zalo.zalosdk.oauth.ZaloSDKApplication;

import org.json.JSONObject;

public class LoginZaloModel {

    public ZaloListener listener;
    public static LoginZaloModel instance;

    /**
     * Lazily created, with the same double-checked locking as the Facebook model.
     */
    public static LoginZaloModel getInstance() {
        if (null == instance) {
            synchronized (LoginZaloModel.class) {
                if (null == instance) {
                    instance = new LoginZaloModel();
                }
            }
        }
        return instance;
    }

    public final void login(Activity activity) {
        // Every exception from starting the login is caught here, so login() never throws to its
        // caller.
        try {
            zaloLoginListener loginListener = new zaloLoginListener();
            ZaloSDK.Instance.a();
            ZaloSDK.Instance.b.a(activity, LoginVia.APP_OR_WEB, false, loginListener);
        } catch (Exception e) {
            e.printStackTrace();
            int errorCode;

            // initialise the SDK once when online, otherwise report the failure
            if (Network.isConnected(activity) && !SPUtils.getBoolean2("IS_ZALO_SDK_INIT", false)) {
                // Trace: a first failure while offline reports -5 and leaves the flag false; the
                // next failure while online reports -4, stores the flag and makes the call below;
                // from then on every failure reports -5.
                SPUtils.putBoolean("IS_ZALO_SDK_INIT", true);
                errorCode = -4;
                ZaloSDKApplication.a(BaseApplication.instance);

            } else {
                errorCode = -5;
            }

            if (null != listener) {
                listener.onLoginError(errorCode);
            }
        }
    }

    /**
     * Being a non-static inner class, it reads the outer listener when each callback fires, so a
     * listener replaced after login() still gets the result.
     */
    public class zaloLoginListener extends OAuthCompleteListener {

        @Override
        public final void a(int errorCode, String message) {
            if (null != listener) {
                listener.onLoginError(errorCode);
            }
        }

        @Override
        public final void b(OauthResponse oauthResponse) {
            oauthResponse.a.toString();

            try {
                // Passes the application context, a callback and the field names id, picture and
                // name; an exception thrown by this call is reported as -2.
                ZaloSDK.Instance.d(BaseApplication.instance, new ZaloOpenAPICallback() {
                    @Override
                    public final void a(JSONObject jsonObject) {
                        jsonObject.toString();
                        try {
                            // Gson serializes the org.json object through its internal map, which
                            // lands under "nameValuePairs"; that is why ZaloLoginEntity unwraps
                            // getNameValuePairs() at every level.
                            String toJson = GsonUtil.getGson().toJson(jsonObject);
                            ZaloLoginEntity zaloLoginEntity = GsonUtil.getGson().fromJson(toJson, ZaloLoginEntity.class);
                            if (null != listener) {
                                // Any missing level, such as a profile without a picture, throws
                                // here and is caught below as -1.
                                listener.onUserInfo(zaloLoginEntity.getNameValuePairs().getId(), zaloLoginEntity.getNameValuePairs().getName(), zaloLoginEntity.getNameValuePairs().getPicture().getNameValuePairs().getData().getNameValuePairs().getUrl());
                            }
                        } catch (Exception e) {
                            e.getMessage();
                            if (null != listener) {
                                listener.onLoginError(-1);
                            }
                        }
                    }
                }, new String[]{"id", "picture", "name"});
            } catch (Exception e) {
                e.printStackTrace();
                if (null != listener) {
                    listener.onLoginError(-2);
                }
            }
        }
    }

    /**
     * The SDK's login screen returns through the host Activity, which hands its result on here.
     */
    public final void handleActivityResult(Activity activity, int requestCode, Intent data) {
        // The caller's result code is not passed in; RESULT_OK is always handed to the SDK.
        ZaloSDK.Instance.onActivityResult(activity, requestCode, Activity.RESULT_OK, data);
    }

    /**
     * Makes the same ZaloSDK.Instance.a() call that login() makes before each attempt.
     */
    public final void logOut() {
        ZaloSDK.Instance.a();
    }

    public interface ZaloListener {

        void onUserInfo(String id, String name, String photoUrl);

        void onLoginError(int errorCode);
    }

}

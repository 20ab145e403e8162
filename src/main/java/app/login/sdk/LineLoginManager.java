/*
 * Supplies the LINE login singleton and a shared f.i.b.f.a login client built once from the
 * application context. LineLoginRunnable and LogoutRunnable obtain the client through
 * getLoginClient, and LineLoginListener receives the outcome as a profile or an int error code.
 */
package app.login.sdk;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import app.base.BaseApplication;

import java.lang.reflect.Proxy;

/**
 * Desc: Line 登录管理器
 */
public class LineLoginManager {

    public static LineLoginManager instance;

    public static LineLoginManager getInstance() {
        if (instance == null) {
            synchronized (LineLoginManager.class) {
                if (instance == null) {
                    instance = new LineLoginManager();
                }
            }
        }
        return instance;
    }

    public static f.i.b.f.a loginClient;

    /**
     * The client is static and is built under the f.i.b.f.a class lock after a second null check;
     * later calls return the same object.
     */
    public static f.i.b.f.a getLoginClient() {
        if (loginClient == null) {
            synchronized (f.i.b.f.a.class) {
                if (loginClient == null) {
                    Context context = BaseApplication.instance;
                    String channelId = "YOUR_LINE_CHANNEL_ID";

                    // An empty channel id stops the build with IllegalArgumentException before any
                    // client exists.
                    if (TextUtils.isEmpty(channelId)) {
                        throw new IllegalArgumentException("channel id is empty");
                    }
                    // The application context is passed on so the shared client does not keep hold
                    // of a calling activity.
                    Context appContext = context.getApplicationContext();
                    Uri lineAuthApiBaseUrl = Uri.parse("https://access.line.me/.well-known/openid-configuration");
                    Uri lineApiBaseUrl = Uri.parse("https://api.line.me/");
                    f.i.b.h.c_2.a(appContext);


                    f.i.b.h.h.d_2 lineAuthenticationApiClient = new f.i.b.h.h.d_2(
                            appContext,
                            lineAuthApiBaseUrl,
                            lineApiBaseUrl
                    );
                    f.i.b.h.h.g_2 lineApiClient = new f.i.b.h.h.g_2(appContext, lineApiBaseUrl);
                    // The tracker, both API clients and the channel id are then wrapped in an e_2
                    // object behind a dynamic proxy. Because Proxy only accepts interfaces,
                    // f.i.b.f.a must be one, and a call such as getLoginClient().logout() reaches
                    // the d_2 handler with that method and its arguments.
                    f.i.b.h.a customLogTracker = new f.i.b.h.a(appContext, channelId);
                    // Create Line SDK client wrapper object.
                    f.i.b.f.b.e_2 wrapper =
                            new f.i.b.f.b.e_2(
                                    channelId,
                                    lineAuthenticationApiClient,
                                    lineApiClient,
                                    customLogTracker
                            );

                    // Create SDK client object using proxy for wrapper.
                    loginClient = (f.i.b.f.a) Proxy.newProxyInstance(
                            f.i.b.f.b.e_2.class.getClassLoader(),
                            new Class<?>[]{f.i.b.f.a.class},
                            new f.i.b.f.b.d_2(wrapper, (byte) 0)
                    );


                }
            }
        }
        return loginClient;
    }

    public LineLoginManager.LineLoginListener listener;

    public interface LineLoginListener {
        void onLoginSuccess(String id, String name, String pictureUrl, String email, String type);

        void onLineLoginError(int code);
    }
}

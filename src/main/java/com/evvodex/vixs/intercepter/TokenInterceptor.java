/*
 * Lets each request run first, then reads the response body without consuming it and acts on
 * session signals in its JSON. A non-null userToken replaces the stored login token. errorCode 201
 * clears the login state. errorCode 1015 cancels every tracked request and then clears the login
 * state. The response is returned unchanged, and any failure while reading or parsing is
 * swallowed.
 */
package com.evvodex.vixs.intercepter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.evvodex.common.http.core.ApiManager;
import com.evvodex.common.log.Logger;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.vixs.utils.UserUtils;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.AbstractMap;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.GzipSource;

import org.json.JSONObject;

public class TokenInterceptor implements Interceptor {

    public static final Charset UTF8 = Charset.forName("UTF-8");

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);

        try {
            //获取请求返回后的结果
            ResponseBody responseBody = response.body();
            Headers headers = response.headers();
            if (responseBody != null) {
                BufferedSource source = responseBody.source();
                // Requesting Long.MAX_VALUE buffers the whole body; reading only from clones of
                // that buffer below leaves the caller's body unread.
                source.request(Long.MAX_VALUE);
                Buffer buffer = source.buffer();

                // A gzip-encoded body is inflated from a clone into a fresh buffer, so the
                // compressed bytes stay in place for the caller.
                if ("gzip".equalsIgnoreCase(headers.get("Content-Encoding"))) {
                    GzipSource gzippedResponseBody = null;
                    try {
                        gzippedResponseBody = new GzipSource(buffer.clone());
                        buffer = new Buffer();
                        buffer.writeAll(gzippedResponseBody);
                    } finally {
                        if (gzippedResponseBody != null) {
                            gzippedResponseBody.close();
                        }
                    }
                }

                // The body is decoded as UTF-8 whatever charset the response declares.
                String responseBodyString = buffer.clone().readString(UTF8);
                if (!TextUtils.isEmpty(responseBodyString)) {
                    try {
                        // A body that is not a JSON object throws here and is skipped by the inner
                        // catch.
                        JSONObject responseJSONObject = new JSONObject(responseBodyString);
                        // optString gives an empty string when errorCode or errorMsg is missing,
                        // so token handling still runs when userToken is present.
                        String errorCode = responseJSONObject.optString("errorCode");
                        String errorMsg = responseJSONObject.optString("errorMsg");
                        // userToken takes priority: when it is present and not JSON null, the
                        // error codes are not checked, even 201 or 1015.
                        if (responseJSONObject.has("userToken") && !responseJSONObject.isNull("userToken")) {
                            UserUtils.requestLogout("token_expire");
                            Logger.print("登录失效，更换token");
                            // The new token is stored after requestLogout; HeadInterceptor reads
                            // USER_TOKEN into the userToken header of later requests.
                            SPUtils.putString("USER_TOKEN", responseJSONObject.getString("userToken"));
                        } else {
                            if (errorCode.equals("201")) {
                                UserUtils.requestLogout("server_201");
                                Logger.print("登录失效，后台清除了用户token");
                                UserUtils.clearLoginState();
                            } else if (errorCode.equals("1015")) {
                                UserUtils.requestLogout("server_1015");
                                Logger.print("登录被顶了：" + errorMsg);
                                //取消正在执行的请求
                                ApiManager apiManager = ApiManager.getInstance();
                                // The map is a ConcurrentHashMap, so cancelling tags while looping
                                // over its keys does not throw ConcurrentModificationException.
                                ConcurrentHashMap<Object, Disposable> disposableMap = apiManager.disposableMap;
                                if (!disposableMap.isEmpty()) {
                                    for (Object tag : ((AbstractMap) disposableMap).keySet()) {
                                        apiManager.cancel(tag);
                                    }
                                }
                                //清除用户数据
                                UserUtils.clearLoginState();
                            }
                        }
                    } catch (Exception ignored) {

                    }
                }

                buffer.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return response;
    }

}

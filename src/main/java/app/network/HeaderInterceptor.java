/*
 * Adds common headers to every request: timestamp, language, app and OS versions, device id, brand
 * and model, and an HMAC sign over those fields. The user token, app name, OS, time zone, user
 * agent and, when a user is stored, the user id are added after the sign. Only the ten fields put
 * before the sign are covered by it.
 */
package app.network;

import android.os.Build;
import android.text.TextUtils;

import com.evvodex.common.utils.LanguageType;
import com.evvodex.security.EncryptNativeUtils;

import d.a0.AppUtils;

import app.base.BaseApplication;
import com.evvodex.common.log.Logger;
import com.evvodex.vixs.utils.UserUtils;
import app.util.DeviceIdUtils;
import app.util.security.DateFormats;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Desc: 请求头拦截器 用来添加公共请求头
 */
public class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder newBuilder = request.newBuilder();
        Map<String, String> commomParamsMap = new HashMap<>();


        // Unix time in whole seconds, e.g. 12345678 ms gives "12345".
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        String language = AppUtils.getString("LOCAL_LANGUAGE",
                LanguageType.ENGLISH.getLanguage());
        String version = AppUtils.getVersionName(BaseApplication.instance);

        String systemVersion = Build.VERSION.RELEASE;
        String deviceIdentify = AppUtils.getString("AYADSTOKEN", "");
        // When no AYADSTOKEN is stored, the device UUID from DeviceIdUtils is sent as osUuid.
        if (TextUtils.isEmpty(deviceIdentify)) {
            deviceIdentify = DeviceIdUtils.getDeviceUuid(BaseApplication.instance);
        }

        String phoneBrand = Build.BRAND;
        String phoneType = Build.MODEL;
        String userToken = AppUtils.getString("USER_TOKEN", "");

        commomParamsMap.put("timestamp", time);
        commomParamsMap.put("lang", language);
        commomParamsMap.put("appType", "android");
        commomParamsMap.put("appVersion", version);
        commomParamsMap.put("osType", "1");
        commomParamsMap.put("osVersion", systemVersion);
        commomParamsMap.put("osUuid", deviceIdentify);
        commomParamsMap.put("phoneBrand", phoneBrand);
        commomParamsMap.put("phoneType", phoneType);
        commomParamsMap.put("phoneOsVersion", systemVersion);

        // Sorting by key fixes the order of the signed string: appType, appVersion, lang, osType,
        // osUuid, osVersion, phoneBrand, phoneOsVersion, phoneType, timestamp, each written as
        // key=value& with a trailing &.
        TreeMap<String, String> treeMap = new TreeMap<>(String::compareTo);
        treeMap.putAll(commomParamsMap);
        StringBuilder appendStr = new StringBuilder();
        Set paramSet = treeMap.keySet();
        for (Object key : paramSet) {
            appendStr.append(key).append("=").append(treeMap.get(key)).append("&");
        }
        byte[] sign = EncryptNativeUtils.encodeByHmac(appendStr.toString().getBytes());
        // The HMAC bytes become a String in the platform default charset.
        String signStr = new String(sign);
        if (TextUtils.isEmpty(signStr)) {
            commomParamsMap.put("sign", "");
        } else {
            commomParamsMap.put("sign", signStr);
        }

        commomParamsMap.put("userToken", userToken);
        commomParamsMap.put("appname", "hinovel");
        commomParamsMap.put("os", "android");
        commomParamsMap.put("utc", DateFormats.getTimeZoneOffsetHours() + "");
        StringBuffer userAgent = new StringBuffer();
        userAgent.append("hinovel/");
        userAgent.append("3.3.0  ");
        String systemAgent = System.getProperty("http.agent");
        for (int i = 0, length = systemAgent.length(); i < length; i++) {
            char c = systemAgent.charAt(i);
            if (c <= '\037' || c >= '\177') {
                userAgent.append(String.format("\\u%04x", (int) c));
            } else {
                userAgent.append(c);
            }
        }
        commomParamsMap.put("User-Agent", userAgent.toString());
        // The userId header is sent only when UserUtils holds a user.
        if (null != UserUtils.getUser()) {
            commomParamsMap.put("userId", "" + UserUtils.getUser().getId());
        }
        // The user token is kept out of the log
        Map<String, String> logParamsMap = new HashMap<>(commomParamsMap);
        logParamsMap.remove("userToken");
        Logger.LogUtils.debug("head====>" + logParamsMap);

        // addHeader keeps any header of the same name that the request already carries, so both
        // values are sent.
        for (String key : commomParamsMap.keySet()) {
            newBuilder.addHeader(key, commomParamsMap.get(key));
        }
        return chain.proceed(newBuilder.build());
    }
}

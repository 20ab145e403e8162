/*
 * An OkHttp interceptor that adds a large set of headers to every outgoing request. They cover
 * request time, language, app and OS versions, a persisted device id, an advertising token and
 * device brand and model. They also include a signature, the login token, the user agent, the user
 * id, screen size in dp, the SIM operator, the locale and the time zone. Values are first gathered
 * into a HashMap. The entries present at that point are copied into a sorted TreeMap to build the
 * string that is signed. Then each map entry becomes a header on a copy of the request before the
 * chain proceeds.
 */
package com.evvodex.vixs.intercepter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Display;
import android.view.WindowManager;

import app.crashreport.SortComparator;

import com.evvodex.common.base.BaseApplication;
import com.evvodex.common.utils.FastUtil;
import com.evvodex.common.utils.LanguageType;
import com.evvodex.common.utils.SPHelper;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.common.utils.assist.DateUtil;
import com.evvodex.vixs.utils.UserUtils;

import d.a.sl.EN;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.UUID;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 头部拦截器
 */
public class HeadInterceptor implements Interceptor {


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();

        HashMap<String, String> params = new HashMap<String, String>();
        //时间戳
        String timestamp = String.valueOf((System.currentTimeMillis() / 1000));
        //语言
        String lang = SPUtils.getString2("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage());
        //app版本
        String appVersion = FastUtil.getVersionName(BaseApplication.instance);
        //系统版本
        String osVersion = Build.VERSION.RELEASE;
        //设备唯一标识符
        Context context = BaseApplication.instance;
        // SPHelper.preferences is a shared static that is opened on first use; the same null check
        // is repeated before each later use in this method.
        if (SPHelper.preferences == null) {
            SPHelper.preferences = context.getSharedPreferences("SPHelper", Context.MODE_PRIVATE);
        }
        SharedPreferences preferences = SPHelper.preferences;
        // The device id is derived once and stored under DeviceUuid, so later requests send the
        // same osUuid.
        String uuid = preferences.getString("DeviceUuid", "");
        if (TextUtils.isEmpty(uuid)) {
            String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
            if (androidId == null) {
                androidId = "";
            }
            // Both halves come from the Android ID's hashCode: the high half is the hash, and the
            // low half is the hash shifted left 32 bits. For example, a hash of 1 gives most
            // significant bits 1 and least significant bits 4294967296.
            uuid = new UUID(androidId.hashCode(), (long) androidId.hashCode() << 32).toString();
            if (SPHelper.preferences == null) {
                SPHelper.preferences = context.getSharedPreferences("SPHelper", Context.MODE_PRIVATE);
            }
            SPHelper.preferences.edit().putString("DeviceUuid", uuid).apply();
        }
        if (TextUtils.isEmpty(uuid)) {
            if (SPHelper.preferences == null) {
                SPHelper.preferences = context.getSharedPreferences("SPHelper", Context.MODE_PRIVATE);
            }
            uuid = SPHelper.preferences.getString("UUID", "");
            if (TextUtils.isEmpty(uuid)) {
                uuid = UUID.randomUUID().toString();
                if (SPHelper.preferences == null) {
                    SPHelper.preferences = context.getSharedPreferences("SPHelper", Context.MODE_PRIVATE);
                }
                SPHelper.preferences.edit().putString("UUID", uuid).apply();
            }
        }
        //广告token
        String guuid = SPUtils.getString2("AYADSTOKEN", "");
        //手机品牌(品牌)
        String phoneBrand = Build.BRAND;
        //手机型号(型号)
        String model = Build.MODEL;
        //登录token
        String userToken = SPUtils.getString2("USER_TOKEN", "");

        params.put("timestamp", timestamp);
        params.put("lang", lang);
        params.put("appType", "android");
        params.put("appVersion", appVersion);
        params.put("osType", "1");
        params.put("osVersion", osVersion);
        params.put("osUuid", uuid);
        params.put("guuid", guuid);
        params.put("phoneBrand", phoneBrand);
        params.put("phoneType", model);
        params.put("phoneOsVersion", osVersion);


        // Only the eleven values put so far are sorted and signed; sign, userToken and every
        // header added later are not part of the signed string.
        TreeMap<String, String> paramsSort = new TreeMap<>(new SortComparator(3));

        paramsSort.putAll(params);
        StringBuilder psStr = new StringBuilder();
        // Each entry is written as key=value& in the comparator's order, leaving a trailing
        // ampersand; for example, entries a=1 then b=2 give a=1&b=2&.
        for (Object s : paramsSort.keySet()) {
            psStr.append(s);
            psStr.append("=");
            psStr.append(paramsSort.get((String) s));
            psStr.append("&");
        }
        byte[] rData = EN.h(0, psStr.toString().getBytes(), timestamp);
        // The signed bytes are turned into text using the platform default charset.
        String sign = new String(rData);
        // An empty signature is still sent, as an empty sign header, rather than left out.
        if (TextUtils.isEmpty(sign)) {
            params.put("sign", "");
        } else {
            params.put("sign", sign);
        }
        params.put("userToken", userToken);

        params.put("appname", "hinovel");
        params.put("os", "android");
        params.put("utc", DateUtil.getUtcOffset() + "");
        StringBuffer stringBuffer = new StringBuffer("hinovel/4.6.5  ");
        String agent = System.getProperty("http.agent");
        for (int i = 0, length = agent.length(); i < length; i++) {
            char c = agent.charAt(i);
            if (c <= '\37' || c >= '\177') {
                stringBuffer.append(String.format("\\u%04x", (int) c));
            } else {
                stringBuffer.append(c);
            }
        }
        params.put("User-Agent", stringBuffer.toString());

        // userId is sent only while a user is logged in.
        if (UserUtils.getCurrentUser() != null) {
            params.put("userId", UserUtils.getCurrentUser().getId() + "");
        }
        params.put("taskVersion", "3");
        // The clock is read again here, in milliseconds, so this value can be slightly later than
        // the seconds in timestamp.
        params.put("requestTimeMs", System.currentTimeMillis() + "");

        // Width and height are sent in dp, rounded up from real pixels divided by density; for
        // example, 1080 px at density 2.75 gives 392.7, which is sent as 393. Any exception here
        // leaves sw and sh out.
        try {
            WindowManager wm1 = (WindowManager) BaseApplication.instance.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm1.getDefaultDisplay();
            //获取屏幕尺寸
            Point size = new Point();
            display.getRealSize(size);
            int width1 = size.x;
            //获取设备密度
            float density1 = BaseApplication.instance.getResources().getDisplayMetrics().density;
            params.put("sw", (int) Math.ceil(width1 / density1) + "");

            WindowManager wm2 = (WindowManager) BaseApplication.instance.getSystemService(Context.WINDOW_SERVICE);
            Display display2 = wm2.getDefaultDisplay();
            //获取屏幕尺寸
            Point size2 = new Point();
            display2.getRealSize(size2);
            int height1 = size2.y;
            //获取设备密度
            float density2 = BaseApplication.instance.getResources().getDisplayMetrics().density;
            params.put("sh", (int) Math.ceil(height1 / density2) + "");
        } catch (Exception e) {

        }
        String mcc = "";
        try {
            // mcc carries the SIM operator string; it stays empty if there is no telephony service
            // or the call throws.
            TelephonyManager tm = (TelephonyManager) BaseApplication.instance.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                mcc = tm.getSimOperator();
            }
        } catch (Exception e) {
        }
        params.put("mcc", mcc);
        // The same device locale string fills both dlang and localeIdentifier, apart from the
        // app's own lang setting.
        Locale deviceLocale = BaseApplication.instance.getResources().getConfiguration().locale;
        params.put("dlang", deviceLocale.toString());
        params.put("timezone", TimeZone.getDefault().getID());
        params.put("localeIdentifier", deviceLocale.toString());

        // addHeader appends rather than replaces, so a header of the same name already on the
        // request stays alongside this one; HashMap order decides the order of the headers.
        for (String key : params.keySet()) {
            //头信息
            builder.addHeader(key, params.get(key));
        }

        return chain.proceed(builder.build());
    }
}

/*
 * Before each request, reads the package manager's internal mPM object by reflection and checks
 * whether its class is a dynamic proxy. If it is, the request proceeds with its URL replaced by an
 * empty string; otherwise an unchanged copy of the request proceeds. A reflection failure is
 * printed and then handled as in the non-proxy case.
 */
package com.evvodex.vixs.intercepter;

import androidx.annotation.NonNull;

import com.evvodex.common.base.BaseApplication;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HookInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        try {
            Field fmPM = BaseApplication.instance.getPackageManager().getClass().getDeclaredField("mPM");
            fmPM.setAccessible(true);
            Object mPM = fmPM.get(BaseApplication.instance.getPackageManager());
            Class mPM_Proxy = mPM.getClass();
            if (Proxy.isProxyClass(mPM_Proxy)) {
                Request newRequest = request.newBuilder().url("").build();
                return chain.proceed(newRequest);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return chain.proceed(chain.request().newBuilder().build());
    }
}

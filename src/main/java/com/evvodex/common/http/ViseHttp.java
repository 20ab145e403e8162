/*
 * init copies the application Context, loads the listed interceptors by reflection into
 * globalConfig, and builds an OkHttp builder and a Retrofit builder. It publishes all of them
 * through HttpGlobals so the app.http request classes share the same setup. The OkHttpClient is
 * built lazily and cached in HttpGlobals, and getApiService rebuilds its Retrofit service whenever
 * that cached client changes. Tag tracking and cancellation are delegated to ApiManager, and
 * getContext and getApiCache need init to have run first.
 */
package com.evvodex.common.http;

import android.content.Context;

import app.http.HttpGlobals;
import app.http.request.RequestInfo;
import app.http.service.ApiService;

import com.evvodex.common.http.config.HttpGlobalConfig;
import com.evvodex.common.http.core.ApiCache;
import com.evvodex.common.http.core.ApiManager;
import com.evvodex.common.http.request.GetRequest;
import com.evvodex.common.http.request.PostRequest;
import com.evvodex.common.http.request.UploadRequest;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.util.concurrent.TimeUnit;

/**
 * 网络请求入口：ViseHttp.init(context) 之后，以 ViseHttp.globalConfig.baseUrl(url) 设定接口根地址，
 * 再以 ViseHttp.post(path) 等建立请求。请求默认为表单 POST 到 baseUrl + path。
 */
public class ViseHttp {

    /**
     * In seconds; used for the connect, read and write timeouts alike.
     */
    private static final long DEFAULT_TIMEOUT = 60;

    public static Context context;

    public static final HttpGlobalConfig globalConfig = new HttpGlobalConfig();

    /**
     * The same object as globalConfig, so a change made through either name shows in both.
     */
    public static final HttpGlobalConfig config = globalConfig;

    /**
     * 应用的拦截器：公共头（含签名）、登录状态（新 userToken、201 清除登录、1015 取消请求）。
     * 按类名装入，不在构建中的跳过。HookInterceptor 没有任何代码注册，这里也不装。
     */
    private static final String[] APP_INTERCEPTORS = {
            "com.evvodex.vixs.intercepter.HeadInterceptor",
            "com.evvodex.vixs.intercepter.TokenInterceptor",
    };

    private static volatile ViseHttp instance;

    private static ApiService apiService;

    private static OkHttpClient apiServiceClient;

    private static ApiCache apiCache;

    /**
     * 保存 Context，并装上应用的拦截器。
     */
    public static void init(Context appContext) {
        // Prefers the application Context so the static field holds no Activity, and falls back to
        // the given Context if that returns null.
        Context app = appContext.getApplicationContext();
        context = app != null ? app : appContext;
        synchronized (ViseHttp.class) {
            // Clearing first lets init run again without adding the same interceptors twice.
            globalConfig.interceptors.clear();
            for (String name : APP_INTERCEPTORS) {
                try {
                    // Each class needs an accessible no-argument constructor; a missing class is
                    // skipped, but any other reflection failure, including a throwing constructor,
                    // aborts init with IllegalStateException.
                    globalConfig.interceptor((Interceptor) Class.forName(name).getDeclaredConstructor().newInstance());
                } catch (ClassNotFoundException e) {
                    // 该拦截器尚未在构建中
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                    .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                    .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
            // Interceptors are added in list order, and OkHttp runs application interceptors in
            // the order they were added.
            for (Interceptor interceptor : globalConfig.interceptors) {
                builder.addInterceptor(interceptor);
            }
            // app.http 的请求与本类共用同一套全局配置与客户端
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                    .baseUrl("http://localhost/")
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            HttpGlobals.appContext = context;
            HttpGlobals.context = context;
            HttpGlobals.clientBuilder = builder;
            HttpGlobals.retrofitBuilder = retrofitBuilder;
            HttpGlobals.config = new RequestInfo.ClientConfig(context, retrofitBuilder, builder);
            // Clearing the cached client makes the next getOkHttpClient build from the new builder
            // instead of reusing a client from an earlier init.
            HttpGlobals.okHttpClient = null;
            // The cache is recreated on every init with the current Context.
            apiCache = new ApiCache(context);
        }
    }

    public static ViseHttp getInstance() {
        if (instance == null) {
            synchronized (ViseHttp.class) {
                if (instance == null) {
                    instance = new ViseHttp();
                }
            }
        }
        return instance;
    }

    public static HttpGlobalConfig CONFIG() {
        return globalConfig;
    }

    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("Please call ViseHttp.init(this) in Application to initialize!");
        }
        return context;
    }

    /**
     * 全局配置建成的 OkHttpClient（存于 HttpGlobals.okHttpClient）；newBuilder() 可为单个请求另设超时与拦截器。
     */
    public static synchronized OkHttpClient getOkHttpClient() {
        // Built on first use after each init, then reused until init clears it.
        if (HttpGlobals.okHttpClient == null) {
            HttpGlobals.okHttpClient = HttpGlobals.getClientBuilder().build();
        }
        return HttpGlobals.okHttpClient;
    }

    public static synchronized ApiService getApiService() {
        OkHttpClient client = getOkHttpClient();
        // Compared by identity, so a client rebuilt after a new init also gets a new service
        // rather than one bound to the old interceptors.
        if (apiService == null || apiServiceClient != client) {
            apiService = createApiService(client);
            apiServiceClient = client;
        }
        return apiService;
    }

    /**
     * ApiService 的每个方法都带完整地址（@Url），Retrofit 的 baseUrl 只为满足其要求。
     */
    public static synchronized ApiService createApiService(OkHttpClient client) {
        return HttpGlobals.getRetrofitBuilder().client(client).build().create(ApiService.class);
    }

    public static synchronized ApiCache getApiCache() {
        // Goes through getContext, so calling this before init throws IllegalStateException.
        if (apiCache == null) {
            apiCache = new ApiCache(getContext());
        }
        return apiCache;
    }

    public static PostRequest post(String path) {
        return new PostRequest(path);
    }

    /**
     * a, POST, request, newRequest, create and createRequest all delegate to post, and each call
     * returns a new request object.
     */
    public static PostRequest a(String path) {
        return post(path);
    }

    public static PostRequest POST(String path) {
        return post(path);
    }

    public static PostRequest request(String path) {
        return post(path);
    }

    public static PostRequest newRequest(String path) {
        return post(path);
    }

    public static PostRequest create(String path) {
        return post(path);
    }

    public static PostRequest createRequest(String path) {
        return post(path);
    }

    public static GetRequest get(String path) {
        return new GetRequest(path);
    }

    public static UploadRequest upload(String path) {
        return new UploadRequest(path);
    }

    public static boolean isRequesting(Object tag) {
        return ApiManager.getInstance().isRequesting(tag);
    }

    /**
     * 取消 tag 对应的请求。
     */
    public static void cancelTag(Object tag) {
        ApiManager.getInstance().cancel(tag);
    }

    public static void cancel(Object tag) {
        cancelTag(tag);
    }

    /**
     * 只移除 tag 的登记，请求照常完成。
     */
    public static void removeTag(Object tag) {
        ApiManager.getInstance().remove(tag);
    }

    /**
     * Unlike the other members this is an instance method, so callers reach it through
     * getInstance().
     */
    public void cancelAll() {
        ApiManager.getInstance().cancelAll();
    }
}

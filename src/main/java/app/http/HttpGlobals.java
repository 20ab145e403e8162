/*
 * Keeps process-wide HTTP state in static fields: the settings singleton, the client and Retrofit
 * builders, the client config and the app context. The getters throw IllegalStateException until
 * an init step has filled these fields, so they must be set before any request is made.
 * createObservable builds a RequestInfo from the config, runs it on the IO scheduler and lets
 * ResponseHandler take the result. The cancel and unregister methods pass tags to RequestManager.
 */
package app.http;

import android.content.Context;

import app.http.request.RequestInfo;
import app.http.request.RequestInfo.ClientConfig;
import app.http.request.RequestManager;
import app.http.request.RequestObservable;
import app.http.request.ResponseHandler;
import app.http.settings.HttpSettings;

import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.config.HttpGlobalConfig;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.schedulers.Schedulers;

import java.util.Iterator;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * @desc: Http全局上下文、资源管理
 */
public class HttpGlobals {

    public static final HttpSettings settings;

    public static OkHttpClient.Builder clientBuilder;

    public static ClientConfig config;

    public static Context appContext;

    public static Context context;

    /** 与 ViseHttp.globalConfig 同一对象 */
    public static final HttpGlobalConfig httpConfig = ViseHttp.globalConfig;

    public static OkHttpClient okHttpClient;

    public static Retrofit.Builder retrofitBuilder;

    static {
        // 双重校验创建单例
        if (HttpSettings.instance == null) {
            synchronized (HttpSettings.class) {
                if (HttpSettings.instance == null) {
                    HttpSettings.instance = new HttpSettings();
                }
            }
        }
        // The static block runs once when the class loads; the check lets an HttpSettings that was
        // already created be reused rather than replaced.
        settings = HttpSettings.instance;
    }

    /**
     * 反注册相关Http请求
     */
    public static void unregisterAll() {
        RequestManager requestManager = RequestManager.getInstance();
        if (!requestManager.requests.isEmpty()) {
            Iterator<Object> it = requestManager.requests.keySet().iterator();
            while (it.hasNext()) {
                // Every key currently in the request map is unregistered, whatever tag or target
                // it stands for.
                requestManager.unregister(it.next());
            }
        }
    }

    private static final HttpGlobals INSTANCE = new HttpGlobals();

    public static HttpGlobals getInstance() {
        return INSTANCE;
    }

    /**
     * 取消 tag 名下的请求
     */
    public static void cancel(Object tag) {
        // cancel and unregister do the same thing: both pass their argument to
        // RequestManager.unregister.
        RequestManager.getInstance().unregister(tag);
    }

    /**
     * 反注册相关Http请求
     */
    public static void unregister(Object target) {
        RequestManager.getInstance().unregister(target);
    }

    public static Disposable createObservable() {
        RequestInfo requestInfo = createRequest();
        RequestObservable requestObservable = new RequestObservable(requestInfo);
        // ObservableCreate runs the RequestObservable when it is subscribed, here on an IO thread.
        // An error with no handler goes to RxJava's global error handler as an
        // OnErrorNotImplementedException. The returned Disposable can cancel the request.
        return new ObservableCreate<>(requestObservable)
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseHandler(requestInfo),
                        io.reactivex.internal.functions.Functions.ON_ERROR_MISSING,
                        io.reactivex.internal.functions.Functions.EMPTY_ACTION,
                        Functions.emptyConsumer());
    }

    public static RequestInfo createRequest() {
        ClientConfig config = getConfig();
        // Built from the config's own context and builders, not from the static appContext,
        // clientBuilder and retrofitBuilder fields; getConfig throws while config is null.
        return new RequestInfo(config.context, config.retrofitBuilder, config.clientBuilder, null);
    }

    public static ClientConfig getConfig() {
        if (null == config) {
            throw new IllegalStateException("Please call ViseHttp.init(this) in Application to initialize!");
        }
        return config;
    }

    public static Context getContext() {
        if (null == appContext) {
            throw new IllegalStateException("Please call ViseHttp.init(this) in Application to initialize!");
        }
        return appContext;
    }

    public static OkHttpClient.Builder getClientBuilder() {
        if (null == clientBuilder) {
            throw new IllegalStateException("Please call ViseHttp.init(this) in Application to initialize!");
        }
        return clientBuilder;
    }

    public static Retrofit.Builder getRetrofitBuilder() {
        if (null == retrofitBuilder) {
            throw new IllegalStateException("Please call ViseHttp.init(this) in Application to initialize!");
        }
        return retrofitBuilder;
    }
}

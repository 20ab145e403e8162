/*
 * Setters collect parameters into an ordered map and return the concrete subclass for chaining.
 * request resolves the callback's type argument, picks a cached or plain source, converts the text
 * on an IO thread and delivers it on the main thread. Subclasses supply remote, which sends the
 * request and emits the response text, and may override convert. When a tag is set, the running
 * observer stays registered in ApiManager until it completes or fails.
 */
package com.evvodex.common.http.request;

import app.common.core.http.cache.CacheStrategy;
import app.http.service.ApiService;

import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.core.ApiManager;
import com.evvodex.common.http.exception.ApiException;
import com.evvodex.common.http.mode.CacheMode;
import com.evvodex.common.http.mode.CacheResult;
import com.evvodex.vixs.entity.BaseTr;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * 请求的公共部分：地址、参数、tag、缓存与发送。
 * 结果按回调的泛型解析：String 得到响应原文，CacheResult&lt;X&gt; 得到包装后的 X，
 * 其他类型由 Gson 解析；未写泛型（或 Object）时解析为 BaseTr。
 */
public abstract class BaseHttpRequest<R extends BaseHttpRequest> {

    /**
     * Gson instances are thread-safe, so conversions running on IO threads can share this one.
     */
    private static final Gson GSON = new Gson();

    /** 相对 baseUrl 的路径，也可是完整地址 */
    public String path;

    /** 不为空时代替全局的 baseUrl */
    public String baseUrl;

    /**
     * Key under which the running request is registered in ApiManager; when null the request is
     * not registered and cannot be cancelled by tag.
     */
    public Object tag;

    public String cacheKey;

    /**
     * When null, CacheStrategy is skipped and every result is marked as not from cache.
     */
    public CacheMode cacheMode;

    public boolean cacheEnabled;

    public boolean localCache;

    public boolean saveCache;

    public boolean noClear;

    /** 为真时回调收到 CacheResult，即使泛型不是 CacheResult */
    public boolean wrapCacheResult;

    /** 单个请求的超时（秒），0 表示用全局值 */
    public long readTimeOut;

    public long writeTimeOut;

    public long connectTimeOut;

    /** 只作用于本请求的拦截器 */
    public final List<Interceptor> interceptors = new ArrayList<>();

    /**
     * Insertion-ordered, so form fields and the default cache key keep the order parameters were
     * added in; a repeated key overwrites its value but keeps its first position.
     */
    public final Map<String, String> params = new LinkedHashMap<>();

    public BaseHttpRequest(String path) {
        this.path = path;
    }

    /**
     * The unchecked cast holds as long as each subclass passes itself as R, as every request class
     * here does.
     */
    @SuppressWarnings("unchecked")
    private R self() {
        return (R) this;
    }

    public R addParam(String key, String value) {
        // Null values become empty strings, so params never holds a null value.
        params.put(key, value == null ? "" : value);
        return self();
    }

    public R c(String key, String value) {
        return addParam(key, value);
    }

    /**
     * 值在前、键在后。
     */
    public R g(String value, String key) {
        return addParam(key, value);
    }

    public R addForm(String key, String value) {
        return addParam(key, value);
    }

    public R putParam(String key, String value) {
        return addParam(key, value);
    }

    /**
     * Non-null values go through String.valueOf, e.g. the integer 5 becomes "5".
     */
    public R addObjectParam(String key, Object value) {
        return addParam(key, value == null ? "" : String.valueOf(value));
    }

    /**
     * A null map is ignored; each entry goes through addObjectParam, so null values become empty
     * strings.
     */
    public R addParams(Map<String, ?> map) {
        if (map != null) {
            for (Map.Entry<String, ?> entry : map.entrySet()) {
                addObjectParam(entry.getKey(), entry.getValue());
            }
        }
        return self();
    }

    public R tag(Object tag) {
        this.tag = tag;
        return self();
    }

    public R baseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return self();
    }

    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return self();
    }

    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return self();
    }

    public R setLocalCache(boolean localCache) {
        this.localCache = localCache;
        return self();
    }

    public R noClear() {
        this.noClear = true;
        return self();
    }

    /**
     * 请求的完整地址：path 已是 http(s) 地址时即为 path，否则为 baseUrl + path。
     */
    public String getUrl() {
        if (path != null && (path.startsWith("http://") || path.startsWith("https://"))) {
            return path;
        }
        String base = baseUrl != null ? baseUrl : ViseHttp.globalConfig.baseUrl;
        return (base == null ? "" : base) + (path == null ? "" : path);
    }

    /**
     * 本请求所用的 ApiService：没有单独的超时或拦截器时用全局的。
     */
    protected ApiService apiService() {
        // The shared service is reused only when every timeout is zero or negative and no
        // per-request interceptor is set; otherwise a new client is built for this call.
        if (readTimeOut <= 0 && writeTimeOut <= 0 && connectTimeOut <= 0 && interceptors.isEmpty()) {
            return ViseHttp.getApiService();
        }
        // newBuilder starts from the global client's settings and interceptors, so only the
        // overridden values differ.
        OkHttpClient global = ViseHttp.getOkHttpClient();
        OkHttpClient.Builder builder = global.newBuilder();
        if (readTimeOut > 0) {
            builder.readTimeout(readTimeOut, TimeUnit.SECONDS);
        }
        if (writeTimeOut > 0) {
            builder.writeTimeout(writeTimeOut, TimeUnit.SECONDS);
        }
        if (connectTimeOut > 0) {
            builder.connectTimeout(connectTimeOut, TimeUnit.SECONDS);
        }
        for (Interceptor interceptor : interceptors) {
            // 全局已有同类拦截器时不再重复添加
            boolean present = false;
            for (Interceptor existing : global.interceptors()) {
                // Matching is by exact class, so a request interceptor whose class is already
                // installed globally is skipped even if it is configured differently.
                present |= existing.getClass() == interceptor.getClass();
            }
            if (!present) {
                builder.addInterceptor(interceptor);
            }
        }
        return ViseHttp.createApiService(builder.build());
    }

    /**
     * 登记到 ApiManager 以便取消的 tag。
     */
    protected Object requestTag() {
        return tag;
    }

    /**
     * 发出请求，得到响应原文。
     */
    protected abstract Observable<String> remote();

    /**
     * 异步发送，结果在主线程交给回调。
     */
    public <T> void request(ACallback<T> callback) {
        // Null when the callback is null, raw, or leaves T unresolved.
        Type type = callbackType(callback);
        Type rawType = type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type;
        // wrap is true when wrapCacheResult is set or T is CacheResult itself.
        final boolean wrap = wrapCacheResult || rawType == CacheResult.class;
        final Type dataType;
        // Example: ACallback<CacheResult<User>> gives dataType User, ACallback<CacheResult> gives
        // String, and ACallback<Object> or an unresolved T gives BaseTr.
        if (rawType == CacheResult.class) {
            // 未写泛型的 CacheResult 装响应原文
            dataType = type instanceof ParameterizedType
                    ? orBaseTr(((ParameterizedType) type).getActualTypeArguments()[0]) : String.class;
        } else {
            dataType = orBaseTr(type);
        }

        Observable<CacheResult<String>> source;
        if (cacheMode != null) {
            String key = cacheKey != null ? cacheKey : getUrl() + params;
            source = CacheStrategy.of(cacheMode).execute(ViseHttp.getApiCache(), key, remote());
        } else {
            // Wrapping plain responses as not from cache lets the mapping below treat both sources
            // the same way.
            source = remote().map(body -> new CacheResult<>(false, body));
        }

        // Read once so the same tag is used both to register and to unregister.
        final Object requestTag = requestTag();
        DisposableObserver<Object> observer = new DisposableObserver<Object>() {
            @Override
            @SuppressWarnings("unchecked")
            public void onNext(Object result) {
                // With a null callback the request still runs and results are dropped; the cast is
                // unchecked, and the object is whatever convert produced for dataType, or a
                // CacheResult when wrap is set.
                if (callback != null) {
                    callback.onSuccess((T) result);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Unregisters before calling back, so a callback that checks isRequesting already
                // sees the request as finished.
                finish();
                // Any throwable, including a Gson parse error thrown inside map, becomes a code
                // and message here.
                ApiException exception = ApiException.handleException(e);
                if (callback != null) {
                    callback.onFail(exception.getCode(), exception.getMessage());
                }
            }

            @Override
            public void onComplete() {
                finish();
            }

            private void finish() {
                if (requestTag != null) {
                    // The two-argument remove deletes the entry only if it still maps to this
                    // observer, so a newer request that replaced it under the same tag stays
                    // registered.
                    ApiManager.getInstance().disposableMap.remove(requestTag, this);
                }
            }
        };
        // Registered before subscribing so cancel can dispose it even before the first result; an
        // earlier request under the same tag is replaced, not disposed.
        if (requestTag != null) {
            ApiManager.getInstance().add(requestTag, observer);
        }
        source.map(result -> {
                    // map sits before observeOn, so the conversion runs on the IO thread and the
                    // main thread only gets finished objects.
                    Object data = convert(result.getCacheData(), dataType);
                    return wrap ? new CacheResult<>(result.isCache(), data) : data;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public <T> void f(ACallback<T> callback) {
        request(callback);
    }

    public <T> void execute(ACallback<T> callback) {
        request(callback);
    }

    public <T> void enqueue(ACallback<T> callback) {
        request(callback);
    }

    /**
     * 响应原文转为回调要的类型。
     */
    protected Object convert(String body, Type type) {
        // Any type other than String goes through Gson, where a malformed body throws and ends up
        // in onFail.
        if (type == String.class) {
            return body;
        }
        return GSON.fromJson(body, type);
    }

    /**
     * Object and unresolved types fall back to BaseTr, so untyped callbacks still get parsed JSON.
     */
    private static Type orBaseTr(Type type) {
        return type == null || type == Object.class ? BaseTr.class : type;
    }

    /**
     * 回调类上 ACallback 的泛型实参（经由中间的泛型子类代入）；未写时为 null。
     */
    private static Type callbackType(ACallback<?> callback) {
        if (callback == null) {
            return null;
        }
        // Maps each superclass's type variables to actual types as the walk climbs, so T can be
        // found through generic intermediate classes.
        Map<TypeVariable<?>, Type> bound = new HashMap<>();
        Class<?> clazz = callback.getClass();
        // Example: class A extends B<User> and class B<X> extends ACallback<X>; at A the binding
        // is X to User, and at B the binding becomes T to User, which is returned.
        while (clazz != null && clazz != ACallback.class) {
            Type superType = clazz.getGenericSuperclass();
            Class<?> superClass = clazz.getSuperclass();
            if (superType instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) superType).getActualTypeArguments();
                TypeVariable<?>[] vars = superClass.getTypeParameters();
                Map<TypeVariable<?>, Type> next = new HashMap<>();
                for (int i = 0; i < args.length; i++) {
                    // A variable left unbound below is dropped, so it resolves to null higher up.
                    Type arg = args[i] instanceof TypeVariable ? bound.get(args[i]) : args[i];
                    if (arg != null) {
                        next.put(vars[i], arg);
                    }
                }
                bound = next;
            } else {
                // A raw superclass clears all bindings, so anything above it resolves to null.
                bound = new HashMap<>();
            }
            clazz = superClass;
        }
        Type arg = bound.get(ACallback.class.getTypeParameters()[0]);
        // A wildcard, array or still-unbound variable gives null, which request turns into BaseTr.
        return arg instanceof Class || arg instanceof ParameterizedType ? arg : null;
    }
}

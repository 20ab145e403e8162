/*
 * Eager singleton whose requests map is the very map ApiManager keeps, read once when INSTANCE is
 * created; unregister hands cancellation to ApiManager.
 */
package app.http.request;

import com.evvodex.common.http.core.ApiManager;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.ConcurrentHashMap;

/**
 * app.http 请求的登记（按 owner 或 tag），与 ViseHttp 的 ApiManager 共用一张表。
 */
public class RequestManager {

    private static final RequestManager INSTANCE = new RequestManager();

    public final ConcurrentHashMap<Object, Disposable> requests = ApiManager.getInstance().disposableMap;

    public static RequestManager getInstance() {
        return INSTANCE;
    }

    /**
     * 取消 target 名下的请求。
     */
    public void unregister(Object target) {
        ApiManager.getInstance().cancel(target);
    }
}

/*
 * Network-first strategy. On a network error the cached response is emitted instead; when there is
 * none, the original network error is passed on rather than a new one.
 */
package app.common.core.http.cache;

import com.evvodex.common.http.core.ApiCache;
import com.evvodex.common.http.mode.CacheResult;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * 先请求网络，失败时读缓存；都没有时失败。
 */
public class FirstRemote extends CacheStrategy {

    @Override
    public Observable<CacheResult<String>> execute(ApiCache cache, String key, Observable<String> remote) {
        return loadRemote(cache, key, remote).onErrorResumeNext(
                (Function<Throwable, Observable<CacheResult<String>>>) error -> loadCache(cache, key).switchIfEmpty(Observable.error(error)));
    }
}

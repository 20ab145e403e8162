/*
 * Cache-then-network strategy built from the base class's two loaders.
 */
package app.common.core.http.cache;

import com.evvodex.common.http.core.ApiCache;
import com.evvodex.common.http.mode.CacheResult;

import io.reactivex.Observable;

/**
 * 先发出缓存（若有），再请求网络。
 */
public class CacheAndRemote extends CacheStrategy {

    @Override
    public Observable<CacheResult<String>> execute(ApiCache cache, String key, Observable<String> remote) {
        // concat subscribes to the network only after the cache observable completes, so a caller
        // can receive two results: one flagged as cached and one not.
        return Observable.concat(loadCache(cache, key), loadRemote(cache, key, remote));
    }
}

/*
 * Cache-only strategy that never subscribes to the remote observable; a missing entry ends the
 * stream with an IOException naming the key.
 */
package app.common.core.http.cache;

import com.evvodex.common.http.core.ApiCache;
import com.evvodex.common.http.mode.CacheResult;

import io.reactivex.Observable;

import java.io.IOException;

/**
 * 只读缓存，没有缓存时失败。
 */
public class OnlyCache extends CacheStrategy {

    @Override
    public Observable<CacheResult<String>> execute(ApiCache cache, String key, Observable<String> remote) {
        return loadCache(cache, key).switchIfEmpty(Observable.error(new IOException("no cache for " + key)));
    }
}

/*
 * Network-only strategy: results are never read from the cache, but each network body is still
 * stored for other strategies to read.
 */
package app.common.core.http.cache;

import com.evvodex.common.http.core.ApiCache;
import com.evvodex.common.http.mode.CacheResult;

import io.reactivex.Observable;

/**
 * 只请求网络，结果写入缓存。
 */
public class OnlyRemote extends CacheStrategy {

    @Override
    public Observable<CacheResult<String>> execute(ApiCache cache, String key, Observable<String> remote) {
        return loadRemote(cache, key, remote);
    }
}

/*
 * Receives the CacheResult of a request that can be served from the network cache, through
 * ACallback's success and failure hooks.
 */
package com.evvodex.vixs.bookreader.presenter;

import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.mode.CacheResult;

/**
 * 网络缓存获取对象回调
 */
class CacheResultCallback extends ACallback<CacheResult> {


    @Override
    public final void onSuccess(CacheResult data) {
        data.toString();

        throw null;
    }

    @Override
    public final void onFailure(int code, String msg) {
        throw null;
    }

}

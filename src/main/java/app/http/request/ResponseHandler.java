/*
 * Swaps the new client into HttpGlobals.okHttpClient before evicting the old client's idle pooled
 * connections, so later requests pick up the new client; the first swap, with no old client,
 * evicts nothing.
 */
package app.http.request;

import app.http.HttpGlobals;

import io.reactivex.functions.Consumer;

import okhttp3.OkHttpClient;

/**
 * 以新建的 OkHttpClient 替换全局的那个，并关掉旧客户端的空闲连接，此后的请求都用新客户端。
 */
public class ResponseHandler implements Consumer<OkHttpClient> {

    private final RequestInfo requestInfo;

    public ResponseHandler(RequestInfo requestInfo) {
        this.requestInfo = requestInfo;
    }

    @Override
    public void accept(OkHttpClient client) {
        OkHttpClient old = HttpGlobals.okHttpClient;
        HttpGlobals.okHttpClient = client;
        if (old != null) {
            old.connectionPool().evictAll();
        }
    }
}

/*
 * Base for the app.http request types. Its aliases all feed addParam or addParams and return R for
 * chaining. send and call both go to request, and the URL and the cancellation tag get overrides.
 */
package app.http.request;

import com.evvodex.common.http.request.BaseHttpRequest;

import java.util.Map;

/**
 * app.http 请求的公共部分，建在 ViseHttp 的请求上：同一全局地址、拦截器、缓存与取消。
 * owner 与 tag 一样用于 HttpGlobals.unregister。
 */
public abstract class RequestBuilder<R extends RequestBuilder> extends BaseHttpRequest<R> {

    public Object owner;

    /** 不为空时即为请求地址，不再拼 baseUrl */
    public String fullUrl;

    public boolean cacheable;

    public RequestBuilder(String path) {
        super(path);
    }

    public R put(String key, String value) {
        return addParam(key, value);
    }

    public R param(String key, String value) {
        return addParam(key, value);
    }

    public R params(String key, String value) {
        return addParam(key, value);
    }

    public R params(Map<String, ?> map) {
        return addParams(map);
    }

    public R addField(String key, String value) {
        return addParam(key, value);
    }

    public <T> void send(com.evvodex.common.http.callback.ACallback<T> callback) {
        request(callback);
    }

    public <T> void call(com.evvodex.common.http.callback.ACallback<T> callback) {
        request(callback);
    }

    @Override
    public String getUrl() {
        // Only null falls back to the base URL; an empty fullUrl is used as is.
        return fullUrl != null ? fullUrl : super.getUrl();
    }

    @Override
    protected Object requestTag() {
        // tag wins over owner; with neither set, the tag is null.
        return tag != null ? tag : owner;
    }
}

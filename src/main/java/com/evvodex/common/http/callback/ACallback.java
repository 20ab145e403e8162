/*
 * Chains each callback to a fallback: onSuccess forwards to b, and onFail forwards through
 * onFailure and onError to a, so overriding any link in a chain receives that call.
 */
package com.evvodex.common.http.callback;

/**
 * 请求回调。onSuccess 收到按泛型 T 解析后的结果；失败时依次为 onFail、onFailure、onError、a，
 * 子类覆盖其中任一个即可（b 同样是 onSuccess 的另一名字）。
 */
public abstract class ACallback<T> {

    public void onSuccess(T data) {
        b(data);
    }

    public void b(T data) {
    }

    public void onFail(int errCode, String errMsg) {
        onFailure(errCode, errMsg);
    }

    public void onFailure(int errCode, String errMsg) {
        onError(errCode, errMsg);
    }

    public void onError(int errCode, String errMsg) {
        a(errCode, errMsg);
    }

    public void a(int errCode, String errMsg) {
    }
}

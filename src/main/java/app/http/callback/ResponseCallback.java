package app.http.callback;

import com.evvodex.common.http.callback.ACallback;

/**
 * app.http 各请求的回调，与 ACallback 相同：onSuccess 收到按泛型 T 解析的结果，
 * 失败时为 onFailure / onError。
 */
public abstract class ResponseCallback<T> extends ACallback<T> {
}

package app.http.callback;

/**
 * 交给 MultipartRequest 的附加回调；结果仍由 enqueue/execute 的 ResponseCallback 收到。
 */
public interface RequestCallback {
}

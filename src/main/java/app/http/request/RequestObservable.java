/*
 * Each subscription calls build() on the same stored builder, emits that one new OkHttpClient and
 * completes, so subscribing twice yields two separate clients.
 */
package app.http.request;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import okhttp3.OkHttpClient;

/**
 * 按 RequestInfo 的配置建一个新的 OkHttpClient 并发出。
 */
public class RequestObservable implements ObservableOnSubscribe<OkHttpClient> {

    private final RequestInfo requestInfo;

    public RequestObservable(RequestInfo requestInfo) {
        this.requestInfo = requestInfo;
    }

    @Override
    public void subscribe(ObservableEmitter<OkHttpClient> emitter) {
        emitter.onNext(requestInfo.clientBuilder.build());
        emitter.onComplete();
    }
}

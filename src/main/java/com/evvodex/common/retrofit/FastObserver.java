package com.evvodex.common.retrofit;

import com.evvodex.common.app.FastManager;
import com.evvodex.common.interf.HttpRequestControl;
import com.evvodex.common.log.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An Observer that hands each value to {@link #onSuccess}; an error goes to {@link #onError(Throwable)},
 * which by default passes it to the app's {@link HttpRequestControl}.
 */
public abstract class FastObserver<T> implements Observer<T> {

    public abstract void onSuccess(T t);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        Logger.e(e);
        HttpRequestControl control = FastManager.getInstance().httpRequestControl;
        if (control != null) {
            control.onRequestException(e);
        }
    }

    @Override
    public void onComplete() {
    }
}

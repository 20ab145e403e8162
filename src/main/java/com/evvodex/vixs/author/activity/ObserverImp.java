package com.evvodex.vixs.author.activity;

import com.evvodex.common.log.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer whose callbacks do nothing unless overridden; an error is logged.
 */
public abstract class ObserverImp<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T value) {
    }

    @Override
    public void onError(Throwable throwable) {
        Logger.error(String.valueOf(throwable));
    }

    @Override
    public void onComplete() {
    }
}

/*
 * Observer for a Long timer stream that ignores subscription, ticks and errors, and reloads the
 * recharge popup's book items only when the stream completes.
 */
package app.popup;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class TimerSubscriber implements Observer<Long> {
    public final RechargePopup presenter;

    public TimerSubscriber(RechargePopup presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Long time) {
    }

    @Override
    public void onError(Throwable e) {
    }

    /**
     * An error ends the stream without onComplete, so in that case no reload happens.
     */
    @Override
    public void onComplete() {
        presenter.loadBookItems();
    }
}

/*
 * Checks a flag reply for the chapter reader. Only a result of 1 whose data equals "1" (ignoring
 * case), while the presenter has a view, sets adultWarningShown and resets the reader. Everything
 * else, including transport errors, is ignored.
 */
package app.reader.chapter.loader;

import com.evvodex.vixs.entity.BaseTr;

import app.http.callback.ResponseCallback;

public class FlagSubscriber extends ResponseCallback {
    public final ChapterPresenter view;

    public FlagSubscriber(ChapterPresenter view) {
        this.view = view;
    }

    @Override
    public void onSuccess(Object object) {
        BaseTr baseTr = (BaseTr) object;
        // Data that is not a String makes this cast throw.
        if (baseTr.getResult() == 1 && "1".equalsIgnoreCase((String) baseTr.getData()) && view.value != null) {
            view.adultWarningShown = true;
            view.value.resetReader();
        }
    }

    @Override
    public void onError(int code, String msg) {
        // Do nothing
    }
}

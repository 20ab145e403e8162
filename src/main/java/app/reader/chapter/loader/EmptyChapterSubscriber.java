/*
 * Discards a reply for a ChapterPresenter. Success only casts the payload to BaseTr, which throws
 * for any other type, and errors are ignored.
 */
package app.reader.chapter.loader;

import com.evvodex.vixs.entity.BaseTr;

import app.http.callback.ResponseCallback;

public class EmptyChapterSubscriber extends ResponseCallback {
    public EmptyChapterSubscriber(ChapterPresenter presenter) {
        // Do nothing
    }

    @Override
    public void onSuccess(Object object) {
        BaseTr baseTr = (BaseTr) object;
    }

    @Override
    public void onError(int code, String msg) {

    }
}

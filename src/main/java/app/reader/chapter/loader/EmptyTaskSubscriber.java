/*
 * Ignores every success and error of a request made for a ChapterPresenter, and does not keep the
 * presenter.
 */
package app.reader.chapter.loader;

import app.http.callback.ResponseCallback;

public class EmptyTaskSubscriber extends ResponseCallback<Object> {
    public EmptyTaskSubscriber(ChapterPresenter presenter) {
        // Do nothing
    }

    @Override
    public void onSuccess(Object object) {

    }

    @Override
    public void onError(int code, String msg) {

    }
}

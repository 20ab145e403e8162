/*
 * When a chapter update returns result 1, this publishes a DraftSavedEvent on the shared
 * EventSupport subject. Errors and other results publish nothing.
 */
package app.author.data;

import app.contribute.event.DraftSavedEvent;
import app.event.EventBusProvider;
import app.event.internal.EventSupport;
import app.http.callback.ResponseCallback;
import com.evvodex.vixs.entity.BaseTr;

public class ChapterUpdateCallback extends ResponseCallback {

    public ChapterUpdateCallback(ChapterNumPresenter presenter) {
    }

    @Override
    public void onError(int code, String msg) {
    }

    @Override
    public void onSuccess(Object response) {
        BaseTr baseTr = (BaseTr) response;

        if (baseTr.getResult() != 1) return;
        // The return value of get is discarded, and the event goes out through the static subject
        // field.
        EventBusProvider.get();
        EventSupport.subject.onNext(new DraftSavedEvent());
    }
}

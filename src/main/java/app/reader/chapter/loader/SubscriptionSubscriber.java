/*
 * Passes subscription data to the reader view. When the server returns error code 202 instead, it
 * logs the user out and opens the login page. Replies that arrive after the presenter is detached
 * are dropped, and so are transport errors.
 */
package app.reader.chapter.loader;

import com.evvodex.vixs.bookreader.entity.SubscriptionlEntity;
import com.evvodex.vixs.entity.BaseTr;

import app.http.callback.ResponseCallback;
import app.user.session.UserManager;

public class SubscriptionSubscriber extends ResponseCallback<BaseTr<SubscriptionlEntity>> {
    public final ChapterPresenter view;

    public SubscriptionSubscriber(ChapterPresenter view) {
        this.view = view;
    }

    @Override
    public void onSuccess(BaseTr<SubscriptionlEntity> object) {
        BaseTr baseTr = (BaseTr) object;
        if (!view.isAttached()) {
            return;
        }

        if (baseTr.getResult() == 1 && baseTr.getData() != null) {
            if (view.value != null) {
                view.value.showSubscription((SubscriptionlEntity) baseTr.getData());
            }
        } else if (baseTr.getErrorCode() == 202) {
            UserManager.logout();

            view.value.showLoginPage();
        }
    }

    @Override
    public void onError(int code, String msg) {
        // Do nothing
    }
}

/*
 * Handles the response to saving the author info. On success it shows a toast, clears the loading
 * state, publishes an event carrying the screen's author info on the shared event subject, and
 * finishes the screen. On an error, or a body that does not report success, it shows the
 * change-failed toast and clears the loading state.
 */
package app.contribute.listener2;

import app.tools.build.outline.StringUtils;
import app.contribute.event.AuthorInfoEvent;
import app.event.EventBus;
import app.event.EventBusProvider;
import app.event.EventRegistrar;
import app.event.internal.EventSupport;
import app.http.callback.ResponseCallback;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.activity.AuthorInfoActivity;
import com.evvodex.vixs.entity.BaseTr;

import java.util.Objects;

public class AuthorInfoSaveCallback extends ResponseCallback {
    
    public final AuthorInfoActivity activity;

    public AuthorInfoSaveCallback(AuthorInfoActivity authorInfoActivity) {
        this.activity = authorInfoActivity;
    }

    @Override
    public void onError(int i10, String str) {
        ToastUtils.show(this.activity.mContext.getResources().getString(R.string.change_failed), 0);
        this.activity.setLoadingState(false);
    }

    @Override
    public void onSuccess(Object obj) {
        BaseTr baseTr = (BaseTr) obj;
        // A null body or any result other than 1 is treated as a failed save.
        if (baseTr != null && baseTr.getResult() == 1) {
            // If the screen is already finishing, a successful save is ignored: no toast, no
            // event, and the loading state is left as it is.
            if (!this.activity.mContext.isFinishing()) {
                StringUtils.showToast(this.activity.mContext, R.string.changed, 0);
                this.activity.setLoadingState(false);
                EventBus eventBus = EventBusProvider.get();
                AuthorInfoEvent event = new AuthorInfoEvent(this.activity.authorInfo);
                // This call only checks the bus for null; the event itself is pushed on the static
                // subject, not through the bus instance.
                Objects.requireNonNull((EventRegistrar) eventBus);
                EventSupport.subject.onNext(event);
                this.activity.finish();
            }
        } else {
            ToastUtils.show(this.activity.mContext.getResources().getString(R.string.change_failed), 0);
            this.activity.setLoadingState(false);
        }
    }
}

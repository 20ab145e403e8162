/*
 * Handles the response to deleting a collection account. Loading is cleared on both error and
 * success. A body with result 1 and data publishes a section-saved event on the shared subject and
 * finishes the account screen; anything else shows the action-failed toast.
 */
package app.contribute.listener2;

import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.activity.CollectionAccountActivity;
import com.evvodex.vixs.entity.BaseTr;
import app.tools.build.outline.StringUtils;
import app.contribute.event.SectionSavedEvent;
import app.event.EventBus;
import app.event.EventBusProvider;
import app.event.EventRegistrar;
import app.event.internal.EventSupport;
import app.http.callback.ResponseCallback;
import com.evvodex.common.log.Logger;
import com.evvodex.common.utils.view.ToastUtils;

import java.util.Objects;

public class CollectionAccountDeleteCallback extends ResponseCallback {
    
    public final CollectionAccountActivity activity;

    public CollectionAccountDeleteCallback(CollectionAccountActivity collectionAccountActivity) {
        this.activity = collectionAccountActivity;
    }

    @Override
    public void onError(int i10, String str) {
        CollectionAccountActivity.showLoading(this.activity, false);
        ToastUtils.show(this.activity.mContext.getResources().getString(R.string.action_failed), 0);
    }

    @Override
    public void onSuccess(Object obj) {
        BaseTr baseTr = (BaseTr) obj;
        // Loading is hidden before the body is checked, so it clears whatever the outcome.
        CollectionAccountActivity.showLoading(this.activity, false);
        Logger.instance.log(StringUtils.buildString(baseTr, new StringBuilder().append("TAG")));
        if (baseTr.getResult() == 1 && baseTr.getData() != null) {
            EventBus eventBus = EventBusProvider.get();
            SectionSavedEvent event = new SectionSavedEvent();
            Objects.requireNonNull((EventRegistrar) eventBus);
            // The event goes out on the static subject; the bus instance is only checked for null.
            EventSupport.subject.onNext(event);
            this.activity.finish();
        } else if (baseTr.getResult() != 1 || baseTr.getData() == null) {
            ToastUtils.showText(R.string.action_failed);
        }
    }
}

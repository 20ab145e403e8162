/*
 * Handles the server reply to a chapter publish. On result 1 it posts three events on the shared
 * event subject, shows a success toast, closes any open add-chapter screen and then this screen.
 * Any other result shows an error toast. The loading state is cleared after both outcomes and
 * after a transport failure.
 */
package app.contribute.listener2;

import android.widget.Toast;

import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.activity.AddChapterActivity;
import com.evvodex.vixs.contribute.activity.SubmitChapterActivity;
import com.evvodex.vixs.entity.BaseTr;

import app.base.ActivityStack;
import app.contribute.event.DraftSavedEvent;
import app.contribute.event.NameEvent;
import app.contribute.event.SectionUpdatedEvent;
import app.event.EventBusProvider;
import app.event.internal.EventSupport;
import app.http.callback.ResponseCallback;
import app.tools.build.outline.StringUtils;
import com.evvodex.common.utils.view.ToastUtils;

public class SubmitChapterCallback extends ResponseCallback {
    public final SubmitChapterActivity activity;

    public SubmitChapterCallback(SubmitChapterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        // data must be a non-null BaseTr, or the cast or the later getResult() call throws.
        BaseTr<Object> baseTr = (BaseTr<Object>) data;
        // A finishing screen returns here before setLoading, so nothing else touches it.
        if (activity.mContext != null && activity.mContext.isFinishing()) {
            return;
        }

        if (baseTr.getResult() == 1) {
            // each event is pushed straight into the bus's shared subject
            EventBusProvider.get();
            // Events are posted in this order: SectionUpdatedEvent, then DraftSavedEvent, then
            // NameEvent.
            EventSupport.subject.onNext(new SectionUpdatedEvent());
            EventBusProvider.get();
            EventSupport.subject.onNext(new DraftSavedEvent());
            EventBusProvider.get();
            EventSupport.subject.onNext(new NameEvent());
            ToastUtils.show(activity.mContext.getResources().getString(R.string.publish_success), Toast.LENGTH_SHORT);

            // The add-chapter screen is closed as well as this one, so the user lands on the
            // screen behind both.
            AddChapterActivity addVolumeActivity = (AddChapterActivity) ActivityStack.getInstance().getActivity(AddChapterActivity.class);
            if (addVolumeActivity != null) addVolumeActivity.finish();

            activity.finish();
        } else {
            StringUtils.showToast(activity.mContext, R.string.publish_error, Toast.LENGTH_SHORT);
        }
        // Runs after both result branches, so the loading indicator is cleared after an error
        // reply too.
        SubmitChapterActivity.setLoading(activity, false);
    }

    @Override
    public void onFailure(int code, String errMessage) {
        // A transport failure clears loading first and then shows the same publish_error text as a
        // rejected reply.
        SubmitChapterActivity.setLoading(activity, false);
        ToastUtils.show(activity.mContext.getResources().getString(R.string.publish_error), Toast.LENGTH_SHORT);
    }
}

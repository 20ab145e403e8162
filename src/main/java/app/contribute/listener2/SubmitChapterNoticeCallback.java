/*
 * Handles a chapter publish reply like SubmitChapterCallback, except that a successful result
 * posts only SectionUpdatedEvent. Result 1 shows a success toast and closes any open add-chapter
 * screen and then this one. Other results and transport failures show publish_error, and loading
 * is cleared unless the screen is already finishing.
 */
package app.contribute.listener2;

import android.widget.Toast;

import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.activity.AddChapterActivity;
import com.evvodex.vixs.contribute.activity.SubmitChapterActivity;
import com.evvodex.vixs.entity.BaseTr;

import app.base.ActivityStack;
import app.contribute.event.SectionUpdatedEvent;
import app.event.EventBusProvider;
import app.event.internal.EventSupport;
import app.http.callback.ResponseCallback;
import app.tools.build.outline.StringUtils;
import com.evvodex.common.utils.view.ToastUtils;

public class SubmitChapterNoticeCallback extends ResponseCallback {
    public final SubmitChapterActivity activity;

    public SubmitChapterNoticeCallback(SubmitChapterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        // data must be a non-null BaseTr, or the cast or getResult() throws.
        BaseTr<Object> baseTr = (BaseTr<Object>) data;
        if (activity.mContext != null && activity.mContext.isFinishing()) {
            return;
        }

        if (baseTr.getResult() == 1) {
            // the event is pushed straight into the bus's shared subject
            EventBusProvider.get();
            // Unlike SubmitChapterCallback, no draft or name event is sent here.
            EventSupport.subject.onNext(new SectionUpdatedEvent());
            ToastUtils.show(activity.mContext.getResources().getString(R.string.publish_success), Toast.LENGTH_SHORT);

            AddChapterActivity addVolumeActivity = (AddChapterActivity) ActivityStack.getInstance().getActivity(AddChapterActivity.class);
            // Closing the add-chapter screen too means going back does not return to the chapter
            // form.
            if (addVolumeActivity != null) addVolumeActivity.finish();

            activity.finish();
        } else {
            StringUtils.showToast(activity.mContext, R.string.publish_error, Toast.LENGTH_SHORT);
        }
        // Clears loading after both result branches but not after the early return for a finishing
        // screen.
        SubmitChapterActivity.setLoading(activity, false);
    }

    @Override
    public void onFailure(int code, String errMessage) {
        // Loading is cleared before the toast, in the same order as in SubmitChapterCallback.
        SubmitChapterActivity.setLoading(activity, false);
        ToastUtils.show(activity.mContext.getResources().getString(R.string.publish_error), Toast.LENGTH_SHORT);
    }
}

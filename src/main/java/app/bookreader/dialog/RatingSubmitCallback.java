/*
 * Handles the reply to a rating submitted from RatingDialog. A reply with result 1 broadcasts a
 * DefaultCallback event, shows the success toast, logs an af_rate event and a comment event to
 * analytics, may offer the store-rating guide, and then dismisses the dialog. Any other result, or
 * a failed request, shows the failure toast and leaves the dialog open so the comment can be sent
 * again.
 */
package app.bookreader.dialog;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.evvodex.vixs.R;
import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.entity.BaseTr;

import app.event.EventBusProvider;
import app.event.internal.EventSupport;
import app.http.callback.ResponseCallback;
import com.evvodex.common.utils.view.ToastUtils;
import app.talvetix.callback.DefaultCallback;
import com.evvodex.vixs.manager.RatingGuideManager;
import app.track.event.EventLogger;

import java.util.HashMap;

public class RatingSubmitCallback extends ResponseCallback {
    public final RatingDialog dialog;

    public RatingSubmitCallback(RatingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFailure(int code, String msg) {
        ToastUtils.show(dialog.getString(R.string.comment_failed), Toast.LENGTH_SHORT);
    }

    @Override
    public void onSuccess(Object data) {
        if (((BaseTr) data).getResult() == 1) {
            EventBusProvider.getDefault();
            // Pushes a DefaultCallback onto the shared event subject so subscribers can react to
            // the new comment.
            EventSupport.subject.onNext(new DefaultCallback());
            ToastUtils.show(dialog.getString(R.string.comment_success), Toast.LENGTH_SHORT);

            // These values are read before the dismiss below, while the input still holds the
            // submitted text. af_content_type takes enterId, and the maximum rating is fixed at
            // "5".
            Context context = dialog.getContext();
            String rating = dialog.starNum + "";
            String contentType = dialog.enterId;
            String content = dialog.binding.input.getText() + "";
            String contentId = dialog.bookId;
            HashMap map = new HashMap();
            map.put("af_rating_value", rating);
            map.put("af_max_rating_value", "5");
            map.put("af_content_type", contentType);
            map.put("af_content_id", contentId);
            map.put("af_content", content);
            EventLogger.logAppsFlyerEvent(context, "af_rate", map);

            SensorsPool.commentBook();

            // The store-rating guide is offered, as after the book detail's comment, only for five
            // stars while the host activity exists and is not destroyed. The dialog is dismissed
            // either way.
            if (dialog.getActivity() != null && !dialog.getActivity().isDestroyed() && dialog.starNum == 5) {
                RatingGuideManager.getInstance().fetchStrategyAndShow((AppCompatActivity) dialog.getActivity(), 3);
            }
            dialog.dismiss();
            return;
        }
        // Any result other than 1 ends here with the same toast as onFailure, and the dialog stays
        // open.
        ToastUtils.show(dialog.getString(R.string.comment_failed), Toast.LENGTH_SHORT);
    }
}

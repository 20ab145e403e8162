/*
 * Handles the reply of the author-status check on the complement-information screen. Only a result
 * of 1 whose data parses as a JSON object with is_author equal to 1 leads on to
 * ComplementInformationActivity.updateAuthorInfo. A failed request, a null reply, another result,
 * another is_author value or unparsable data each pass the same failure text to onRequestFailed.
 */
package app.contribute.listener2;

import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.activity.ComplementInformationActivity;
import com.evvodex.vixs.entity.BaseTr;

import org.json.JSONException;
import org.json.JSONObject;

import app.http.callback.ResponseCallback;

/**
 * 确认作者身份后更新作者资料
 */
public class ComplementInfoCheckCallback extends ResponseCallback {
    public final ComplementInformationActivity activity;

    public ComplementInfoCheckCallback(ComplementInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code, String errMsg) {
        ComplementInformationActivity.onRequestFailed(activity, activity.mContext.getResources().getString(R.plurals.share_default_click_listener_toast));
    }

    @Override
    public void onSuccess(Object data) {
        BaseTr tr = (BaseTr) data;
        if (tr == null || tr.getResult() != 1) {
            ComplementInformationActivity.onRequestFailed(activity, activity.mContext.getResources().getString(R.plurals.share_default_click_listener_toast));
            return;
        }
        try {
            // The data's string form is parsed as a JSON object; text that is not an object raises
            // JSONException and reaches the catch below.
            JSONObject jsonObj = new JSONObject(tr.getData().toString());
            // optInt gives 0 for a missing or non-numeric key, which falls to the failure branch;
            // a string "1" is coerced to 1 and passes.
            if (1 == jsonObj.optInt("is_author")) {
                ComplementInformationActivity.updateAuthorInfo(activity);
            } else {
                ComplementInformationActivity.onRequestFailed(activity, activity.mContext.getResources().getString(R.plurals.share_default_click_listener_toast));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ComplementInformationActivity.onRequestFailed(activity, activity.mContext.getResources().getString(R.plurals.share_default_click_listener_toast));
        }
    }
}

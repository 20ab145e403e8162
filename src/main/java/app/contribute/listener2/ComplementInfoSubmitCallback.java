/*
 * Handles the reply to submitting the completed author information. A failed request, a null reply
 * or a result other than 1 passes the failure text to onRequestFailed. On success, if the activity
 * is not finishing, the success text goes through the same onRequestFailed helper,
 * AuthorCenterActivity is started and this screen finishes.
 */
package app.contribute.listener2;

import android.content.Intent;

import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.activity.AuthorCenterActivity;
import com.evvodex.vixs.contribute.activity.ComplementInformationActivity;
import com.evvodex.vixs.entity.BaseTr;

import app.http.callback.ResponseCallback;

/**
 * 完善作者资料提交
 */
public class ComplementInfoSubmitCallback extends ResponseCallback {
    public final ComplementInformationActivity activity;

    public ComplementInfoSubmitCallback(ComplementInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code, String errMsg) {
        ComplementInformationActivity.onRequestFailed(activity, activity.mContext.getResources().getString(R.plurals.on_failure_toast_3));
    }

    @Override
    public void onSuccess(Object data) {
        BaseTr tr = (BaseTr) data;
        // A null reply or a result other than 1 is reported as a failed request.
        if (tr == null || tr.getResult() != 1) {
            ComplementInformationActivity.onRequestFailed(activity, activity.mContext.getResources().getString(R.plurals.on_failure_toast_3));
            return;
        }
        // An activity that is already finishing gets neither the success message nor the
        // navigation.
        if (activity.mContext.isFinishing()) {
            return;
        }
        // 设置完成之后，跳转到作者中心页面
        ComplementInformationActivity.onRequestFailed(activity, activity.mContext.getResources().getString(R.plurals.on_success_toast));
        // The author center is started before finish(), so going back from it does not return to
        // this screen.
        activity.startActivity(new Intent(activity.mContext, AuthorCenterActivity.class));
        activity.finish();
    }
}

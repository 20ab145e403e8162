/*
 * Reacts to the check of whether an email bind went through. On a confirmed bind it marks the
 * current user as an author with the activity's email, saves the user, routes through
 * ContentUtil.jumpAuthorCenterOrLogin and closes the screen. Otherwise it shows a failure toast.
 */
package app.contribute.listener2;

import android.widget.Toast;

import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.activity.BindEmailVerifyActivity;
import com.evvodex.vixs.contribute.entity.IsBindEmailEntity;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.login.entity.UserEntity;

import app.http.callback.ResponseCallback;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.vixs.utils.UserUtils;

public class BindEmailVerifyCallback extends ResponseCallback<BaseTr<IsBindEmailEntity>> {
    public final BindEmailVerifyActivity activity;

    public BindEmailVerifyCallback(BindEmailVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseTr<IsBindEmailEntity> data) {
        BaseTr<IsBindEmailEntity> baseTr = data;
        // All work is skipped once the screen is finishing, so no toast or navigation follows a
        // closed screen.
        if (activity.mContext != null && activity.mContext.isFinishing())
            return;

        // All four conditions must hold: a non-null body, result 1, non-null data and is_bind 1.
        // For example, result 1 with is_bind 0 gives the failure toast.
        if (baseTr != null && baseTr.getResult() == 1 && baseTr.getData() != null && baseTr.getData().getIs_bind() == 1) {
            UserEntity userEntity = UserUtils.getCurrentUser();
            // With no current user the save is skipped, but the jump and the finish still happen.
            if (userEntity != null) {
                userEntity.setIs_author("1");
                userEntity.setAuthor_email(activity.email);
                userEntity.save();
            }
            com.evvodex.vixs.bookreader.page.ContentUtil.jumpAuthorCenterOrLogin(activity.mContext);
            activity.finish();
        } else {
            ToastUtils.show(activity.getString(R.string.bind_email_verify_failed), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onFailure(int code, String errMessage) {
    }
}

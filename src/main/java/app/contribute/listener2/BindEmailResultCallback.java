/*
 * Handles the server answer to a bind-email request. A result of 1 either finishes binding at
 * once, when the response already carries an author email, or moves on to the verification screen
 * with the email and password kept from the request. Any other result, a null body or a transport
 * failure shows the error fragment through BindEmailActivity.showErrorFragment.
 */
package app.contribute.listener2;

import android.content.Intent;
import android.text.TextUtils;

import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.activity.AuthorCenterActivity;
import com.evvodex.vixs.contribute.activity.BindEmailActivity;
import com.evvodex.vixs.contribute.activity.BindEmailVerifyActivity;
import com.evvodex.vixs.contribute.entity.BindEmailEntity;
import com.evvodex.vixs.entity.BaseTr;

import app.http.callback.ResponseCallback;
import com.evvodex.vixs.utils.UserUtils;

public class BindEmailResultCallback extends ResponseCallback<BaseTr<BindEmailEntity>> {
    public final BindEmailActivity activity;
    /**
     * email and password are passed unchanged to the verification screen when the server has not
     * yet returned an author email.
     */
    public final String email;
    public final String password;

    public BindEmailResultCallback(BindEmailActivity activity, String email, String password) {
        this.activity = activity;
        this.email = email;
        this.password = password;
    }

    @Override
    public void onSuccess(BaseTr<BindEmailEntity> data) {
        BaseTr<BindEmailEntity> baseTr = data;

        if (baseTr != null) {
            if (baseTr.getResult() == 1) {
                // Dismissed before the finishing check, so the dialog is closed even when the
                // screen is already going away.
                activity.dismissLoadingDialog();
                if (activity.mContext != null && activity.mContext.isFinishing())
                    return;

                // A non-empty author_email means binding is complete: the author info is saved,
                // the author center opens and this screen finishes.
                if (baseTr.getData() != null && !TextUtils.isEmpty(baseTr.getData().getAuthor_email())) {
                    // The third argument is null. The last argument is true only when a current
                    // user entity exists and reports having a book; with no entity it is false.
                    UserUtils.saveAuthorInfo(baseTr.getData().getIs_author(), baseTr.getData().getAuthor_email(), null, UserUtils.getUserEntity() != null && UserUtils.getUserEntity().isHave_book());
                    activity.startActivity(new Intent(activity.mContext, AuthorCenterActivity.class));
                    activity.finish();
                } else {
                    Intent intent = new Intent(activity.mContext, BindEmailVerifyActivity.class);
                    intent.putExtra("email", email);
                    intent.putExtra("password", password);
                    // This screen is not finished here, so going back from verification returns to
                    // it.
                    activity.startActivity(intent);
                }
            } else {
                // Shows the server's own error message; a null body falls to the generic
                // common_error string below.
                BindEmailActivity.showErrorFragment(activity, baseTr.getErrorMsg());
            }
        } else {
            BindEmailActivity.showErrorFragment(activity, activity.mContext.getResources().getString(R.string.common_error));
        }
    }

    @Override
    public void onFailure(int code, String errMessage) {
        BindEmailActivity.showErrorFragment(activity, activity.mContext.getResources().getString(R.string.common_error));
    }
}

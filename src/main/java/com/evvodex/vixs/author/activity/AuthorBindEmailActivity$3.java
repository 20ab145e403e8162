/*
 * Handles the reply to the email-binding request for AuthorBindEmailActivity and keeps the email
 * and password that were sent. A null reply, a transport failure or a result other than 1 each end
 * in the activity's error dialog through showBindError. A result of 1 takes one of two paths. If
 * the reply carries no author email, it opens AuthorBindEmailVerifyActivity. Otherwise it stores
 * the author info, opens AuthorCenterActivity2 and closes the bind screen.
 */
package com.evvodex.vixs.author.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.evvodex.common.http.callback.ACallback;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.entity.BindEmailEntity;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.utils.UserUtils;

class AuthorBindEmailActivity$3 extends ACallback<BaseTr<BindEmailEntity>> {
    public final AuthorBindEmailActivity activity;
    /**
     * Kept so they can be passed as extras to the verify screen when the reply holds no author
     * email yet.
     */
    public final String email;
    public final String password;

    public AuthorBindEmailActivity$3(AuthorBindEmailActivity authorBindEmailActivity, String email, String password) {
        this.activity = authorBindEmailActivity;
        this.email = email;
        this.password = password;
    }

    @Override
    public final void onFail(int code, String message) {
        AuthorBindEmailActivity.showBindError(this.activity, AuthorBindEmailActivity.activityContextForErrorText(this.activity).getResources().getString(R.string.on_fail_text));
    }

    @Override
    public final void onSuccess(BaseTr<BindEmailEntity> result) {
        if (result == null) {
            AuthorBindEmailActivity.showBindError(this.activity, AuthorBindEmailActivity.activityContextForResource(this.activity).getResources().getString(R.string.on_fail_text));
        } else if (result.getResult() == 1) {
            this.activity.dismissLoadingDialog();
            // Navigation runs only while the activity is not finishing. A null context skips the
            // isFinishing call through short-circuit evaluation.
            if (AuthorBindEmailActivity.activityContextForCheck(this.activity) == null || !AuthorBindEmailActivity.activityContextForFinish(this.activity).isFinishing()) {
                // Missing data or a blank author email sends the user to the verify screen, and
                // this activity stays open underneath. The branch below instead finishes the
                // activity after opening the author center.
                if (result.getData() == null || TextUtils.isEmpty(result.getData().getAuthor_email())) {
                    Intent intent = new Intent(AuthorBindEmailActivity.activityContextForVerify(this.activity), AuthorBindEmailVerifyActivity.class);
                    intent.putExtra("email", this.email);
                    intent.putExtra("password", this.password);
                    this.activity.startActivity(intent);
                    return;
                }
                UserUtils.updateAuthorInfo(result.getData().getIs_author(), result.getData().getAuthor_email(), (String) null, false);
                this.activity.startActivity(new Intent(AuthorBindEmailActivity.activityContextForIntent(this.activity), AuthorCenterActivity2.class));
                this.activity.finish();
            }
        } else {
            AuthorBindEmailActivity.showBindError(this.activity, result.getErrorMsg());
        }
    }
}

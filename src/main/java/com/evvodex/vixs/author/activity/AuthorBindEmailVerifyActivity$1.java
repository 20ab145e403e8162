/*
 * Handles a reply for AuthorBindEmailVerifyActivity whose data carries an is_bind flag. A reply
 * with is_bind 1 marks the cached user as an author with the pending email, saves the user, routes
 * to the author center or login and closes the verify screen. Any other reply shows a toast, and a
 * transport failure changes nothing.
 */
package com.evvodex.vixs.author.activity;

import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.entity.IsBindEmailEntity;
import com.evvodex.vixs.bookreader.page.ContentUtil;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.login.entity.UserEntity;
import com.evvodex.vixs.manager.UserInfoManager;
import com.evvodex.vixs.utils.UserUtils;

class AuthorBindEmailVerifyActivity$1 extends ACallback<BaseTr<IsBindEmailEntity>> {
    public final AuthorBindEmailVerifyActivity activity;

    public AuthorBindEmailVerifyActivity$1(AuthorBindEmailVerifyActivity authorBindEmailVerifyActivity) {
        this.activity = authorBindEmailVerifyActivity;
    }

    @Override
    public final void onFail(int code, String message) {
    }

    @Override
    public final void onSuccess(BaseTr<IsBindEmailEntity> result) {
        if (AuthorBindEmailVerifyActivity.contextForCallbackCheck(this.activity) == null || !AuthorBindEmailVerifyActivity.contextForFinishCheck(this.activity).isFinishing()) {
            // Success needs all four: a non-null reply, result 1, non-null data and is_bind 1. If
            // any one is missing, the same toast is shown and the screen stays open.
            if (result == null || result.getResult() != 1 || result.getData() == null || result.getData().getIs_bind() != 1) {
                ToastUtils.show(0, this.activity.getString(R.string.on_success_toast_3));
                return;
            }
            UserEntity info = UserUtils.getCurrentUser();
            // With no current user the save is skipped, but navigation and finish still happen.
            if (info != null) {
                info.setIs_author("1");
                info.setAuthor_email(this.activity.email);
                UserInfoManager.getInstance().saveUserInfo(info);
            }
            ContentUtil.jumpAuthorCenterOrLogin(AuthorBindEmailVerifyActivity.contextForContentUtil(this.activity));
            this.activity.finish();
        }
    }
}

/*
 * Handles the reply to the avatar image upload. A failed request, a result other than 1, missing
 * or empty data, or an activity that is finishing all show the failure toast. Otherwise the first
 * entry of the data list becomes the author's avatar, both in authorInfo and in the avatar view.
 * Every path dismisses the loading dialog.
 */
package app.contribute.listener2;

import android.widget.Toast;

import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.activity.AuthorInfoActivity;
import com.evvodex.vixs.entity.BaseTr;

import java.util.List;

import app.http.callback.ResponseCallback;
import f.d.a.l.ImageLoader;
import com.evvodex.common.utils.view.ToastUtils;
import app.ui.binding.ProfileDetailBinding;

/**
 * 用户头像上传结果
 */
public class AuthorAvatarUploadCallback extends ResponseCallback {
    public final AuthorInfoActivity activity;

    public AuthorAvatarUploadCallback(AuthorInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code, String errMsg) {
        ToastUtils.show(activity.mContext.getResources().getString(R.plurals.on_failure_toast), Toast.LENGTH_SHORT);
        activity.dismissLoadingDialog();
    }

    @Override
    public void onSuccess(Object data) {
        BaseTr tr = (BaseTr) data;
        // The data is treated as a list; the size check keeps get(0) below from running on an
        // empty list.
        if (tr.getResult() != 1 || tr.getData() == null || ((List) tr.getData()).size() <= 0) {
            ToastUtils.show(activity.mContext.getResources().getString(R.plurals.on_failure_toast), Toast.LENGTH_SHORT);
            activity.dismissLoadingDialog();
            return;
        }
        // A finishing activity is treated as a failure, so its views are not updated after it
        // starts closing.
        if (activity.mContext.isFinishing()) {
            ToastUtils.show(activity.mContext.getResources().getString(R.plurals.on_failure_toast), Toast.LENGTH_SHORT);
            activity.dismissLoadingDialog();
            return;
        }
        // Only the first element is used; it is cast to String and kept in originalAvatarUrl
        // before being copied into authorInfo.
        activity.originalAvatarUrl = (String) ((List) tr.getData()).get(0);
        activity.authorInfo.setAvatar(activity.originalAvatarUrl);
        ImageLoader.load(activity.originalAvatarUrl, ((ProfileDetailBinding) activity.viewBinding).avatar, R.raw.ic_author_avatar_upload_callback);
        activity.dismissLoadingDialog();
    }
}

package app.main.click;

import android.text.TextUtils;

import app.http.callback.ResponseCallback;
import app.image.ImageLoader;
import com.evvodex.common.utils.view.ToastUtils;
import app.ui.binding.EditConstraintBinding;
import app.tools.build.outline.StringUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.activity.FriendRechargeActivity;
import com.evvodex.vixs.main.entity.FriendRechargeEntity;

/**
 * Looks up a friend by the typed ID and shows their avatar and nickname, or marks the code
 * invalid.
 */
public class FriendRechargeCallback extends ResponseCallback {

    final FriendRechargeActivity activity;

    public FriendRechargeCallback(FriendRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int errorCode, String message) {
        // A network failure resets the preview to the invalid state and clears isLoading.
        ToastUtils.showText(R.string.network_error);
        StringUtils.setTextRes(activity.mContext, R.string.invitation_code_invalid,
                ((EditConstraintBinding) activity.viewBinding).nicknameText);
        ((EditConstraintBinding) activity.viewBinding).avatarImage.setImageResource(R.drawable.placeholder_avater);
        this.activity.isLoading = false;
        this.activity.dismissLoadingDialog();
    }

    @Override
    public void onSuccess(Object data) {
        BaseTr tr = (BaseTr) data;
        // A lookup only counts as valid when the result is 1, data is present and msg is empty.
        if (tr.getResult() == 1 && tr.getData() != null && TextUtils.isEmpty(((FriendRechargeEntity) tr.getData()).getMsg())) {
            // 刷新
            ImageLoader.loadImage(((FriendRechargeEntity) tr.getData()).getAvater(), ((EditConstraintBinding) activity.viewBinding).avatarImage, R.drawable.placeholder_avater);
            ((EditConstraintBinding) activity.viewBinding).nicknameText.setText(((FriendRechargeEntity) tr.getData()).getNickname());
            // The ID is read from the input when the response arrives, so it records the text the
            // field holds at that point.
            this.activity.friendId = StringUtils.readText(((EditConstraintBinding) activity.viewBinding).friendIdInput, new StringBuilder(), "");
            this.activity.isLoading = true;
        } else if (tr.getResult() == 1 && tr.getData() != null) {
            // A non-empty msg means the server rejected the code, and its text is shown as the
            // toast.
            ToastUtils.show(((FriendRechargeEntity) tr.getData()).getMsg(), 0);
            StringUtils.setTextRes(activity.mContext, R.string.invitation_code_invalid,
                    ((EditConstraintBinding) activity.viewBinding).nicknameText);
            ((EditConstraintBinding) activity.viewBinding).avatarImage.setImageResource(R.drawable.placeholder_avater);
            this.activity.isLoading = false;
        } else {
            ToastUtils.showText(R.string.network_error);
            this.activity.isLoading = false;
        }
        // The loading dialog is dismissed on every success path.
        this.activity.dismissLoadingDialog();
    }
}

/*
 * Handles the lookup that checks an entered invitation code before a friend recharge. A valid
 * response fills the avatar and nickname preview, stores the code as agentId and sets agentFound
 * to true. Every other outcome shows a message and sets agentFound to false. All outcomes except a
 * non-1 result also reset the preview to the invalid-code placeholder. The loading dialog is
 * dismissed on every path.
 */
package app.main.click;

import android.text.TextUtils;

import app.http.callback.ResponseCallback;
import com.evvodex.common.manager.GlideManager;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.vixs.databinding.ActivityRechargeBinding;
import app.tools.build.outline.StringUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.activity.FriendRechargeActivity;
import com.evvodex.vixs.main.entity.FriendRechargeEntity;

public class FriendRechargeCallback extends ResponseCallback<BaseTr<FriendRechargeEntity>> {

    final FriendRechargeActivity activity;

    public FriendRechargeCallback(FriendRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int errorCode, String message) {
        // A network failure resets the preview to the invalid state and clears agentFound.
        ToastUtils.showText(R.string.network_error);
        StringUtils.setTextRes(activity.mContext, R.string.invitation_code_invalid,
                ((ActivityRechargeBinding) activity.viewBinding).titleTextView);
        ((ActivityRechargeBinding) activity.viewBinding).iconImageView.setImageResource(R.drawable.placeholder_avater);
        this.activity.agentFound = false;
        this.activity.dismissLoadingDialog();
    }

    @Override
    public void onSuccess(BaseTr<FriendRechargeEntity> data) {
        BaseTr tr = (BaseTr) data;
        // A code counts as valid only when the result is 1, data is present and the entity's msg
        // is empty. A non-empty msg carries the server's rejection text.
        if (tr.getResult() == 1 && tr.getData() != null && TextUtils.isEmpty(((FriendRechargeEntity) tr.getData()).getMsg())) {
            // 刷新
            GlideManager.loadImage(((FriendRechargeEntity) tr.getData()).getAvater(), ((ActivityRechargeBinding) activity.viewBinding).iconImageView, R.drawable.placeholder_avater);
            ((ActivityRechargeBinding) activity.viewBinding).titleTextView.setText(((FriendRechargeEntity) tr.getData()).getNickname());
            // agentId is read from the edit text when the reply arrives. If the text changed while
            // the request was in flight, the newer text is stored.
            this.activity.agentId = StringUtils.readText(((ActivityRechargeBinding) activity.viewBinding).editText, new StringBuilder(), "");
            this.activity.agentFound = true;
        } else if (tr.getResult() == 1 && tr.getData() != null) {
            // Result 1 with a non-empty msg: the server's message is shown, and the title and
            // avatar go back to the invalid-code state.
            ToastUtils.show(((FriendRechargeEntity) tr.getData()).getMsg(), 0);
            StringUtils.setTextRes(activity.mContext, R.string.invitation_code_invalid,
                    ((ActivityRechargeBinding) activity.viewBinding).titleTextView);
            ((ActivityRechargeBinding) activity.viewBinding).iconImageView.setImageResource(R.drawable.placeholder_avater);
            this.activity.agentFound = false;
        } else {
            // Any other result, or missing data, is reported as a network error without touching
            // the preview.
            ToastUtils.showText(R.string.network_error);
            this.activity.agentFound = false;
        }
        // Dismissed after every branch, so the dialog never stays up after a reply.
        this.activity.dismissLoadingDialog();
    }
}

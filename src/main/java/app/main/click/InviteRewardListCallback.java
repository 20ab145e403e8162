/*
 * Passes the invite reward list response to FastManager's shared request control, using the
 * control the activity creates. A failure forwards the message to onRequestError. A success passes
 * the invitereward list when the result is 1 and data exists, and null otherwise. A bad result
 * still ends in onRequestSuccess with null data, not in onRequestError.
 */
package app.main.click;

import app.http.callback.ResponseCallback;
import com.evvodex.common.app.FastManager;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.activity.InviteRewardListActivity;
import com.evvodex.vixs.main.entity.InviteFriendRewardEntity;

public class InviteRewardListCallback extends ResponseCallback<BaseTr<InviteFriendRewardEntity>> {

    private final InviteRewardListActivity activity;

    public InviteRewardListCallback(InviteRewardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int errorCode, String message) {
        FastManager.getInstance().httpRequestControl.onRequestError(this.activity.createRequestControl(), message);
    }

    @Override
    public void onSuccess(BaseTr<InviteFriendRewardEntity> data) {

        BaseTr tr = (BaseTr) data;
        if (tr.getResult() == 1 && tr.getData() != null) {
            // The third argument is null on both success paths; only the list argument changes.
            FastManager.getInstance().httpRequestControl.onRequestSuccess(this.activity.createRequestControl(),
                    ((InviteFriendRewardEntity) tr.getData()).getInvitereward(),
                    null);
        } else {
            FastManager.getInstance().httpRequestControl.onRequestSuccess(this.activity.createRequestControl(),
                    null,
                    null);
        }
    }
}

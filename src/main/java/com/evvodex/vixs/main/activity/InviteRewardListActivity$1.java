/*
 * Forwards the reply for the invite reward records to the shared request control in FastManager,
 * for the activity that created it. Its a override hands the message to onRequestError. Its b
 * override hands onRequestSuccess either the invitereward list or null.
 */
package com.evvodex.vixs.main.activity;

import com.evvodex.common.app.FastManager;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.entity.InviteFriendRewardEntity;

class InviteRewardListActivity$1 extends ACallback<BaseTr<InviteFriendRewardEntity>> {
    /**
     * Owning activity; its createRequestControl() supplies the target for every forward.
     */
    public final InviteRewardListActivity activity;

    public InviteRewardListActivity$1(InviteRewardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int code, String message) {
        FastManager.getInstance().httpRequestControl.onRequestError(this.activity.createRequestControl(), message);
    }

    @Override
    public void b(BaseTr<InviteFriendRewardEntity> response) {
        final BaseTr<InviteFriendRewardEntity> baseTr = response;
        // Any result other than 1, or a missing body, still reaches onRequestSuccess, with null in
        // place of the invitereward list rather than through onRequestError.
        if (baseTr.getResult() == 1 && baseTr.getData() != null) {
            FastManager.getInstance().httpRequestControl.onRequestSuccess(this.activity.createRequestControl(), baseTr.getData().getInvitereward(), null);
        } else {
            FastManager.getInstance().httpRequestControl.onRequestSuccess(this.activity.createRequestControl(), null, null);
        }
    }
}

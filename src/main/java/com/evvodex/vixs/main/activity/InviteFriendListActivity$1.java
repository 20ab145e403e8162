/*
 * Forwards the reply for the invited-friends list to the shared request control in FastManager,
 * for the activity that created it. Its a override hands the message to onRequestError. Its b
 * override hands onRequestSuccess either the inner data list or null.
 */
package com.evvodex.vixs.main.activity;

import com.evvodex.common.app.FastManager;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.entity.InviteFriendOwenEntity;

class InviteFriendListActivity$1 extends ACallback<BaseTr<InviteFriendOwenEntity>> {
    /**
     * Owning activity; its createRequestControl() supplies the target for every forward.
     */
    public final InviteFriendListActivity activity;

    public InviteFriendListActivity$1(InviteFriendListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int code, String message) {
        FastManager.getInstance().httpRequestControl.onRequestError(this.activity.createRequestControl(), message);
    }

    @Override
    public void b(BaseTr<InviteFriendOwenEntity> response) {
        final BaseTr<InviteFriendOwenEntity> baseTr = response;
        // Any result other than 1, or a missing body, still goes to onRequestSuccess, with null in
        // place of the list rather than through onRequestError.
        if (baseTr.getResult() == 1 && baseTr.getData() != null) {
            FastManager.getInstance().httpRequestControl.onRequestSuccess(this.activity.createRequestControl(), baseTr.getData().getData(), null);
        } else {
            FastManager.getInstance().httpRequestControl.onRequestSuccess(this.activity.createRequestControl(), null, null);
        }
    }
}

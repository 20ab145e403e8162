/*
 * Passes the invited-friend list response to FastManager's shared request control, using the
 * control the activity creates for this screen. A failure forwards the message to onRequestError.
 * A success forwards the inner list when the result is 1 and data exists, and null otherwise. A
 * bad result therefore still goes through onRequestSuccess, with null data, rather than
 * onRequestError.
 */
package app.main.click;

import app.http.callback.ResponseCallback;
import com.evvodex.common.app.FastManager;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.activity.InviteFriendListActivity;
import com.evvodex.vixs.main.entity.InviteFriendOwenEntity;

public class InviteFriendListCallback extends ResponseCallback<BaseTr<InviteFriendOwenEntity>> {

    private final InviteFriendListActivity activity;

    public InviteFriendListCallback(InviteFriendListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int errorCode, String message) {
        FastManager.getInstance().httpRequestControl.onRequestError(this.activity.createRequestControl(), message);
    }

    @Override
    public void onSuccess(BaseTr<InviteFriendOwenEntity> data) {
        BaseTr tr = (BaseTr) data;
        if (tr.getResult() == 1 && tr.getData() != null) {

            // The inner getData() on the entity yields the list handed on; the third argument is
            // null on both success paths.
            FastManager.getInstance().httpRequestControl.onRequestSuccess(this.activity.createRequestControl(),
                    ((InviteFriendOwenEntity) tr.getData()).getData(),
                    null);
        } else {
            FastManager.getInstance().httpRequestControl.onRequestSuccess(this.activity.createRequestControl(),
                    null,
                    null);
        }
    }
}

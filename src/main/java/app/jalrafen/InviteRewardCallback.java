/*
 * Handles the invite reward response and passes the reward entity to showInviteReward. It does so
 * only when the result code is 1 and data is present, and failures are ignored.
 */
package app.jalrafen;

import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.entity.InviteFriendRewardEntity;

import app.http.callback.ResponseCallback;

public class InviteRewardCallback extends ResponseCallback {
    public final InvitePresenter presenter;

    public InviteRewardCallback(InvitePresenter invitePresenter) {
        this.presenter = invitePresenter;
    }

    @Override
    public void onFailure(int code, String msg) {
    }

    @Override
    public void onSuccess(Object obj) {
        // Cast without a null check, so a null response throws before the result code is read.
        BaseTr tr = (BaseTr) obj;
        if (tr.getResult() == 1 && tr.getData() != null) {
            this.presenter.view.showInviteReward((InviteFriendRewardEntity) tr.getData());
        }
    }
}

/*
 * Handles the invite rules response and passes the rules entity to showInviteRule. It does so only
 * when the result code is 1 and data is present, and failures change nothing.
 */
package app.jalrafen;

import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.entity.InviteFriendRuleEntity;

import app.http.callback.ResponseCallback;

public class InviteRuleCallback extends ResponseCallback {
    public final InvitePresenter presenter;

    public InviteRuleCallback(InvitePresenter invitePresenter) {
        this.presenter = invitePresenter;
    }

    @Override
    public void onFailure(int code, String msg) {
    }

    @Override
    public void onSuccess(Object obj) {
        // Same guard pattern as the other invite callbacks. Only a 1 result with non-null data
        // reaches the view.
        BaseTr tr = (BaseTr) obj;
        if (tr.getResult() == 1 && tr.getData() != null) {
            this.presenter.view.showInviteRule((InviteFriendRuleEntity) tr.getData());
        }
    }
}

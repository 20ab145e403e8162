/*
 * Handles the invite task reward response. On success it updates the user's coin and coupon
 * balances through UserManager and then shows the reward. Failures and results without data show
 * the empty state instead.
 */
package app.jalrafen;

import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.entity.TaskRewardEntity;

import app.http.callback.ResponseCallback;
import app.user.session.UserManager;

public class TaskRewardCallback extends ResponseCallback {
    public final InvitePresenter presenter;

    public TaskRewardCallback(InvitePresenter invitePresenter) {
        this.presenter = invitePresenter;
    }

    @Override
    public void onFailure(int code, String msg) {
        this.presenter.view.showInviteEmpty();
    }

    @Override
    public void onSuccess(Object obj) {
        BaseTr tr = (BaseTr) obj;
        // A result other than 1 or missing data is shown the same way as a network failure.
        if (tr.getResult() != 1 || tr.getData() == null) {
            this.presenter.view.showInviteEmpty();
            return;
        }
        // The balances are updated before the view is told, so anything the view reads from
        // UserManager already has the new values.
        UserManager.updateMoney(((TaskRewardEntity) tr.getData()).getMoney_coin(), ((TaskRewardEntity) tr.getData()).getMoney_coupon());
        this.presenter.view.showTaskReward((TaskRewardEntity) tr.getData());
    }
}

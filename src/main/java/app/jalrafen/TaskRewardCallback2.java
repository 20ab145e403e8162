/*
 * Reward-claim callback for a TaskNoticePresenter. On result 1 with data it shows the reward
 * through the presenter's view and updates the user's coin and coupon balances from it. Otherwise
 * it shows a claim-failure toast, and network failures show the same toast.
 */
package app.jalrafen;

import com.evvodex.vixs.R;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.entity.TaskRewardEntity;

import app.http.callback.ResponseCallback;
import com.evvodex.common.utils.view.ToastUtils;
import app.user.session.UserManager;

public class TaskRewardCallback2 extends ResponseCallback<BaseTr<TaskRewardEntity>> {
    public final TaskNoticePresenter presenter;

    public TaskRewardCallback2(TaskNoticePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * 网络请求正常的回调
     *
     * @param object
     */
    @Override
    public void onSuccess(BaseTr<TaskRewardEntity> object) {
        BaseTr<TaskRewardEntity> tr = (BaseTr) object;
        // Both the view call and the balance update read the reward data, so they run only after
        // this check confirms it is non-null.
        if (tr.getResult() == 1 && tr.getData() != null) {
            presenter.value.showReward(tr);
            UserManager.updateMoney(tr.getData().getMoney_coin(), tr.getData().getMoney_coupon());
        } else {
            ToastUtils.showText(R.string.str_claim_failure);
        }
    }

    /**
     * 网络请求失败回调
     *
     * @param code 错误码
     * @param msg  错误信息
     */
    @Override
    public void onFailure(int code, String msg) {
        ToastUtils.showText(R.string.str_claim_failure);
    }
}

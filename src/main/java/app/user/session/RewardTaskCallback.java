/*
 * Handles the result of a sign-in reward request by writing it into the shared SignInManager
 * fields signedDay, pendingReward and coinCount and notifying its listeners. A failed request, or
 * a response without result 1 and data, sets signedDay to -1 and calls onSignReset on each
 * listener.
 */
package app.user.session;

import android.app.Activity;
import android.widget.Toast;

import com.evvodex.vixs.R;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.entity.TaskRewardEntity;

import com.evvodex.common.utils.view.ToastUtils;

import app.http.callback.ResponseCallback;

/**
 * 描述: 任务奖励回调
 */
public class RewardTaskCallback extends ResponseCallback<BaseTr<TaskRewardEntity>> {

    public final SignInManager signInManager;
    public final Activity hostActivity;

    public RewardTaskCallback(SignInManager signInManager, Activity hostActivity) {
        this.signInManager = signInManager;
        this.hostActivity = hostActivity;
    }

    @Override
    public void onFailure(int statusCode, String responseString) {
        // signedDay is set before the loop so each listener already sees -1 when notified.
        signInManager.signedDay = -1;
        for (SignInManager.SignListener listener : signInManager.listeners) {
            listener.onSignReset();
        }
    }

    @Override
    public void onSuccess(BaseTr<TaskRewardEntity> response) {
        BaseTr<TaskRewardEntity> taskTr = response;
        // 奖励不再展示时提示并通知隐藏
        if (taskTr.getResult() == 1 && taskTr.getData() != null && taskTr.getData().getIs_show() == 0) {
            // This check does not return, so a reward with is_show 0 also runs the success branch
            // below. Listeners get onSignHidden, and money is still updated and the sign list
            // reloaded.
            signInManager.signedDay = -1;
            ToastUtils.show(hostActivity.getResources().getString(R.string.str_reward_tip), Toast.LENGTH_SHORT);
            for (SignInManager.SignListener listener : signInManager.listeners) {
                listener.onSignHidden();
            }
        }
        // 领取成功：更新余额并刷新签到列表
        if (taskTr.getResult() == 1 && taskTr.getData() != null) {
            // coinCount takes the response's is_do value, and loadSignList runs only after money
            // and count are updated.
            signInManager.pendingReward = true;
            UserManager.updateMoney(taskTr.getData().getMoney_coin(),
                    taskTr.getData().getMoney_coupon());
            signInManager.coinCount = taskTr.getData().getIs_do();
            signInManager.loadSignList();
        } else {
            signInManager.pendingReward = false;
            signInManager.signedDay = -1;
            for (SignInManager.SignListener listener : signInManager.listeners) {
                listener.onSignReset();
            }
        }
    }
}

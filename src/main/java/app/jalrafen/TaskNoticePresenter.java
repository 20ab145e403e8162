/*
 * Backs a task screen hosted in a Fragment by requesting the reward for enabling notifications and
 * loading the task list. Each request sends the device's timezone offset in hours and the current
 * time in seconds. A granted reward is shown and the user's coin and coupon balances are updated.
 * A task list is shown when one arrives, and the empty page appears when the list request fails or
 * returns no data.
 */
package app.jalrafen;

import androidx.fragment.app.Fragment;

import com.evvodex.vixs.R;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.entity.TaskListEntity;
import com.evvodex.vixs.main.entity.TaskRewardEntity;

import app.base.WeakValueHolder;
import app.http.callback.ResponseCallback;
import app.http.request.ApiRequest;
import com.evvodex.common.utils.view.ToastUtils;
import app.user.session.UserManager;
import app.util.security.DateFormats;

import java.util.List;

public class TaskNoticePresenter extends WeakValueHolder<TaskNoticePresenter.TaskView> {
    public interface TaskView {
        /**
         * 领取任务奖励
         */
        void showReward(BaseTr<TaskRewardEntity> tr);

        void showTaskCount(int count);

        /**
         * 显示任务
         */
        void showTasks(List<TaskListEntity> tasks);

        /**
         * 展示空白页
         */
        void showEmpty();

        void hideLoading();

        void showAdNotReady();

        void onAdShown();

        void refreshTask();
    }

    public TaskNoticePresenter(TaskView view) {
        super(view);

        // The view must be a Fragment, since it is cast to get its activity; any other TaskView
        // throws ClassCastException here.
        attach(view, ((Fragment) view).getActivity());
    }

    /**
     * 领取开启通知奖励
     */
    public void requestOpenNoticeReward() {
        ApiRequest request = new ApiRequest("task/openNotice");
        request.addParam("task_type", "8");
        request.addParam("local_utc", "" + DateFormats.getTimeZoneOffsetHours());
        // Integer division of milliseconds by 1000 sends whole seconds, for example 12,345 ms
        // becomes 12.
        request.addParam("local_time", "" + System.currentTimeMillis() / 1000L);
        request.execute(new ResponseCallback<BaseTr<TaskRewardEntity>>() {
            /**
             * 网络请求正常的回调
             *
             * @param object
             */
            @Override
            public void onSuccess(BaseTr<TaskRewardEntity> object) {
                BaseTr<TaskRewardEntity> tr = (BaseTr) object;
                // Balances are updated only on result 1 with data; any other result and a network
                // failure both show the same claim-failure toast.
                if (tr.getResult() == 1 && tr.getData() != null) {
                    value.showReward(tr);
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
        });
    }

    /**
     * 加载任务列表
     */
    public void loadAtTasks() {
        ApiRequest request = new ApiRequest("common/getAtTask");
        request.addParam("local_utc", "" + DateFormats.getTimeZoneOffsetHours());
        request.addParam("local_time", "" + System.currentTimeMillis() / 1000L);
        request.execute(new ResponseCallback<BaseTr<List<TaskListEntity>>>() {
            /**
             * 网络请求正常的回调
             *
             * @param object
             */
            @Override
            public void onSuccess(BaseTr<List<TaskListEntity>> object) {
                BaseTr<List<TaskListEntity>> tr = (BaseTr) object;
                // Result 1 with non-null data shows the list, even an empty one, and anything
                // else, like a failed request, shows the empty page.
                if (tr.getResult() == 1 && tr.getData() != null) {
                    value.showTasks(tr.getData());
                } else {
                    value.showEmpty();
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
                value.showEmpty();
            }
        });
    }
}

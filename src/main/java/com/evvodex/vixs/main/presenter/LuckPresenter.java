/*
 * Drives a lottery screen through three independent requests: lottery info, a task reward claim
 * and a lottery result. Each request has a matching pair of IView methods, one for data and one
 * for error text. Every callback first drops the response if the activity is missing or destroyed.
 * Requests are tagged with this presenter, and no state is kept between calls, so the caller
 * decides their order.
 */
package com.evvodex.vixs.main.presenter;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.PostRequest;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.entity.LotteryInfoEntity;
import com.evvodex.vixs.main.entity.LotteryResultEntity;
import com.evvodex.vixs.main.entity.TaskRewardEntity;

public class LuckPresenter extends BasePresenter<LuckPresenter.IView> {


    public LuckPresenter(Object model) {
        super(model);
    }

    /**
     * 加载抽奖信息
     */
    public void loadLotteryInfo() {
        PostRequest request = ViseHttp.POST("task/lotteryInfo");
        request.tag = this;

        request.request(new ACallback<BaseTr<LotteryInfoEntity>>() {

            @Override
            public void onSuccess(BaseTr<LotteryInfoEntity> baseTr) {
                if (activity == null || activity.isDestroyed()) {
                    return;
                }

                // Success requires result 1 and non-null data. Any other result shows the server
                // error message carried in the same response.
                if (baseTr.getResult() == 1 && baseTr.getData() != null) {
                    model.showLotteryInfo(baseTr.getData());
                } else {
                    model.showLotteryInfoError(baseTr.getErrorMsg());
                }
            }

            // Transport errors use the same error method as a rejected response, so the view can
            // only tell them apart by the message text.
            @Override
            public void onFail(int errCode, String errMsg) {
                if (activity == null || activity.isDestroyed()) {
                    return;
                }
                model.showLotteryInfoError(errMsg);
            }
        });
    }

    /**
     * 领取任务奖励
     */
    public void receiveTaskReward(String taskCode, String taskToken, String isDouble) {
        PostRequest request = ViseHttp.POST("task/reward");
        request.tag = this;

        // All three values are sent as the given strings. isDouble is not parsed, so the caller
        // chooses its exact text.
        request.addParam("is_double", isDouble);
        request.addParam("task_code", taskCode);
        request.addParam("task_token", taskToken);

        request.request(new ACallback<BaseTr<TaskRewardEntity>>() {

            @Override
            public void onSuccess(BaseTr<TaskRewardEntity> baseTr) {
                if (activity == null || activity.isDestroyed()) {
                    return;
                }

                if (baseTr.getResult() == 1 && baseTr.getData() != null) {
                    model.showTaskReward(baseTr.getData());
                } else {
                    model.showTaskRewardError(baseTr.getErrorMsg());
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                if (activity == null || activity.isDestroyed()) {
                    return;
                }

                model.showTaskRewardError(errMsg);
            }
        });
    }

    /**
     * 加载抽奖结果
     */
    public void loadLotteryResult(int cost) {
        PostRequest request = ViseHttp.POST("task/lotteryResult");
        request.tag = this;
        // cost is sent under the key type as decimal text; for example, 10 becomes "10".
        request.addParam("type", cost + "");

        request.request(new ACallback<BaseTr<LotteryResultEntity>>() {

            @Override
            public void onSuccess(BaseTr<LotteryResultEntity> baseTr) {
                if (activity == null || activity.isDestroyed()) {
                    return;
                }

                if (baseTr.getResult() == 1 && baseTr.getData() != null) {
                    model.showLotteryResult(baseTr.getData());
                } else {
                    model.showLotteryResultError(baseTr.getErrorMsg());
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                if (activity == null || activity.isDestroyed()) {
                    return;
                }

                model.showLotteryResultError(errMsg);
            }
        });
    }

    public interface IView {

        void showLotteryInfo(LotteryInfoEntity dataEntity);

        void showLotteryResult(LotteryResultEntity dataEntity);

        void showLotteryInfoError(String msg);

        void showLotteryResultError(String msg);

        void showTaskReward(TaskRewardEntity dataEntity);

        void showTaskRewardError(String msg);
    }
}

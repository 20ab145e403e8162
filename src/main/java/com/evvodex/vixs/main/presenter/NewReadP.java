/*
 * Handles a new-book reading task by loading the task's details for a book and claiming its
 * reward. Both requests report to IView, but their callbacks only check that the activity is set,
 * not whether it is destroyed. A successful video reward also writes a countdown value and a
 * timestamp through SPUtils, then triggers a user info refresh.
 */
package com.evvodex.vixs.main.presenter;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.BaseHttpRequest;
import com.evvodex.common.http.request.PostRequest;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.common.utils.assist.DateUtil;
import com.evvodex.vixs.analytics.analySensor.SensorsUtil;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.entity.TaskReadNewBookEntity;
import com.evvodex.vixs.main.entity.TaskRewardEntity;
import com.evvodex.vixs.utils.UserUtils;

public class NewReadP extends BasePresenter<NewReadP.IView> {

    public NewReadP(Object model) {
        super(model);
    }

    /**
     * 加载新书阅读
     */
    public void loadReadNewBook(String bookId) {
        PostRequest request = ViseHttp.POST("BookColumn/taskReadNewBook");
        // The tag is a fixed string equal to the endpoint, unlike the presenter instance that the
        // other presenters here use.
        request.tag = "BookColumn/taskReadNewBook";
        request.addParam("book_id", bookId);

        request.request(new ACallback<BaseTr<TaskReadNewBookEntity>>() {

            @Override
            public void onSuccess(BaseTr<TaskReadNewBookEntity> baseTr) {
                if (activity == null) {
                    return;
                }
                if (baseTr.getResult() == 1 && baseTr.getData() != null) {
                    model.showReadNewBook(baseTr.getData());
                } else {
                    model.showReadNewBookError();
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                if (activity == null) {
                    return;
                }
                model.showReadNewBookError();
            }
        });
    }

    /**
     * 领取奖励
     */
    public void receiveReadReward(int taskCode, String types, String taskToken) {
        BaseHttpRequest baseHttpRequest = ViseHttp.POST("task/reward");
        // taskCode is an int sent as text. local_utc and local_time carry DateUtil.a() and the
        // device clock in whole seconds.
        baseHttpRequest.addParam("task_code", taskCode + "");
        baseHttpRequest.addParam("local_utc", DateUtil.a() + "");
        baseHttpRequest.addParam("local_time", System.currentTimeMillis() / 1000 + "");
        baseHttpRequest.addParam("task_token", taskToken);
        // Appends SensorsUtil's preset properties as extra parameters on the same request.
        baseHttpRequest.addParams(SensorsUtil.getPresetProperties());

        baseHttpRequest.request(new ACallback<BaseTr<TaskRewardEntity>>() {

            @Override
            public void onSuccess(BaseTr<TaskRewardEntity> baseTr) {
                if (activity == null) {
                    return;
                }
                if (baseTr.getResult() == 1 && baseTr.getData() != null) {
                    // Only video rewards reset the countdown, and only for task codes other than
                    // 34. Other types go straight to the view.
                    if (types.equals("video")) {
                        if (taskCode != 34) {
                            // SPUtils.putLong takes the value before the key. Here 60 * 1000 =
                            // 60,000 ms is stored as the remaining countdown, and the current time
                            // as the exit stamp.
                            SPUtils.putLong(60 * 1000L, "RESIDUE_COUNT_DOWN_TIME");
                            SPUtils.putLong(System.currentTimeMillis(), "EXIT_TIME_STAMP");
                        }
                    }
                    // The preferences are written before the view is notified, and the user info
                    // refresh runs after the view update.
                    model.showReward(baseTr.getData());
                    UserUtils.refreshUserInfo();
                } else {
                    model.showRewardError(baseTr.getErrorMsg());
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                if (activity == null) {
                    return;
                }
                model.showRewardError(errMsg);
            }
        });


    }


    public interface IView {

        void showReadNewBook(TaskReadNewBookEntity dataEntity);

        void showReadNewBookError();

        void showReward(TaskRewardEntity dataEntity);

        void showRewardError(String msg);
    }
}

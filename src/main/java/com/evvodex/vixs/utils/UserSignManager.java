/*
 * Keeps the user's daily sign-in state and relays it to registered listeners. requestSignData
 * loads the sign calendar and sign performs the sign-in. A successful sign sets rewardPending,
 * updates coins and reloads the calendar, and that reload then reports onSignSuccess instead of
 * onSignStatusUpdated. The singleton's fields carry state between the two flows. Every callback
 * iterates listeners, a plain ArrayList, so adding or removing a listener from inside a callback
 * can throw ConcurrentModificationException.
 */
package com.evvodex.vixs.utils;

import android.app.Activity;
import android.content.Intent;

import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.BaseHttpRequest;
import com.evvodex.common.http.request.PostRequest;
import com.evvodex.common.utils.assist.DateUtil;
import com.evvodex.common.utils.convert.NumberUtil;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.analytics.analySensor.SensorsUtil;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.login.LoginActivity;
import com.evvodex.vixs.main.entity.SignListEntity;
import com.evvodex.vixs.main.entity.TaskRewardEntity;

import java.util.ArrayList;

/**
 * 签到单例管理类
 */
public class UserSignManager {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    public static volatile UserSignManager instance = null;

    /**
     * -1 means no usable status. It is set when the task is hidden, when a sign call fails, or
     * when a plain calendar load finds the user logged out; otherwise it holds the server's
     * signDay status.
     */
    public int signStatus = -1;
    /**
     * The server's signDay num from the last successful calendar load, passed to onSignSuccess as
     * signDay.
     */
    public int signDayCount;
    /**
     * Coupon amount of the selected sign day times its multiple; it keeps its previous value when
     * that computation throws.
     */
    public int signCouponAmount;
    /**
     * is_do from the last successful sign response, passed to onSignSuccess as taskIsNext.
     */
    public int taskIsDo;
    /**
     * Set only after a successful sign call. It makes the following calendar load report
     * onSignSuccess instead of onSignStatusUpdated, and is cleared once that report is made, the
     * sign fails, or a calendar load fails or hides the task.
     */
    public boolean rewardPending;

    public final ArrayList<SignResultListener> listeners = new ArrayList<>();

    public static UserSignManager getInstance() {
        if (instance == null) {
            synchronized (UserSignManager.class) {
                if (instance == null) {
                    instance = new UserSignManager();
                }
            }
        }
        return instance;
    }

    /**
     * Posts common/getSign with the time zone offset and the current time in seconds, then reports
     * to every listener. A response with is_show 0 reports onSignHidden ahead of any other case.
     * Result 1 with a signDay reports onSignSuccess or onSignStatusUpdated, followed by
     * onSignCalendarLoaded. Anything else, including a network failure, reports
     * onSignCalendarFailed.
     */
    public final void requestSignData() {
        BaseHttpRequest signDataRequest = ViseHttp.post("common/getSign");
        signDataRequest.addParam("local_utc", DateUtil.getTimeZoneOffset() + "");
        // Integer division by 1000 turns milliseconds into seconds, so 12345678 ms is sent as
        // 12345.
        signDataRequest.addParam("local_time", System.currentTimeMillis() / 1000 + "");
        signDataRequest.execute(new ACallback<BaseTr<SignListEntity>>() {
            @Override
            public void onFail(int code, String msg) {
                rewardPending = false;
                for (SignResultListener listener : listeners) {
                    // 通知签到日历信息加载失败
                    listener.onSignCalendarFailed();
                }
            }

            @Override
            public void onSuccess(BaseTr<SignListEntity> response) {
                // 不展示签到任务，不加载签到图标
                if (response.getData() != null && response.getData().getIs_show() == 0) {
                    signStatus = -1;
                    rewardPending = false;

                    for (SignResultListener listener : listeners) {
                        // 通知不展示签到任务(删除列表页签到任务卡片 并 隐藏sign icon)
                        listener.onSignHidden();
                    }
                } else if (response.getResult() == 1 && response.getData() != null
                        && response.getData().getSignDay() != null) {
                    // 签到信息获取成功

                    signStatus = response.getData().getSignDay().getStatus();
                    // 查找signData下标：status 为 0 时取 num，否则取 num - 1（最小为 0）
                    int signDay = response.getData().getSignDay().getNum();
                    signDayCount = signDay;

                    // 每日签到获取的优惠券数量
                    int couponAmount = 0;
                    try {
                        int index;
                        // Index example: status 0 with num 3 reads signData[3]. Any other status
                        // with num 3 reads signData[2], and num 0 reads signData[0].
                        if (signStatus == 0) {
                            index = signDay;
                        } else {
                            index = signDay == 0 ? 0 : signDay - 1;
                        }
                        // A multiple of 0 or below counts as 1, so a sign_coupon of 5 gives 10
                        // with multiple 2 and 5 with multiple 0.
                        int multiple = response.getData().getSignData().get(index).getSign_multiple() > 0
                                ? response.getData().getSignData().get(index).getSign_multiple() : 1;
                        couponAmount = NumberUtil.toInt(0, response.getData().getSignData().get(index).getSign_coupon()) * multiple;
                        signCouponAmount = couponAmount;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Only sign() sets rewardPending, so this load follows a successful sign and
                    // reports the reward. The flag is cleared after the loop so that the next
                    // plain load reports a status update.
                    if (rewardPending) {
                        String amount = com.applovin.impl.sdk.ad.f.e(
                                couponAmount,
                                ""
                        );
                        for (SignResultListener listener : listeners) {
                            ArrayList<SignListEntity.SignDataEntity> signData =
                                    (ArrayList<SignListEntity.SignDataEntity>) response.getData().getSignData();
                            // 签到结果信息获取成功
                            listener.onSignSuccess(
                                    taskIsDo,
                                    signDayCount,
                                    amount
                            );
                        }

                        rewardPending = false;
                    } else {
                        // A logged-out user gets -1 here, overriding the status just read. The
                        // reward branch above keeps the server status.
                        signStatus = UserUtils.isLoggedIn() ? response.getData()
                                .getSignDay().getStatus() : -1;
                        for (SignResultListener listener : listeners) {
                            // 签到图标icon状态更新
                            listener.onSignStatusUpdated();
                        }
                    }

                    // Runs after either branch above, so every successful load ends with
                    // onSignCalendarLoaded.
                    for (SignResultListener listener : listeners) {
                        // 签到日历信息获取成功
                        listener.onSignCalendarLoaded(response.getData());
                    }
                } else {
                    rewardPending = false;
                    for (SignResultListener listener : listeners) {
                        // 通知签到日历信息加载失败
                        listener.onSignCalendarFailed();
                    }
                }
            }
        });
    }

    public final void addListener(SignResultListener listener) {
        listeners.add(listener);
    }

    public final void removeListener(SignResultListener listener) {
        listeners.remove(listener);
    }

    /**
     * Without login, sign opens LoginActivity and returns before any listener is notified.
     * Otherwise every listener gets onSigning before the request is posted.
     */
    public final void sign(final Activity activity) {
        if (!UserUtils.isLoggedIn()) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
            return;
        }

        for (SignResultListener listener : listeners) {
            // 签到中
            listener.onSigning();
        }

        PostRequest signRequest = ViseHttp.post("sign/userSign");
        signRequest.addParam("local_utc",
                com.applovin.impl.sdk.ad.f.i(signRequest, "task_type", "1").append(DateUtil.getTimeZoneOffset()).append("").toString());
        signRequest.addParam("local_time", System.currentTimeMillis() / 1000 + "");
        signRequest.addParams(
                SensorsUtil.getPresetProperties()
        );
        signRequest.execute(new ACallback<BaseTr<TaskRewardEntity>>() {
            @Override
            public void onFail(int code, String msg) {
                signStatus = -1;

                for (SignResultListener listener : listeners) {
                    // 通知签到结果信息加载失败
                    listener.onSignFailed();
                }
            }

            @Override
            public void onSuccess(BaseTr<TaskRewardEntity> response) {
                // 不展示签到任务，不加载签到图标
                if (response.getResult() == 1
                        && response.getData() != null
                        && response.getData().getIs_show() == 0) {
                    signStatus = -1;
                    ToastUtils.show(
                            0,
                            activity.getResources().getString(R.string.on_success_text_3)
                    );

                    for (SignResultListener listener : listeners) {
                        // 通知不展示签到任务(删除列表页签到任务卡片 并 隐藏sign icon)
                        listener.onSignHidden();
                    }
                }
                // Only result 1 with data counts as a completed sign. rewardPending makes the
                // reload started below report onSignSuccess.
                if (response.getResult() == 1 && response.getData() != null) {
                    // 签到信息获取成功
                    rewardPending = true;
                    // 更新用户金币信息
                    UserUtils.updateCoins(response.getData().getMoney_coin(), response.getData().getMoney_coupon());

                    taskIsDo = response.getData().getIs_do();

                    // 再次请求签到日历数据
                    requestSignData();
                } else {
                    rewardPending = false;
                    signStatus = -1;

                    for (SignResultListener listener : listeners) {
                        // 通知签到结果信息加载失败
                        listener.onSignFailed();
                    }
                }
            }
        });
    }

    /**
     * Events raised by both request flows; each event goes to every registered listener in
     * registration order.
     */
    public interface SignResultListener {

        // 签到中
        void onSigning();

        // 通知签到日历信息加载失败
        void onSignCalendarFailed();

        // 通知签到结果信息加载失败
        void onSignFailed();

        // 签到图标icon状态更新
        void onSignStatusUpdated();

        // 不展示签到任务(删除列表页签到任务卡片 并 隐藏sign icon)
        void onSignHidden();

        // 签到结果信息获取成功
        void onSignSuccess(int taskIsNext, int signDay, String coupon);

        // 签到日历信息获取成功
        void onSignCalendarLoaded(SignListEntity signListEntity);

    }
}

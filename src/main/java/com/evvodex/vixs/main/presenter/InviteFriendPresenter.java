/*
 * Loads the invite-friend screen's data from the server and hands each result to the view held in
 * `model`. Each public method sends its own POST through ViseHttp and handles the reply in its own
 * callback. No state is shared between calls, and they may run in any order. A reply counts as
 * good only when its result code is 1 and its data is non-null. Most methods ignore failures, but
 * the cumulative-item load and the reward claim report them to the view, and a successful claim
 * also updates the stored balance.
 */
package com.evvodex.vixs.main.presenter;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.BaseHttpRequest;
import com.evvodex.common.http.request.PostRequest;
import com.evvodex.common.utils.assist.DateUtil;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.entity.InviteFriendOwenEntity;
import com.evvodex.vixs.main.entity.InviteFriendRewardCoinEntity;
import com.evvodex.vixs.main.entity.InviteFriendRankEntity;
import com.evvodex.vixs.main.entity.InviteFriendRewardEntity;
import com.evvodex.vixs.main.entity.InviteFriendRuleEntity;
import com.evvodex.vixs.main.entity.TaskRewardEntity;
import com.evvodex.vixs.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

public class InviteFriendPresenter extends BasePresenter<InviteFriendPresenter.InviteVew> {

    public InviteFriendPresenter(Object lifecycleOwner) {
        super(lifecycleOwner);
    }

    //加载累计邀请奖励
    public final void loadCumulativeInvitationItem() {
        BaseHttpRequest request = ViseHttp.post("task/getCumulativeInvitationItem");
        // The client's UTC offset and its clock in epoch seconds are sent as strings; for example
        // 1234567 ms becomes "1234".
        String time = DateUtil.getUtcOffset() + "";
        request.addParam("local_utc", time);
        request.addParam("local_time", (System.currentTimeMillis() / 1000) + "");
        request.enqueue(new ACallback<BaseTr<InviteFriendRewardCoinEntity>>() {
            @Override
            public void onFail(int code, String msg) {
                model.showCumulativeItemError();
            }

            @Override
            public void onSuccess(BaseTr<InviteFriendRewardCoinEntity> result) {
                // The item is shown only when is_show equals "1". A failed call, a bad result
                // code, null data, or any other is_show value (including null, which "1".equals
                // tolerates) all end in showCumulativeItemError, so the view cannot tell hidden
                // from failed.
                if (result.getResult() == 1 && result.getData() != null) {
                    if ("1".equals(result.getData().getIs_show())) {
                        model.showRewardCoin(result.getData());
                        return;
                    }
                }
                model.showCumulativeItemError();
            }
        });

    }

    //加载自己的邀请信息
    public final void loadOwenInvite() {
        // Network failures are ignored, so the view keeps whatever it showed before.
        ViseHttp.post("invite/getOwenInvite").enqueue(new ACallback<BaseTr<InviteFriendOwenEntity>>() {
            @Override
            public void onFail(int code, String msg) {
            }

            @Override
            public void onSuccess(BaseTr<InviteFriendOwenEntity> result) {
                if (result.getResult() != 1) {
                    return;
                }
                if (result.getData() == null) {
                    return;
                }
                model.showOwenInvite(result.getData());
            }
        });
    }

    //加载邀请排行
    public final void loadInviteRank() {
        ViseHttp.post("invite/getInviteRank").enqueue(new ACallback<BaseTr<List<InviteFriendRankEntity>>>() {
            @Override
            public void onFail(int code, String msg) {
            }

            @Override
            public void onSuccess(BaseTr<List<InviteFriendRankEntity>> result) {
                if (result.getResult() != 1) {
                    return;
                }
                if (result.getData() == null) {
                    return;
                }
                // The list is copied into a new ArrayList because the view takes an ArrayList and
                // subList only returns a view of the original. Only the first five entries are
                // kept: for 8 entries, indices 0 to 4 are passed on.
                ArrayList<InviteFriendRankEntity> datas = new ArrayList<>();
                if (result.getData().size() > 5) {
                    datas.addAll(result.getData().subList(0, 5));
                } else {
                    datas.addAll(result.getData());
                }
                model.showInviteRank(datas);
            }
        });
    }

    //邀请奖励
    public final void loadInviteReward() {
        BaseHttpRequest request = ViseHttp.post("invite/getInviteReward");
        // Only the first page of rewards is ever requested here.
        request.addParam("page", "1");
        request.enqueue(new ACallback<BaseTr<InviteFriendRewardEntity>>() {
            @Override
            public void onFail(int code, String msg) {
            }

            @Override
            public void onSuccess(BaseTr<InviteFriendRewardEntity> result) {
                if (result.getResult() != 1) {
                    return;
                }
                if (result.getData() == null) {
                    return;
                }
                model.showInviteReward(result.getData());
            }
        });
    }

    //邀请任务规则
    public final void loadInviteMessage() {
        ViseHttp.post("invite/getInviteMessage").enqueue(new ACallback<BaseTr<InviteFriendRuleEntity>>() {
            @Override
            public void onFail(int code, String msg) {
            }

            @Override
            public void onSuccess(BaseTr<InviteFriendRuleEntity> result) {
                if (result.getResult() != 1) {
                    return;
                }
                if (result.getData() == null) {
                    return;
                }
                model.showInviteRule(result.getData());
            }
        });
    }

    //领取累计邀请奖励
    public final void claimCumulativeReward(String itemId) {
        PostRequest request = ViseHttp.post("task/cumulativeInvitationReward");
        // Sends the item id with the same local_utc and local_time fields as the cumulative-item
        // load.
        request.addParam("item_id", itemId);
        String time = DateUtil.getUtcOffset() + "";
        request.addParam("local_utc", time);
        request.addParam("local_time", (System.currentTimeMillis() / 1000) + "");
        request.enqueue(new ACallback<BaseTr<TaskRewardEntity>>() {
            @Override
            public void onFail(int code, String msg) {
                model.showClaimError();
            }

            @Override
            public void onSuccess(BaseTr<TaskRewardEntity> result) {
                if (result.getResult() == 1 && result.getData() != null) {
                    // The balance is updated before showTaskReward, so anything the view reads
                    // from UserUtils at that point already reflects the new coin and coupon
                    // amounts.
                    UserUtils.updateBalance(result.getData().getMoney_coin(), result.getData().getMoney_coupon());
                    model.showTaskReward(result.getData());
                } else {
                    model.showClaimError();
                }
            }
        });
    }

    /**
     * Every method here is called from the async callback of one load or claim method in this
     * presenter.
     */
    public interface InviteVew {
        public void showInviteReward(InviteFriendRewardEntity entity);

        public void showInviteRank(ArrayList<InviteFriendRankEntity> entities);

        public void showInviteRule(InviteFriendRuleEntity entity);

        //显示领取错误
        public void showClaimError();

        //累计邀请奖励项加载失败或不显示
        public void showCumulativeItemError();

        //设置自己的邀请信息
        public void showOwenInvite(InviteFriendOwenEntity entity);

        //显示累计邀请奖励
        public void showRewardCoin(InviteFriendRewardCoinEntity entity);

        //领取奖励成功
        public void showTaskReward(TaskRewardEntity entity);
    }
}

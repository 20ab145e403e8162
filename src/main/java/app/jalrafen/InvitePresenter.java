/*
 * Presenter for the invite-friends screen. It holds an InviteView through WeakValueHolder. The
 * separate callback classes in this package (rank list, rules, rewards, own data, task reward)
 * reach that view through this presenter's view field. This file's own request fetches the
 * cumulative invitation reward, sending the device's time zone offset and current time.
 */
package app.jalrafen;


import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.entity.InviteFriendOwenEntity;
import com.evvodex.vixs.main.entity.InviteFriendRankEntity;
import com.evvodex.vixs.main.entity.InviteFriendRewardCoinEntity;
import com.evvodex.vixs.main.entity.InviteFriendRewardEntity;
import com.evvodex.vixs.main.entity.InviteFriendRuleEntity;
import com.evvodex.vixs.main.entity.TaskRewardEntity;

import app.base.WeakValueHolder;
import app.http.callback.ResponseCallback;
import app.http.request.ApiRequest;
import app.http.request.RequestBuilder;
import app.util.security.DateFormats;

import java.util.List;

public class InvitePresenter extends WeakValueHolder<InvitePresenter.InviteView> {
    public InvitePresenter(InviteView inviteView) {
        super(inviteView);
        // The view is also cast to FragmentActivity, so an InviteView that is not a
        // FragmentActivity throws ClassCastException here.
        attach(inviteView, (androidx.fragment.app.FragmentActivity) inviteView);
    }

    public void loadCumulativeCoin() {
        RequestBuilder<ApiRequest> request = new ApiRequest("task/getCumulativeInvitationItem");
        // Sends the offset in whole hours as computed by DateFormats, turned into a decimal
        // string.
        request.addParam("local_utc", "" + DateFormats.getTimeZoneOffsetHours());
        // Converts milliseconds to whole seconds by integer division, so 1700000000123 ms is sent
        // as "1700000000".
        request.addParam("local_time", "" + System.currentTimeMillis() / 1000L);
        request.execute(new ResponseCallback() {
            @Override
            public void onFailure(int code, String msg) {
                view.showLoadError();
            }

            @Override
            public void onSuccess(Object obj) {
                BaseTr tr = (BaseTr) obj;
                InviteFriendRewardCoinEntity entity;
                // The reward is shown only if result is 1, data is present and is_show equals the
                // string "1". Any other value, including null, falls through to showLoadError.
                if (tr.getResult() == 1 && tr.getData() != null && "1".equals(((InviteFriendRewardCoinEntity) tr.getData()).getIs_show())) {
                    entity = (InviteFriendRewardCoinEntity) tr.getData();
                    view.showRewardCoin(entity);
                    return;
                }
                // A success that does not meet the show conditions is reported to the view just
                // like a network failure.
                view.showLoadError();
            }
        });
    }

    /**
     * UI side of the invite screen. Each method is called by one of the invite callbacks or by
     * loadCumulativeCoin.
     */
    public interface InviteView {
        void showInviteEmpty();

        void showInviteOwen(InviteFriendOwenEntity inviteFriendOwenEntity);

        void showInviteReward(InviteFriendRewardEntity inviteFriendRewardEntity);

        void showInviteRule(InviteFriendRuleEntity inviteFriendRuleEntity);

        void showLoadError();

        void showRankList(List<InviteFriendRankEntity> list);

        void showRewardCoin(InviteFriendRewardCoinEntity inviteFriendRewardCoinEntity);

        void showTaskReward(TaskRewardEntity taskRewardEntity);
    }
}

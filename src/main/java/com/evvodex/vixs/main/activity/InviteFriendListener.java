package com.evvodex.vixs.main.activity;

import com.evvodex.vixs.databinding.ActivityInviteFriendBinding;
import com.evvodex.vixs.main.adapter.InviteFriendRewardAdapter;
import com.evvodex.vixs.main.entity.InviteFriendRewardCoinEntity;
import com.evvodex.vixs.widget.MScrollView;

/**
 * The invite screen's reward-row taps and page scrolls. A tap claims the tier unless a claim is
 * still running (isRequesting); a scroll restyles the toolbar for the new scroll position.
 */
public final class InviteFriendListener implements InviteFriendRewardAdapter.OnClickListener, MScrollView.OnScrollListener {
    public final InviteFriendActivity activity;

    public InviteFriendListener(InviteFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRewardClick(InviteFriendRewardCoinEntity.InviteListEntity item) {
        if (activity.isRequesting) {
            return;
        }
        activity.isRequesting = true;
        activity.presenter.claimCumulativeReward(item.getItem_id());
    }

    @Override
    public void onScroll() {
        InviteFriendActivity.updateToolbarForScroll(activity,
                ((ActivityInviteFriendBinding) activity.viewBinding).scrollView.getScrollY());
    }
}

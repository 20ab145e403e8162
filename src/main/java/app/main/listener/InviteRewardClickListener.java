package app.main.listener;

import android.view.View;

import app.main.click.InviteFriendRewardListener;
import app.util.DebouncedClickListener;
import com.evvodex.common.utils.view.ToastUtils;

import com.evvodex.vixs.R;
import com.evvodex.vixs.main.activity.InviteFriendActivity;
import com.evvodex.vixs.main.adapter.InviteFriendRewardAdapter;
import com.evvodex.vixs.main.presenter.InviteFriendPresenter;
import com.evvodex.vixs.main.entity.InviteFriendRewardCoinEntity;

import java.util.Objects;

/**
 * Debounced claim of the cumulative invite reward for one list entry.
 */
public class InviteRewardClickListener extends DebouncedClickListener {
    public final InviteFriendRewardAdapter adapter;
    public final InviteFriendRewardCoinEntity.InviteListEntity entity;

    public InviteRewardClickListener(InviteFriendRewardAdapter adapter, InviteFriendRewardCoinEntity.InviteListEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onDebouncedClick(View v) {
        if (adapter.callback == null) return;
        // Only entries whose is_awarded is "0" send a request; any other value, including null,
        // does nothing.
        if ("0".equals(entity.getIs_awarded())) {
            InviteFriendActivity activity = ((InviteFriendRewardListener) adapter.callback).activity;
            // The isRequesting flag on the activity makes a second tap during a request show a
            // toast instead of sending again. It is set before sending and is not cleared here.
            if (activity.isRequesting) {
                ToastUtils.show(R.plurals.on_failure_toast_2);
            } else {
                activity.isRequesting = true;
                InviteFriendPresenter presenter = activity.presenter;
                String itemId = entity.getItem_id();
                Objects.requireNonNull(presenter);
                // task/cumulativeInvitationReward with the item and the local time.
                presenter.claimCumulativeReward(itemId);
            }
        }
    }
}

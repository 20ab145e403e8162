package app.main.listener;

import android.content.Context;
import android.view.View;

import app.http.HttpGlobals;
import app.http.request.RequestBuilder;
import app.main.click.InviteFriendRewardListener;
import app.jalrafen.InvitePresenter;
import app.jalrafen.TaskRewardCallback;
import app.tools.build.outline.StringUtils;
import app.util.DebouncedClickListener;
import app.util.security.DateFormats;
import com.evvodex.common.utils.view.ToastUtils;

import com.evvodex.vixs.main.activity.InviteFriendActivity;
import com.evvodex.vixs.main.adapter.InviteFriendRewardAdapter;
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
            // The rewardRequesting flag on the activity makes a second tap during a request show a
            // toast instead of sending again. It is set before sending and is not cleared here.
            if (activity.rewardRequesting) {
                ToastUtils.show(2131755515);
            } else {
                activity.rewardRequesting = true;
                InvitePresenter presenter = activity.invitePresenter;
                String itemId = entity.getItem_id();
                Objects.requireNonNull(presenter);
                Context context = HttpGlobals.appContext;
                RequestBuilder request = StringUtils.createRequest("task/cumulativeInvitationReward", "item_id", itemId);
                request.put("local_utc", "" + DateFormats.getUtcOffset());
                // Epoch time in whole seconds, for example 12345678 ms becomes 12345.
                request.put("local_time", "" + System.currentTimeMillis() / 1000L);
                request.send(new TaskRewardCallback(presenter));
            }
        }
    }
}

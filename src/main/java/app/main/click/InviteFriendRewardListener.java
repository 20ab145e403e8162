/*
 * Adapter callback that holds the InviteFriendActivity it was created for; the constructor sets
 * the activity and it cannot change.
 */
package app.main.click;

import com.evvodex.vixs.main.activity.InviteFriendActivity;
import com.evvodex.vixs.main.adapter.InviteFriendRewardAdapter;

public final class InviteFriendRewardListener implements InviteFriendRewardAdapter.Callback {
    public final InviteFriendActivity activity;

    public InviteFriendRewardListener(InviteFriendActivity sub) {
        this.activity = sub;
    }
}

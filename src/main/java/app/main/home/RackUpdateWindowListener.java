/*
 * Receives the reward callback for a RackFragment, stores its loaded flag and title on the
 * fragment, and shows the VIP dialog unless the update window flag is set.
 */
package app.main.home;

import app.user.session.UserManager;

public final class RackUpdateWindowListener implements UserManager.RewardCallback {
    public final RackFragment fragment;

    @Override
    public final void onReward(boolean loaded, String title) {
        RackFragment rackFragment = this.fragment;
        // A callback that arrives while the fragment is detached or hidden is dropped entirely, so
        // its values are not stored either.
        if (!rackFragment.isDetached() && !rackFragment.isHidden()) {
            rackFragment.isLoaded = loaded;
            rackFragment.pendingTitle = title;
            // isAdded is checked because getChildFragmentManager needs an attached fragment; the
            // dialog reads the values that were just stored on the fragment.
            if (!d.a0.AppHelper.getBoolean("IS_UPDATE_WINDOW_SHOW", false) && rackFragment.isAdded()) {
                try {
                    UserManager.showVipDialog(rackFragment.isLoaded, rackFragment.pendingTitle, rackFragment.getChildFragmentManager());
                } catch (Exception e) {
                }
            }
        }
    }

    public RackUpdateWindowListener(RackFragment rackFragment) {
        this.fragment = rackFragment;
    }
}

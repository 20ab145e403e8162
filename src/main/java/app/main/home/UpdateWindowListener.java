/*
 * Receives the reward state from UserManager and shows the VIP dialog. The dialog appears only
 * when IS_UPDATE_WINDOW_SHOW is false and the fragment is visible to the user and added.
 */
package app.main.home;

import app.user.session.UserManager;

public final class UpdateWindowListener implements UserManager.RewardCallback {

    public final HomeFragment fragment;

    @Override
    public final void onReward(boolean isLoaded, String type) {
        // Both values are stored before the guards, so they are kept even when the dialog is not
        // shown.
        fragment.isLoaded = isLoaded;
        fragment.lastKey = type;

        if (d.a0.AppHelper.getBoolean("IS_UPDATE_WINDOW_SHOW", false)) {
            // 已经显示过了
            return;
        }
        if (!fragment.visibleToUser) {
            // 不是显示状态
            return;
        }
        if (!fragment.isAdded()) {
            return;
        }

        UserManager.showVipDialog(fragment.isLoaded, fragment.lastKey, fragment.getChildFragmentManager());
    }

    public UpdateWindowListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}

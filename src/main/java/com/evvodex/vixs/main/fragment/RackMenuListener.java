/*
 * Receives the bookshelf popup menu's clicks and the VIP sign-in result for JalraFenFragment. Menu
 * clicks are dispatched by the clicked view's id and act on the pager page under the current tab.
 * History opens ReadHistoryActivity, edit puts the page into edit mode, and the right item toggles
 * grid mode on a shelf page. The sign result is stored on the fragment, and the VIP dialog is
 * shown when the checks allow it.
 */
package com.evvodex.vixs.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.evvodex.common.log.Logger;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.main.activity.ReadHistoryActivity;
import com.evvodex.vixs.main.view.RackMenuPop;
import com.evvodex.vixs.utils.UserUtils;

public final class RackMenuListener implements UserUtils.VipCallBack, RackMenuPop.Icall {
    public final JalraFenFragment fragment;

    public RackMenuListener(JalraFenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMenuClick(View view) {
        JalraFenFragment fragment = this.fragment;
        // The page is looked up once per click, so every branch acts on the page currently shown.
        Fragment currentFragment = fragment.pagerAdapter.getItem(fragment.binding.mallTabLayout.getCurrentTab());
        if (view.getId() == R.id.menuHistoryItem) {
            Context context = fragment.getActivity();
            int historyIndex = 0;
            context.startActivity(new Intent(context, ReadHistoryActivity.class));
        } else if (view.getId() == R.id.menuEditItem) {
            if (currentFragment instanceof JalraFenItemFragment) {
                ((JalraFenItemFragment) currentFragment).enterEditMode();
            } else if (currentFragment instanceof ReadHistoryFragment) {
                Logger.a("当前显示item" + fragment.binding.mallTabLayout.getCurrentTab() + "  " + currentFragment);
                ((ReadHistoryFragment) currentFragment).enterEditMode();
            }
        } else if (view.getId() == R.id.rightMenuItem && (currentFragment instanceof JalraFenItemFragment)) {
            JalraFenItemFragment rackItemFragment = (JalraFenItemFragment) currentFragment;
            // The current mode reads as false while the page has no adapter, so the toggle then
            // sets grid mode to true; otherwise the stored preference (default true) is inverted.
            rackItemFragment.setGridMode(!(rackItemFragment.adapter != null ? SPUtils.getBoolean2("KEY_RACK_MODE_GRID", true) : false));
        }
    }

    @Override
    public void onVipSignResult(String data, boolean status) {
        JalraFenFragment fragment = this.fragment;
        // A detached or hidden fragment drops the result without storing it.
        if (fragment.isDetached() || fragment.isHidden()) {
            return;
        }
        fragment.isSignPending = status;
        fragment.pageName = data;
        // No dialog is shown while the update-window flag is set or while the fragment is not
        // added.
        if (SPUtils.getBoolean2("IS_UPDATE_WINDOW_SHOW", false) || !fragment.isAdded()) {
            return;
        }
        // Any exception from showing the dialog is swallowed, so the stored fields stay set but no
        // dialog appears.
        try {
            boolean signPending = fragment.isSignPending;
            String pageName = fragment.pageName;
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            UserUtils.showVipDialog(childFragmentManager, pageName, signPending);
        } catch (Exception ignored) {
        }
    }
}

/*
 * Turns the unread-count response into UI state in method b. A result of 1 with data writes the
 * count into each settings row whose jumpType is 1007. It then shows or hides the unread label and
 * the Me tab dot, depending on whether the count is positive.
 */
package com.evvodex.vixs.main.fragment;

import android.view.View;

import com.evvodex.common.http.callback.ACallback;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.guide.SplashActivity;
import com.evvodex.vixs.main.entity.SiteMessageReadNumEntity;
import com.evvodex.vixs.main.event.JumpType;

/**
 * Unread message count for the personal page after a pull-to-refresh: it updates the message
 * row's badge, the unread label and the Me tab's dot.
 */
class BookPersonalFragment$9 extends ACallback<BaseTr<SiteMessageReadNumEntity>> {
    final BookPersonalFragment fragment;

    BookPersonalFragment$9(BookPersonalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(BaseTr<SiteMessageReadNumEntity> baseTr) {
        if (baseTr.getResult() == 1 && baseTr.getData() != null) {
            // The loop is bounded by the adapter's data but indexes settingItems, so both must
            // have the same length; notifyDataSetChanged runs once per matching row.
            for (int i = 0; i < fragment.settingAdapter.getData().size(); i++) {
                if (fragment.settingItems.get(i).jumpType == 1007) {
                    fragment.settingItems.get(i).setNum(baseTr.getData().getNoNum());
                    fragment.settingAdapter.notifyDataSetChanged();
                }
            }
            // For example, noNum 3 shows the label with "3" and the dot, while noNum 0 hides both.
            if (baseTr.getData().getNoNum() > 0) {
                fragment.binding.messageUnreadNumLl.setVisibility(View.VISIBLE);
                fragment.binding.messageUnreadNumTv.setText("" + baseTr.getData().getNoNum());
                // The tab dot changes only when the host activity is a SplashActivity.
                if (fragment.getActivity() instanceof SplashActivity) {
                    ((SplashActivity) fragment.getActivity()).setTabVisibility(JumpType.MY, true);
                }
            } else {
                fragment.binding.messageUnreadNumLl.setVisibility(View.GONE);
                if (fragment.getActivity() instanceof SplashActivity) {
                    ((SplashActivity) fragment.getActivity()).setTabVisibility(JumpType.MY, false);
                }
            }
        } else {
            // A result other than 1, or null data, hides the label but leaves the row counts and
            // the tab dot as they were.
            fragment.binding.messageUnreadNumLl.setVisibility(View.GONE);
        }
    }
}

/*
 * Handles the response to the mall channel-tab request for MallFragment. On a failure or an
 * unsuccessful result, it switches the fragment's tabMediator to a custom, error or empty layout.
 * On a non-empty result, it builds the tabs and the view pager. The tab list is cached in
 * fragment.tabs, so a later response with the same channel ids in the same order leaves the
 * existing tabs and pager as they are. Both callbacks return early once the fragment is detached,
 * so no views are touched after that.
 */
package app.main.home;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;

import app.http.callback.ResponseCallback;
import app.main.listener.ChannelPagerAdapter;
import app.ui.binding.CoordinatorTabBinding;

import com.evvodex.vixs.R;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.entity.MallTabEntity;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public class ChannelTabCallback extends ResponseCallback<BaseTr<List<MallTabEntity>>> {
    public final MallFragment fragment;

    public ChannelTabCallback(MallFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int code, String message) {
        // Returns before reading network state, so a request that ends after detachment changes no
        // status layout.
        if (fragment.isDetached()) return;
        // 请求失败展示
        boolean hasNetwork = d.a0.AppHelper.isNetworkConnected(fragment.activity);
        // The failure branch picks a different tabMediator call depending on what d.a0.AppHelper.isNetworkConnected
        // returns for the activity.
        if (!hasNetwork) {
            fragment.tabMediator.showCustomLayout(R.layout.channel_tab_callback, R.id.view_00fb);
        } else {
            fragment.tabMediator.showErrorLayout();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(BaseTr<List<MallTabEntity>> object) {
        BaseTr tr = (BaseTr) object;
        if (fragment.isDetached()) return;

        // A result of 1 is the only success code; any other value hides the tab strip and shows
        // the error layout, even when data is present.
        if (tr.getResult() == 1) {
            // A null or empty list hides the tab strip and shows the empty layout rather than
            // building zero tabs.
            if (tr.getData() != null && ((List) tr.getData()).size() > 0) {
                // 渠道数据正常展示
                ((CoordinatorTabBinding) fragment.binding).tabs.setVisibility(View.VISIBLE);
                fragment.tabMediator.showSuccessLayout();
                bindTabData((List<MallTabEntity>) tr.getData());
            } else {
                // 渠道数据为空
                ((CoordinatorTabBinding) fragment.binding).tabs.setVisibility(View.GONE);
                fragment.tabMediator.showEmptyLayout();
            }
        } else {
            // 数据获取失败
            ((CoordinatorTabBinding) fragment.binding).tabs.setVisibility(View.GONE);
            fragment.tabMediator.showErrorLayout();
        }
    }

    private void bindTabData(List<MallTabEntity> tabs) {
        // Skips the rebuild when the cached list has the same size and the same channel_id at each
        // position. For example, cached ids [3, 5] against new [3, 5] return here, while [5, 3] or
        // an added third tab rebuilds.
        if (fragment.tabs != null && fragment.tabs.size() == tabs.size()) {
            boolean change = false;
            for (int i = 0; i < tabs.size(); i++) {
                int oldId = fragment.tabs.get(i).channel_id;
                int newId = tabs.get(i).channel_id;
                if (oldId != newId) {
                    change = true;
                    break;
                }
            }
            // 数据如果没有变化
            if (!change) return;
        }

        // Each tab title is the trimmed channel_name, or an empty string when the name is null or
        // empty.
        for (MallTabEntity tab : tabs) {
            TabLayout tabLayout = ((CoordinatorTabBinding) fragment.binding).tabs;
            tabLayout.addTab(tabLayout.newTab().setText(TextUtils.isEmpty(tab.channel_name) ? "" : tab.channel_name.trim()));
        }

        ((CoordinatorTabBinding) fragment.binding).pager.setAdapter(new ChannelPagerAdapter(fragment.getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, tabs));
        ((CoordinatorTabBinding) fragment.binding).pager.clearOnPageChangeListeners();
        ((CoordinatorTabBinding) fragment.binding).pager.addOnPageChangeListener(new MallPageChangeListener(fragment));
        ((CoordinatorTabBinding) fragment.binding).pager.setAdapter(new ChannelPagerAdapter(fragment.getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, tabs));

        ((CoordinatorTabBinding) fragment.binding).tabs.setupWithViewPager(((CoordinatorTabBinding) fragment.binding).pager);
        // The new list is cached only after the pager is wired, so the comparison above uses it on
        // the next response; secondLayout is shown only when more than one tab exists.
        fragment.tabs = tabs;

        ((CoordinatorTabBinding) fragment.binding).secondLayout.setVisibility(fragment.tabs.size() > 1 ? View.VISIBLE : View.GONE);
    }
}

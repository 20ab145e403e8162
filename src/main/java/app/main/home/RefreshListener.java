/*
 * On a pull-to-refresh of HomeFragment, fetches user info, resets the shared lastFetchTime to 0,
 * reloads the VIP entrance and moves to the next sale ad.
 */
package app.main.home;

public final class RefreshListener implements com.scwang.smart.refresh.layout.listener.OnRefreshListener {

    public final HomeFragment fragment;

    @Override
    public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        fragment.fetchUserInfo();
        HomeFragment.lastFetchTime = 0L;
        fragment.loadVipEntrance();
        fragment.showNextSaleAd();
    }

    public RefreshListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}

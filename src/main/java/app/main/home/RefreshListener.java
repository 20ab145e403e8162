package app.main.home;

public final class RefreshListener implements f.k.a.a.e.d_2 {

    public final HomeFragment fragment;

    @Override
    public final void J(f.k.a.a.a.i_2 refreshLayout) {
        // Pull-to-refresh reloads user info, the VIP entrance and the next sale ad; lastFetchTime
        // is zeroed between these calls.
        fragment.fetchUserInfo();
        HomeFragment.lastFetchTime = 0L;
        fragment.loadVipEntrance();
        fragment.showNextSaleAd();
    }

    public RefreshListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}

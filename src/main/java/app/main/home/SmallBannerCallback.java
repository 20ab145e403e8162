/*
 * Handles the small-banner response requested by HomeFragment.lazyLoad. A result of 1 with a
 * non-empty list replaces the fragment's ads, restarts rotation at index 0 and shows the first ad.
 */
package app.main.home;

import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.entity.SaleAdEntity;

import app.http.callback.ResponseCallback;

import java.util.List;

public class SmallBannerCallback extends ResponseCallback<BaseTr<List<SaleAdEntity>>> {
    public final HomeFragment homeFragment;

    public SmallBannerCallback(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onSuccess(BaseTr<List<SaleAdEntity>> data) {
        BaseTr<List<SaleAdEntity>> response = data;
        // An empty list, missing data or any other result leaves the previous ads and index
        // untouched.
        if (response.getResult() == 1 && response.getData() != null && response.getData().size() > 0) {
            homeFragment.adIndex = 0;
            homeFragment.saleAds.clear();
            homeFragment.saleAds.addAll(response.getData());
            homeFragment.showNextSaleAd();

        }
    }

    /**
     * Failures are ignored, so any ads already loaded keep rotating.
     */
    @Override
    public void onFailure(int code, String msg) {

    }
}

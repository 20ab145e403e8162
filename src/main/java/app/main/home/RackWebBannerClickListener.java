/*
 * Handles a click on one rack banner: opens its URL in WebViewActivity, reports a discover
 * statistic with the banner's item and book ids, hands the banner to the fragment to fill event
 * data, and then records the click.
 */
package app.main.home;

import android.view.View;

import com.evvodex.vixs.main.activity.WebViewActivity;
import com.evvodex.vixs.main.entity.RackBannerEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.stat.StatReporter;

public final class RackWebBannerClickListener implements View.OnClickListener {
    public final RackFragment fragment;
    public final RackBannerEntity banner;

    public RackWebBannerClickListener(RackFragment fragment, RackBannerEntity banner) {
        this.fragment = fragment;
        this.banner = banner;
    }

    @Override
    public final void onClick(View view) {
        WebViewActivity.intoWeb(fragment.activity, "", banner.getUrl());
        // The leading 0, 1 and 5 are passed unchanged; only the item id and book id come from the
        // banner.
        StatReporter.reportDiscoverStat(0, 1, 5, banner.getItem_id(), banner.getBook_id());
        this.fragment.fillBannerEventData(this.banner);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

package app.main.home;

import android.view.View;

import com.evvodex.vixs.main.activity.WebViewActivity;
import com.evvodex.vixs.main.entity.RackBannerEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.stat.StatReporter;

/**
 * Handles a tap on a shelf banner by opening its page and recording the click.
 */
public final class BannerClickListener2 implements View.OnClickListener {
    public final RackFragment fragment;
    public final RackBannerEntity banner;

    public BannerClickListener2(RackFragment fragment, RackBannerEntity banner) {
        this.fragment = fragment;
        this.banner = banner;
    }

    @Override
    public final void onClick(View view) {
        RackFragment rackFragment = this.fragment;
        RackBannerEntity b = this.banner;
        // Opens the banner URL in the web screen with an empty title.
        WebViewActivity.intoWeb(rackFragment.activity, "", b.getUrl());
        // Reports the discover stat with the banner's item and book ids, then fills the fragment's
        // banner event data.
        StatReporter.reportDiscoverStat(0, 1, 5, b.getItem_id(), b.getBook_id());
        this.fragment.fillBannerEventData(this.banner);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

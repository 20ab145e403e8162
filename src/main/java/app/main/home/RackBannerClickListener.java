/*
 * Handles a tap on a rack banner. It opens BookDetail2Activity for the banner's book with
 * BOOK_RANK and RANK_BANNER as source, and sends a discover stat with codes 0, 1 and 5. It then
 * has the fragment fill in banner event data, and passes the click to Sensors auto-tracking last.
 */
package app.main.home;

import android.view.View;

import app.stat.StatReporter;
import com.evvodex.vixs.analySensor.SensorEvents;
import com.evvodex.vixs.analytics.analySensor.bean.SensorsBookParams;
import com.evvodex.vixs.analytics.entity.OperateEnum;
import com.evvodex.vixs.bookdetail.activity.BookDetail2Activity;
import com.evvodex.vixs.bookdetail.entity.SourceEnum;
import com.evvodex.vixs.bookdetail.entity.SourceSubEnum;
import com.evvodex.vixs.main.entity.RackBannerEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class RackBannerClickListener implements View.OnClickListener {
    public final RackFragment fragment;
    public final RackBannerEntity banner;

    public RackBannerClickListener(RackFragment fragment, RackBannerEntity banner) {
        this.fragment = fragment;
        this.banner = banner;
    }

    @Override
    public final void onClick(View view) {
        SensorsBookParams sensorsBookParams = new SensorsBookParams(SensorEvents.BookEntry.readBookselfBanner);
        Long itemId;
        // If item_id cannot be parsed as a long, for example "abc" or null, the error is printed
        // and the detail screen gets a null item id instead of failing.
        try {
            itemId = Long.valueOf(banner.getItem_id());
        } catch (Exception e) {
            e.printStackTrace();
            itemId = null;
        }
        // A book_type of 1 is passed through as 1, and every other value becomes 2.
        BookDetail2Activity.launch(fragment.getContext(), banner.getBook_id()
                , banner.getBook_type() == 1 ? 1 : 2
                , SourceEnum.BOOK_RANK.getType(), SourceSubEnum.RANK_BANNER.getType()
                , itemId
                , OperateEnum.RACK_CARD_BANNER.getId(), 0, sensorsBookParams);

        StatReporter.reportDiscoverStat(0, 1, 5, banner.getItem_id(), banner.getBook_id());

        // This runs after the detail screen has been launched and the stat has been sent, with the
        // same banner entity.
        fragment.fillBannerEventData(banner);

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

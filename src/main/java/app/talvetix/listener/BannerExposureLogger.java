/*
 * Exposure action for a small banner item that only writes a log line with the event's book id; it
 * keeps the event data but not the adapter.
 */
package app.talvetix.listener;

import com.evvodex.vixs.analytics.entity.EventDataBean;
import com.evvodex.vixs.talvetix.adapter.TalveTixSmallBannerAdapter;

import com.evvodex.common.log.Logger.LogUtils;
import app.stat.callback.StatAction;

public class BannerExposureLogger implements StatAction {

    public final EventDataBean eventData;

    public BannerExposureLogger(TalveTixSmallBannerAdapter adapter, EventDataBean eventData) {
        this.eventData = eventData;
    }

    @Override
    public void perform() {
        LogUtils.log(new StringBuilder("曝光了小横幅==========>").append(eventData.book_id).toString());
    }
}

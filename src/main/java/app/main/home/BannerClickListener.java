/*
 * Turns a tapped store banner into an advert jump and a click report. The clicked model is cast to
 * a banner bean, and its goal, book, id, URL and name are copied into a new AdvertEntity. The
 * entity is tagged with fixed store-banner source values and passed with the host's activity and
 * channel to ContentUtil.jumpAdvert. The click is then reported through StatReporter.
 */
package app.main.home;

import android.view.View;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.evvodex.common.utils.LanguageType;
import com.evvodex.vixs.analySensor.SensorEvents;
import com.evvodex.vixs.analytics.analySensor.bean.SensorsBookParams;
import com.evvodex.vixs.bookreader.page.ContentUtil;
import com.evvodex.vixs.analytics.entity.EventDataBean;
import com.evvodex.vixs.analytics.entity.OperateEnum;
import com.evvodex.vixs.bookdetail.entity.SourceEnum;
import com.evvodex.vixs.bookdetail.entity.SourceSubEnum;
import com.evvodex.vixs.talvetix.entity.TalveTixBannerBean;
import com.evvodex.vixs.main.entity.AdvertEntity;

import d.a0.AppUtils;
import app.outline.Outlines;
import app.stat.StatReporter;

/**
 * Converts a clicked banner into an AdvertEntity and passes it to ContentUtil.jumpAdvert, then
 * reports the click.
 */
public final class BannerClickListener
        implements BGABanner.Delegate {
    /**
     * Supplies the activity used for the jump and the channel id used in the sensor parameters.
     */
    public final TalveTixFragment host;

    public BannerClickListener(TalveTixFragment host) {
        this.host = host;
    }

    @Override
    public final void onBannerItemClick(BGABanner banner, View itemView, Object model,
                              int position) {
        TalveTixFragment host = this.host;
        TalveTixBannerBean.BannerBean bean = (TalveTixBannerBean.BannerBean) model;
        // A null model does nothing: no jump and no report.
        if (bean != null) {
            AdvertEntity entity = new AdvertEntity();
            entity.setGoal_type(bean.getGoal_type());
            entity.setGoal_window(bean.getGoal_window());
            // Concatenating with the empty string turns the id into its String form, for example
            // 12 becomes "12".
            entity.setBook_id("" + bean.getBook_id());
            entity.setId("" + bean.getBanner_id());
            entity.setAdvert_url(bean.getBanner_url());
            entity.setBook_type(bean.getBook_type());
            entity.setAdvert_name(bean.getBanner_name());
            // The source, sub-source and operate id are the same for every banner. They mark the
            // click as coming from the store banner.
            entity.setAd_source(SourceEnum.BOOK_STORE.getType());
            entity.setAd_sub_source(SourceSubEnum.STORE_BANNER.getType());
            entity.setOperate_id(OperateEnum.STORE_BANNER.getId());
            // The channel id is the English language code, an underscore and the host's channelId,
            // so channel 3 gives "<code>_3".
            ContentUtil.jumpAdvert(host.activity, entity,
                    new SensorsBookParams(SensorEvents.BookEntry.readDiscoverBanner)
                    .setChannelId(LanguageType.ENGLISH.getLanguage() + "_" + host.channelId));
            // The banner id is passed in both of the last two positions.
            StatReporter.reportDiscoverStat(0, 1, 1, bean.getBanner_id(), bean.getBanner_id());
            EventDataBean eventData = new EventDataBean();
            eventData.book_id = "" + bean.getBook_id();
            eventData.book_type = "" + bean.getBook_type();
            eventData.link_url = bean.getBanner_url();
            eventData.recommend_type = "" + bean.getGoal_type();
            eventData.plate_id = OperateEnum.STORE_BANNER.getId();
            eventData.position_index = Outlines.concat(position, "");
        }
    }
}

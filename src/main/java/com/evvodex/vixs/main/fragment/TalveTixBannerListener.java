/*
 * Fills and handles the slides of a banner in the book mall. fillBannerItem loads each slide's
 * cover and, on an exposure-aware view while the mall page is current, attaches exposure data.
 * onBannerItemClick copies the clicked BannerBean into an AdvertEntity tagged as a book-store
 * banner, hands it to ContentUtil.jumpAdvert with the host fragment's activity and channel id, and
 * then posts a discover stat. Both methods cast the item view to LinearLayout and the model to
 * BannerBean, and do nothing when the model is null.
 */
package com.evvodex.vixs.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.evvodex.common.utils.LanguageType;
import com.evvodex.vixs.R;
import com.evvodex.vixs.analytics.analySensor.bean.SensorsBookParams;
import com.evvodex.vixs.analytics.analytics.AnalyticsPool;
import com.evvodex.vixs.analytics.analytics.entity.EventDataBean;
import com.evvodex.vixs.analytics.analytics.entity.OperateEnum;
import com.evvodex.vixs.analytics.analytics.entity.PageEnum;
import com.evvodex.vixs.analytics.analytics.exposure.ExposureLinearLayout;
import com.evvodex.vixs.analytics.analytics.exposure.ExposureListen;
import com.evvodex.vixs.analytics.analytics.trace.ExposeTracker;
import com.evvodex.vixs.bookdetail.entity.SourceEnum;
import com.evvodex.vixs.bookdetail.entity.SourceSubEnum;
import com.evvodex.vixs.talvetix.entity.TalveTixBannerBean;
import com.evvodex.vixs.bookreader.page.ContentUtil;
import com.evvodex.vixs.main.entity.AdvertEntity;
import com.evvodex.vixs.utils.BookCoverUtils;

public final class TalveTixBannerListener implements BGABanner.Adapter, BGABanner.Delegate {
    /**
     * Host fragment; its activity opens the target and its channelId goes into the sensor params.
     */
    public final TalveTixCommonFragment fragment;

    public TalveTixBannerListener(TalveTixCommonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBannerItemClick(BGABanner banner, View itemView, Object model, int position) {
        LinearLayout view = (LinearLayout) itemView;
        TalveTixBannerBean.BannerBean bannerBean = (TalveTixBannerBean.BannerBean) model;
        // A null model ignores the click completely.
        if (bannerBean != null) {
            // Banner fields are copied across with ids turned into strings by concatenation, plus
            // the book-store banner source, sub-source and operate id, so jumpAdvert treats the
            // banner like any advert.
            AdvertEntity advertEntity = new AdvertEntity();
            advertEntity.setGoal_type(bannerBean.getGoal_type());
            advertEntity.setGoal_window(bannerBean.getGoal_window());
            advertEntity.setBook_id(bannerBean.getBook_id() + "");
            advertEntity.setId(bannerBean.getBanner_id() + "");
            advertEntity.setAdvert_url(bannerBean.getBanner_url());
            advertEntity.setBook_type(bannerBean.getBook_type());
            advertEntity.setAdvert_name(bannerBean.getBanner_name());
            advertEntity.setAd_source(SourceEnum.BOOK_STORE.getType());
            advertEntity.setAd_sub_source(SourceSubEnum.STORE_BANNER.getType());
            advertEntity.setOperate_id(OperateEnum.STORE_BANNER.getId());
            // The channel id sent is the English language code, an underscore, then the fragment's
            // channelId.
            ContentUtil.jumpAdvert(this.fragment.activity, advertEntity,
                    new SensorsBookParams("read_discover_banner")
                            .setChannelId(LanguageType.ENGLISH.getLanguage() + "_" + this.fragment.channelId));

            // 请求上报
            AnalyticsPool.postDiscoverStat(0, 1, 1, bannerBean.getBanner_id(),
                    bannerBean.getBanner_id());

            // The click's event data matches the exposure fields in fillBannerItem, except that no
            // recommend id is set.
            EventDataBean evtBean = new EventDataBean();
            evtBean.book_id = bannerBean.getBook_id() + "";
            evtBean.book_type = bannerBean.getBook_type() + "";
            evtBean.link_url = bannerBean.getBanner_url();
            evtBean.recommend_type = bannerBean.getGoal_type() + "";
            evtBean.plate_id = OperateEnum.STORE_BANNER.getId();
            evtBean.position_index = position + "";
        }

    }

    @Override
    public void fillBannerItem(BGABanner banner, View itemView, Object model, int position) {
        LinearLayout view = (LinearLayout) itemView;
        TalveTixBannerBean.BannerBean bannerBean = (TalveTixBannerBean.BannerBean) model;
        if (bannerBean != null) {
            ImageView iv_cover = view.findViewById(R.id.iv_cover);
            // The cover loads for every slide; exposure tracking is added only when the view is an
            // ExposureLinearLayout and the book mall page is current.
            BookCoverUtils.loadCover(bannerBean.getBanner_pic(), iv_cover);

            // 曝光上报
            if (view instanceof ExposureLinearLayout) {
                if (ExposeTracker.getInstance().isCurrentPage(PageEnum.BOOK_MALL.getTagName())) {
                    EventDataBean evtBean = new EventDataBean();
                    evtBean.plate_id = OperateEnum.STORE_BANNER.getId();
                    evtBean.book_id = bannerBean.getBook_id() + "";
                    evtBean.book_type = bannerBean.getBook_type() + "";
                    evtBean.link_url = bannerBean.getBanner_url();
                    evtBean.recommend_type = bannerBean.getGoal_type() + "";
                    evtBean.position_index = position + "";
                    // Here book_recommend_id carries the banner id as text.
                    evtBean.book_recommend_id = bannerBean.getBanner_id() + "";
                    ((ExposureLinearLayout) view).setEventData(evtBean, PageEnum.BOOK_MALL.getTagName());

                    ((ExposureLinearLayout) view).setExposureListen(new ExposureListen() {
                        @Override
                        public void onExpose() {
                        }
                    });
                }
            }
        }

    }
}

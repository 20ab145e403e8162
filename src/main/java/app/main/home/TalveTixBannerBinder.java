/*
 * Fills each store banner page with its picture and, on the book-mall page, sets up exposure
 * tracking. The banner bean's picture is loaded into the item's image view, and the image is
 * clipped to an outline. When the item root is an ExposureLinearLayout and ExposeTracker reports
 * the book mall as the current page, an EventDataBean is built from the bean and the position.
 * That bean is stored on the layout and handed to a BannerExposureCallback bound to the host
 * fragment.
 */
package app.main.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.evvodex.vixs.R;
import com.evvodex.vixs.analytics.entity.EventDataBean;
import com.evvodex.vixs.analytics.entity.OperateEnum;
import com.evvodex.vixs.analytics.entity.PageEnum;
import com.evvodex.vixs.analytics.exposure.ExposureLinearLayout;
import com.evvodex.vixs.talvetix.entity.TalveTixBannerBean;

import com.evvodex.common.manager.GlideManager;
import app.outline.Outlines;
import com.evvodex.vixs.analytics.analytics.trace.ExposeTracker;
import app.user.session.RoundOutlineProvider;

public final class TalveTixBannerBinder
        implements BGABanner.Adapter {
    public final TalveTixFragment host;

    public TalveTixBannerBinder(TalveTixFragment host) {
        this.host = host;
    }

    @Override
    public final void fillBannerItem(BGABanner banner, View itemView, Object model,
                              int position) {
        LinearLayout layout = (LinearLayout) itemView;
        TalveTixBannerBean.BannerBean bean = (TalveTixBannerBean.BannerBean) model;
        // A null model leaves the page untouched, so it keeps whatever it showed before.
        if (bean != null) {
            String bannerPic = bean.getBanner_pic();
            ImageView imageView = layout.findViewById(R.id.imageView5);
            // The raw resource is passed as the third argument alongside the banner picture URL.
            GlideManager.loadImage(bannerPic, imageView, R.raw.ic_talve_tix_banner_binder);
            // The image is clipped to the outline from RoundOutlineProvider(0). Without
            // setClipToOutline the outline would not affect drawing.
            imageView.setOutlineProvider(new RoundOutlineProvider(0));
            imageView.setClipToOutline(true);
            // Both checks must pass before exposure data is set: the layout type and the current
            // page tag. On other pages the layout's exposure fields are left as they were.
            if (layout instanceof ExposureLinearLayout) {
                ExposeTracker tracker = ExposeTracker.getInstance();
                PageEnum page = PageEnum.BOOK_MALL;
                if (tracker.isCurrentPage(page.getTagName())) {
                    EventDataBean eventData = new EventDataBean();
                    eventData.plate_id = OperateEnum.STORE_BANNER.getId();
                    eventData.book_id = "" + bean.getBook_id();
                    eventData.book_type = "" + bean.getBook_type();
                    eventData.link_url = bean.getBanner_url();
                    eventData.recommend_type = "" + bean.getGoal_type();
                    // The zero-based adapter position is stored as text, so the third page gives
                    // "2".
                    eventData.position_index = Outlines.concat(position, "");
                    // The banner id goes into book_recommend_id. The click listener does not fill
                    // this field.
                    eventData.book_recommend_id = "" + bean.getBanner_id();
                    ExposureLinearLayout exposureLayout = (ExposureLinearLayout) layout;
                    String tagName = page.getTagName();
                    // The layout and the callback share the same eventData instance.
                    exposureLayout.eventData = eventData;
                    exposureLayout.sourceId = "exposure_discover_banner";
                    exposureLayout.sourceName = tagName;
                    exposureLayout.setExposureListen(new BannerExposureCallback(host, eventData));
                }
            }
        }
    }
}

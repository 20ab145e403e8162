/*
 * Shows or hides the banner header of a TalveTixFragment based on the banner list the request
 * returns. A result of 1 with at least one banner sizes the banner view, sets its binder, rounded
 * outline, data, autoplay and click delegate. A failure, another result, a null list or an empty
 * list hides the whole header.
 */
package app.main.home;

import com.evvodex.vixs.R;
import com.evvodex.vixs.talvetix.entity.TalveTixBannerBean;
import android.view.View;
import android.view.ViewGroup;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.evvodex.vixs.entity.BaseTr;

import app.user.session.RoundOutlineProvider;
import app.http.callback.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

public class BannerDataCallback extends ResponseCallback<BaseTr<ArrayList<TalveTixBannerBean.BannerBean>>> {
    public final TalveTixFragment page;

    public BannerDataCallback(TalveTixFragment page) {
        super();
        this.page = page;
    }

    @Override
    public void onFailure(int code, String msg) {
        // The header root is hidden, so the banner area takes no space when the request fails.
        page.headerBinding.root.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(BaseTr<ArrayList<TalveTixBannerBean.BannerBean>> data) {
        BaseTr response = (BaseTr) data;
        // All three checks must pass, so a null list never reaches the size() call.
        if (response.getResult() == 1 && response.getData() != null && ((ArrayList) response.getData()).size() > 0) {
            page.headerBinding.root.setVisibility(View.VISIBLE);

            ArrayList banners = (ArrayList) response.getData();
            View view = page.headerBinding.banner;
            // The width is the value from getScreenWidth minus dp2px(32), and the height is that
            // width divided by 2.34, truncated to int. A width of 984 gives 984 by 420. Both
            // values are pixels, despite the variable names.
            float pxH = d.a0.AppHelper.getScreenWidth() - d.a0.AppHelper.dp2px(32);
            float maxValue = 2.34f;
            int widthDp = (int) pxH;
            int heightDp = (int) (pxH / maxValue);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // A view without layout params gets new ones; otherwise the existing params are
            // changed in place so their other fields are kept.
            if (params == null) {
                params = new ViewGroup.LayoutParams(widthDp, heightDp);
            } else {
                params.width = widthDp;
                params.height = heightDp;
            }
            view.setLayoutParams(params);

            page.headerBinding.banner.setAdapter(new TalveTixBannerBinder(page));
            // The outline only clips the banner because clipping is switched on in the next step.
            page.headerBinding.banner.setOutlineProvider(new RoundOutlineProvider(8));
            page.headerBinding.banner.setClipToOutline(true);

            // one item view per banner
            BGABanner banner = page.headerBinding.banner;
            banner.setData(R.layout.banner_data_callback, banners, null);

            // 只有一张图时停止自动轮播
            page.headerBinding.banner.setAutoPlayAble(banners.size() > 1);
            // 自动轮播时间间隔
            page.headerBinding.banner.setAutoPlayInterval(3 * 1000);

            // The delegate is set last, after the data, and receives a new BannerClickListener for
            // the same page.
            page.headerBinding.banner.setDelegate(new BannerClickListener(page));
        } else {
            page.headerBinding.root.setVisibility(View.GONE);
        }
    }
}

/*
 * Presenter for the main screen's pop-ups: the library tip, the update dialog and the daily pop-up
 * advert. The daily count is kept under a date-suffixed key. loadPopAd checks the daily cap and
 * fetches an advert, Glide loads its image, and AdvertImageTarget checks again before showing it
 * and raising the count. UpdateCheckCallback calls loadPopAd whenever no update dialog is shown.
 */
package app.jalrafen;

import android.app.Activity;

import app.base.WeakValueHolder;
import app.http.callback.ResponseCallback;
import app.http.request.ApiRequest;
import app.http.request.RequestBuilder;
import app.sale.SaleAdCallback;
import app.sale.SaleAdManager;
import app.util.security.DateFormats;

import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.entity.AdvertEntity;
import com.evvodex.vixs.main.entity.UpdateEntity;
import com.evvodex.vixs.operation.AppConfigManager;

import java.util.Objects;

public class PopupPresenter extends WeakValueHolder<PopupPresenter.PopupView> {
    /**
     * Read by AdvertImageTarget, and while true no advert is shown.
     */
    public boolean dialogShowing;

    public PopupPresenter(PopupView view) {
        super(view);
        // Casting the view to FragmentActivity means the PopupView must be a FragmentActivity, or
        // this throws ClassCastException.
        attach(view, (androidx.fragment.app.FragmentActivity) view);
        SaleAdManager saleAdManager = SaleAdManager.getInstance();
        Objects.requireNonNull(saleAdManager);
        // The sale ad index is requested only while the flag under SaleAdManager's load status key
        // is false, which is its default when nothing is stored. The request carries
        // SaleAdManager.requestTag, and SaleAdCallback handles the response.
        if (!d.a0.AppHelper.getBoolean(SaleAdManager.getInstance().getLoadStatusKey(), false)) {
            ApiRequest request = new ApiRequest("v3.pop/index");
            request.tag = SaleAdManager.requestTag;
            request.execute(new SaleAdCallback(saleAdManager));
        }
    }

    public void checkLibraryPopup() {
        // Defaults to 0 when nothing is stored, so a first run always counts as more than a day
        // ago.
        long lastLookTime = d.a0.AppHelper.getLong("KEY_LOOK_LIBRARY_DATE", 0L);
        // the tip is shown when the library was last looked at more than a day ago
        if (System.currentTimeMillis() - lastLookTime > 86400000L) {
            Activity activity = this.fragmentActivity;
            // No tip call is made once the activity is gone or destroyed, because the view would
            // no longer be usable.
            if (activity == null || activity.isDestroyed()) {
                return;
            }
            // Tip index 2 is shown here, and the other branch passes false for the same index.
            this.view.showTip(2, true);
            return;
        }
        Activity activity = this.fragmentActivity;
        if (activity != null && !activity.isDestroyed()) {
            this.view.showTip(2, false);
        }
    }

    /**
     * The stored key is the prefix plus DateFormats.formatDate of the current time. A different
     * formatted date therefore reads a separate counter, starting at the default 0.
     */
    public int getTodayShowCount() {
        return d.a0.AppHelper.getInt("INSTALL_SHOW_DIALOG_TIMES" + DateFormats.formatDate(System.currentTimeMillis()), 0);
    }

    public void loadPopAd() {
        boolean canShow = false;
        AppConfigManager instance = AppConfigManager.getInstance();
        int todayShowCount = getTodayShowCount();
        AppConfigManager.AppConfigEntity appConfigEntity = instance.appConfig;
        // Here the count may equal the cap: with pop_num_per_day 3, a count of 3 still passes this
        // check. A null config or a switch other than 1 stops everything.
        if (appConfigEntity != null && appConfigEntity.pop_ad_switch == 1 && appConfigEntity.pop_num_per_day >= todayShowCount) {
            canShow = true;
        }
        if (canShow) {
            // The very first eligible call only clears the flag and requests nothing, so no pop-up
            // advert comes before the second call.
            if (d.a0.AppHelper.getBoolean("INSTALL_FIRST_SHOW_APP_DIALOG", true)) {
                d.a0.AppHelper.putBoolean("INSTALL_FIRST_SHOW_APP_DIALOG", false);
            } else {
                // channel_type is "2" only when the stored preference is exactly "MAN". Any other
                // value, or none (the empty default), gives "1".
                String channelType = d.a0.AppHelper.getString("READ_PREFERENCE", "").equals("MAN") ? "2" : "1";
                RequestBuilder<ApiRequest> request = new ApiRequest("pop/getPop");
                request.addParam("pop_type", "1");
                request.addParam("channel_type", channelType);
                request.execute(new ResponseCallback<BaseTr<AdvertEntity>>() {
                    @Override
                    public void onSuccess(BaseTr<AdvertEntity> obj) {
                        BaseTr t = (BaseTr) obj;
                        // The response is dropped if the presenter has been detached, the result
                        // is not 1, or no advert data came back.
                        if (!isAttached() || t.getResult() != 1 || t.getData() == null) {
                            return;
                        }
                        AdvertEntity advertEntity = (AdvertEntity) t.getData();
                        Activity activity = fragmentActivity;
                        if (activity != null && !activity.isDestroyed()) {
                            try {
                                // Glide keeps the decoded resource in its disk cache, and the
                                // final show decision happens in AdvertImageTarget once the image
                                // is ready.
                                com.bumptech.glide.Glide.with(fragmentActivity).load(advertEntity.getAdvert_pic()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
                                        .into(new AdvertImageTarget(PopupPresenter.this, advertEntity));
                            } catch (Exception e) {
                                // a failed image load only skips the popup
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
            }
        }
    }

    /**
     * UI side of the main-screen pop-ups. It is driven by PopupPresenter, AdvertImageTarget and
     * UpdateCheckCallback.
     */
    public interface PopupView {
        void showAdvert(AdvertEntity advertEntity);

        void showTip(int pageIndex, boolean isShow);

        void showUpdate(UpdateEntity updateEntity);
    }
}

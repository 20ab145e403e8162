/*
 * Glide target that receives the loaded pop-up advert image and decides at that moment whether to
 * show the advert. It reads the app config and PopupPresenter's count for today. It shows the
 * advert only if the pop-up switch is 1, the cap is not yet reached, no dialog is showing, and the
 * presenter still holds an activity and a view. In that case it first raises the count.
 */
package app.jalrafen;

import android.graphics.drawable.Drawable;

import app.util.security.DateFormats;

import com.evvodex.vixs.main.entity.AdvertEntity;
import com.evvodex.vixs.operation.AppConfigManager;

public class AdvertImageTarget extends com.bumptech.glide.request.target.SimpleTarget {
    public final PopupPresenter presenter;

    public final AdvertEntity advertEntity;

    public AdvertImageTarget(PopupPresenter popupPresenter, AdvertEntity advertEntity) {
        this.presenter = popupPresenter;
        this.advertEntity = advertEntity;
    }

    @Override
    public void onResourceReady(Object obj, com.bumptech.glide.request.transition.Transition transition) {
        Drawable drawable = (Drawable) obj;
        AppConfigManager instance = AppConfigManager.getInstance();
        int todayShowCount = this.presenter.getTodayShowCount();
        AppConfigManager.AppConfigEntity appConfigEntity = instance.appConfig;
        // The count must be strictly below the daily cap. With pop_num_per_day 3, counts 0 to 2
        // pass and 3 blocks. A missing config blocks as well.
        boolean canShow = appConfigEntity != null && appConfigEntity.pop_ad_switch == 1 && appConfigEntity.pop_num_per_day > todayShowCount;
        if (canShow) {
            PopupPresenter popupPresenter = this.presenter;
            if (!popupPresenter.dialogShowing && !(popupPresenter.fragmentActivity == null || popupPresenter.view == null)) {
                // The raised count goes under the same date-suffixed key that getTodayShowCount
                // reads, so the next check already sees the new value.
                d.a0.AppHelper.putInt("INSTALL_SHOW_DIALOG_TIMES" + DateFormats.formatDate(System.currentTimeMillis()), popupPresenter.getTodayShowCount() + 1);
                this.presenter.view.showAdvert(this.advertEntity);
            }
        }
    }
}

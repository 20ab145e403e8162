/*
 * Handles the app update check and decides between the update dialog and the pop-up advert. A
 * failure, a 0 result, no data, update type 0 or an empty version code all fall back to loadPopAd.
 * Otherwise the update dialog is shown, unless the daily limit applies, and the time, current app
 * version and a shown flag are stored.
 */
package app.jalrafen;

import android.text.TextUtils;

import app.http.callback.ResponseCallback;
import app.util.security.DateFormats;

import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.entity.UpdateEntity;

import java.util.Calendar;
import java.util.Date;

public class UpdateCheckCallback extends ResponseCallback<BaseTr<UpdateEntity>> {
    public final PopupPresenter presenter;

    public UpdateCheckCallback(PopupPresenter popupPresenter) {
        this.presenter = popupPresenter;
    }

    @Override
    public void onFailure(int code, String msg) {
        this.presenter.loadPopAd();
    }

    @Override
    public void onSuccess(BaseTr<UpdateEntity> obj) {
        BaseTr tr = (BaseTr) obj;
        if (tr.getResult() == 0 || tr.getData() == null) {
            this.presenter.loadPopAd();
        } else if (((UpdateEntity) tr.getData()).getTypes() == 0 || TextUtils.isEmpty(((UpdateEntity) tr.getData()).getVersion_code())) {
            this.presenter.loadPopAd();
        } else {
            Calendar instance = Calendar.getInstance();
            // Field 5 is Calendar.DATE, so this moves the calendar back one day.
            instance.add(5, -1);
            Date time = instance.getTime();
            // an optional update (type 1) is shown at most once a day
            if (((UpdateEntity) tr.getData()).getTypes() != 1 || !DateFormats.isToday(d.a0.AppHelper.getLong("UPDATE_APP", time.getTime()))) {
                this.presenter.view.showUpdate((UpdateEntity) tr.getData());
                // The show time is stored after showing, so the next type 1 update on the same day
                // takes the loadPopAd branch.
                d.a0.AppHelper.putLong("UPDATE_APP", System.currentTimeMillis());
                d.a0.AppHelper.putString("Last_APP_VERSION", d.a0.AppHelper.getAppVersion(this.presenter.fragmentActivity));
                d.a0.AppHelper.putBoolean("IS_UPDATE_WINDOW_SHOW", true);
            } else {
                // The pop-up advert is tried only when no update dialog is shown, so both never
                // come from the same check.
                this.presenter.loadPopAd();
            }
        }
    }
}

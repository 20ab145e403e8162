/*
 * Handles the popup's "more" button. It logs the click with the order's book and section ids,
 * opens the recharge screen with the order entity and Sensors data, and dismisses the popup.
 */
package app.popup;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.track.event.EventLogger;
import d.a0.AppUtils;
import d.a0.AppHelper;

public class MoreClickListener implements View.OnClickListener {
    public final RechargePopup presenter;

    public MoreClickListener(RechargePopup presenter) {
        this.presenter = presenter;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // active_id is set to "2" before the order entity is passed to startRecharge, so that call receives
        // the updated value.
        presenter.orderEntity.setActive_id("2");
        EventLogger.logReaderPayPopClick(presenter.orderEntity.getBook_id(), presenter.orderEntity.getSection_id(), "more");
        AppUtils.startRecharge(presenter.activity, presenter.orderEntity, presenter.sensorsData);
        presenter.dismiss();
        // The click is reported to the Sensors auto-track helper only after the popup has been
        // dismissed.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}

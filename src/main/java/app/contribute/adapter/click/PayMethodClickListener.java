/*
 * Applies a chosen payout method on CashSettingActivity. The click stores the method's cash id and
 * name on the activity and makes it the only selected entry in cashMethods. It then redraws
 * payMethodAdapter and fills both edit fields with the account saved for that method. Those saved
 * accounts live in requestParams, which CashSettingLoadCallback fills keyed by cash id.
 */
package app.contribute.adapter.click;

import android.view.View;

import com.evvodex.vixs.contribute.activity.CashSettingActivity;
import com.evvodex.vixs.contribute.adapter.PayMethodAdapter;
import com.evvodex.vixs.contribute.entity.PayMethodEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.contribute.listener2.CashSettingPayMethodListener;
import app.ui.binding.LinearEditBinding2;

import java.util.Objects;

public final class PayMethodClickListener implements View.OnClickListener {

    public final PayMethodAdapter adapter;
    public final PayMethodEntity.CashMethod method;

    public PayMethodClickListener(PayMethodAdapter adapter, PayMethodEntity.CashMethod method) {
        this.adapter = adapter;
        this.method = method;
    }

    @Override
    public final void onClick(View view) {
        PayMethodAdapter adapter = this.adapter;
        PayMethodEntity.CashMethod selected = this.method;
        PayMethodAdapter.PayMethodListener listener = adapter.listener;
        // Every step here needs the adapter's listener to be a CashSettingPayMethodListener.
        // Without a listener, the click only reaches analytics tracking.
        if (listener != null) {
            CashSettingActivity activity = ((CashSettingPayMethodListener) listener).activity;
            Objects.requireNonNull(activity);
            activity.cashId = selected.getCash_id();
            activity.cashName = selected.getCash_name();
            for (PayMethodEntity.CashMethod cashMethod : activity.cashMethods) {
                cashMethod.setSelected(false);
            }
            selected.setSelected(true);
            activity.payMethodAdapter.notifyDataSetChanged();
            // One requestParams lookup by cash id feeds savedAccount and both edit fields, so all
            // three hold the same value for the selected method.
            activity.savedAccount = activity.requestParams.get(selected.getCash_id());
            ((LinearEditBinding2) activity.viewBinding).firstEdit.setText(activity.requestParams.get(selected.getCash_id()));
            ((LinearEditBinding2) activity.viewBinding).secondEdit.setText(activity.requestParams.get(selected.getCash_id()));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


}

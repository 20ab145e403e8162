/*
 * Reacts to a click on a cash-out record row by switching the marker on its cashRecordReason view.
 * Records with cash status 4 or 5 get the reason icon and have their fail reason shown through the
 * adapter's listener, cast to CashOutErrorCallback. Any other status removes the marker's
 * background.
 */
package app.contribute.adapter.click;

import android.view.View;

import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.adapter.CashOutListAdapter;
import com.evvodex.vixs.contribute.entity.CashOutListEntity;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.contribute.listener2.CashOutErrorCallback;

import java.util.Objects;

public final class CashRecordClickListener implements View.OnClickListener {

    public final CashOutListAdapter adapter;
    public final CashOutListEntity.CashRecord record;
    public final BaseViewHolder holder;

    public CashRecordClickListener(CashOutListAdapter adapter, CashOutListEntity.CashRecord record, BaseViewHolder holder) {
        this.adapter = adapter;
        this.record = record;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        CashOutListAdapter adapter = this.adapter;
        CashOutListEntity.CashRecord record = this.record;
        BaseViewHolder holder = this.holder;
        Objects.requireNonNull(adapter);
        // Only the two status values 4 and 5 take this branch, so every other value, including 0,
        // falls to the else branch that clears the marker.
        if (record.getCash_status() == 4 || record.getCash_status() == 5) {
            holder.setBackgroundRes(R.id.cashRecordReason, R.drawable.icon_cash_reason);
            CashOutListAdapter.CashOutListener listener = adapter.listener;
            if (listener != null) {
                String failReason = record.getFail_reason();
                ((CashOutErrorCallback) listener).showError(failReason);
            }
        } else {
            // A resource id of 0 makes the view drop its background instead of loading a drawable.
            holder.setBackgroundRes(R.id.cashRecordReason, 0);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

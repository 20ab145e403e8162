/*
 * Shows a cash-out record's fail reason when its view is clicked. It passes getFail_reason() to
 * the adapter's listener, cast to CashOutErrorCallback, which opens an error dialog.
 */
package app.contribute.adapter.click;

import android.view.View;

import com.evvodex.vixs.contribute.adapter.CashOutListAdapter;
import com.evvodex.vixs.contribute.entity.CashOutListEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.contribute.listener2.CashOutErrorCallback;

public final class CashRecordFailClickListener implements View.OnClickListener {

    public final CashOutListAdapter adapter;
    public final CashOutListEntity.CashRecord record;

    public CashRecordFailClickListener(CashOutListAdapter adapter, CashOutListEntity.CashRecord record) {
        this.adapter = adapter;
        this.record = record;
    }

    @Override
    public final void onClick(View view) {
        CashOutListAdapter adapter = this.adapter;
        CashOutListEntity.CashRecord record = this.record;
        CashOutListAdapter.CashOutListener listener = adapter.listener;
        // Unlike CashRecordClickListener, this makes no status check. A null listener only skips
        // the dialog, and the click is still tracked.
        if (listener != null) {
            String failReason = record.getFail_reason();
            ((CashOutErrorCallback) listener).showError(failReason);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

/*
 * Turns a recharge record response into one flat list for a RechargeRecordFragment, with each
 * month's header followed by its entries. Entries are grouped in the page's entriesByMonth map,
 * and the month list sets the order. The rows are handed to the app's request control through a
 * RefreshFragmentBridge. Failures go to onRequestError, and a result other than 1 or a null body
 * is reported as a success with a null list.
 */
package app.main.home;

import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.entity.RecordRechargeEntity;

import com.evvodex.vixs.AppImpl;
import app.base.RefreshFragmentBridge;
import app.http.callback.ResponseCallback;
import com.evvodex.common.app.FastManager;

import java.util.ArrayList;
import java.util.List;

public class RechargeRecordDataCallback extends ResponseCallback<BaseTr<RecordRechargeEntity>> {
    public final RechargeRecordFragment page;

    public RechargeRecordDataCallback(RechargeRecordFragment page) {
        super();
        this.page = page;
    }

    @Override
    public void onFailure(int code, String msg) {
        ((AppImpl) FastManager.getInstance().httpRequestControl).onRequestError(new RefreshFragmentBridge(page), msg);
    }

    @Override
    public void onSuccess(BaseTr<RecordRechargeEntity> data) {
        BaseTr<RecordRechargeEntity> response = (BaseTr<RecordRechargeEntity>) data;
        if (response.getResult() == 1 && response.getData() != null) {
            // The row list is cleared, and each month's entry list is emptied without being
            // removed from the map, so month keys carry over.
            page.items.clear();
            for (String key : page.entriesByMonth.keySet()) {
                List<RecordRechargeEntity.ListEntity> entries = page.entriesByMonth.get(key);
                if (entries != null) {
                    entries.clear();
                }
            }
            // The entry list sets the grouping, and entries keep their response order within their
            // month.
            for (RecordRechargeEntity.ListEntity entry : response.getData().getList()) {
                List<RecordRechargeEntity.ListEntity> entries = page.entriesByMonth.get(entry.getMonth());

                if (entries == null) {
                    entries = new ArrayList<>();
                    entries.add(entry);
                    page.entriesByMonth.put(entry.getMonth(), entries);
                } else {
                    entries.add(entry);
                }
            }
            // The month list sets the output order. A month with no entries still gets its header,
            // and entries whose month never appears here are left out. Entries A1, A2, B1 with
            // months [A, B] give A, A1, A2, B, B1.
            for (RecordRechargeEntity.MonthEntity entity : response.getData().getMonth()) {
                // A header is added only if its month is not yet in monthKeys, and a month
                // repeated in the response gets one header.
                if (!page.monthKeys.contains(entity.getMonth())) {
                    page.monthKeys.add(entity.getMonth());
                    page.items.add(entity);
                }

                List<RecordRechargeEntity.ListEntity> entries = page.entriesByMonth.get(entity.getMonth());
                if (entries != null) {
                    page.items.addAll(entries);
                }
            }
            ((AppImpl) FastManager.getInstance().httpRequestControl).onRequestSuccess(new RefreshFragmentBridge(page), page.items, null);
        } else {
            ((AppImpl) FastManager.getInstance().httpRequestControl).onRequestSuccess(new RefreshFragmentBridge(page), null, null);
        }
    }
}

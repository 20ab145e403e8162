/*
 * Turns a coin-usage record response into the flat rows UsedRecordFragment shows, with month
 * headers each followed by that month's records. onSuccess clears owner.items, empties the
 * per-month lists in owner.entriesByMonth, regroups the new records, and uses owner.monthKeys to
 * add each month header only once until the next page-0 load. The rows, or null when the response
 * is not a success, go to the request control through a RefreshFragmentBridge, and failures pass
 * the server message to onRequestError.
 */
package app.main.home;

import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.entity.RecordUsedEntity;

import app.base.RefreshFragmentBridge;
import app.tools.build.outline.StringUtils;
import app.http.callback.ResponseCallback;
import com.evvodex.common.app.FastManager;
import com.evvodex.vixs.AppImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 阅币使用记录数据回调
 *
 * 在回调中获取阅币使用记录列表的结果并更新到页面
 */
public class UsedRecordCallback extends ResponseCallback<BaseTr<RecordUsedEntity>> {

    public final UsedRecordFragment owner;

    public UsedRecordCallback(UsedRecordFragment owner) {
        this.owner = owner;
    }

    /**
     * The server message goes to the request control, which shows the error page.
     */
    @Override
    public void onFailure(int code, String msg) {
        ((AppImpl) FastManager.getInstance().httpRequestControl).onRequestError(new RefreshFragmentBridge(owner), msg);
    }

    @Override
    public void onSuccess(BaseTr<RecordUsedEntity> response) {
        BaseTr<RecordUsedEntity> baseTr = response;
        // Only result 1 with non-null data counts as success; otherwise onRequestSuccess gets null.
        if (baseTr.getResult() == 1 && baseTr.getData() != null) {
            // Cleared on each successful response, so items carries only this response's rows.
            owner.items.clear();
            // Earlier lists are emptied but their keys are kept, so a month seen before maps to an
            // empty list.
            Iterator<String> iterator = owner.entriesByMonth.keySet().iterator();
            while (iterator.hasNext()) {
                List<RecordUsedEntity.ListEntity> data = owner.entriesByMonth.get(iterator.next());
                if (null != data)
                    data.clear();
            }
            // Records are grouped by getMonthKey() in server order; for example, records keyed A,
            // A, B give lists of 2 and 1.
            for (RecordUsedEntity.ListEntity entity : baseTr.getData().getList()) {
                List<RecordUsedEntity.ListEntity> list = owner.entriesByMonth.get(entity.getMonthKey());
                if (list == null) {
                    list = new ArrayList<>();
                    list.add(entity);
                    owner.entriesByMonth.put(entity.getMonthKey(), list);
                } else
                    list.add(entity);
            }
            // A header is added only when its key is new since the last page-0 load, while the
            // month's records are added on every response; for example, a second page that repeats
            // month A adds only A's records.
            for (RecordUsedEntity.MonthEntity month : baseTr.getData().getMonth()) {
                if (!owner.monthKeys.contains(month.getMonthKey())) {
                    owner.monthKeys.add(month.getMonthKey());
                    owner.items.add(month);
                }
                // Records and months both use getMonthKey(), so records of a month absent from the
                // month list never reach items.
                List<RecordUsedEntity.ListEntity> data = owner.entriesByMonth.get(month.getMonthKey());
                if (data != null)
                    owner.items.addAll(data);
            }
            ((AppImpl) FastManager.getInstance().httpRequestControl).onRequestSuccess(new RefreshFragmentBridge(owner), owner.items, null);
        } else {
            ((AppImpl) FastManager.getInstance().httpRequestControl).onRequestSuccess(new RefreshFragmentBridge(owner), null, null);
        }
    }
}

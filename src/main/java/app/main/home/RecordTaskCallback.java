/*
 * Turns a task-record response into the flat rows TaskRecordFragment shows, with month headers
 * each followed by that month's records. onSuccess rebuilds owner.items from scratch, reuses the
 * per-month lists in owner.entriesByMonth, and uses owner.monthKeys so that each month header is
 * added only once until the next page-0 load. The rows, or null when the response is not a
 * success, go to the app's request control through a RefreshFragmentBridge. Failures pass the
 * server message to onRequestError.
 */
package app.main.home;

import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.entity.RecordTaskEntity;

import app.base.RefreshFragmentBridge;
import app.tools.build.outline.StringUtils;
import app.http.callback.ResponseCallback;
import com.evvodex.common.app.FastManager;
import com.evvodex.vixs.AppImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 任务记录数据回调
 *
 * 在回调中获取任务记录列表的结果并更新到页面
 */
public class RecordTaskCallback extends ResponseCallback<BaseTr<RecordTaskEntity>> {

    public final TaskRecordFragment owner;

    public RecordTaskCallback(TaskRecordFragment owner) {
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
    public void onSuccess(BaseTr<RecordTaskEntity> response) {
        BaseTr<RecordTaskEntity> baseTr = response;
        // Success needs result 1 and a data body; anything else passes null to onRequestSuccess.
        if (baseTr.getResult() == 1 && baseTr.getData() != null) {
            // items is cleared on each successful response, so it holds only this response's rows
            // when it is passed on.
            owner.items.clear();
            // Lists from earlier responses are emptied but their keys are kept, so a month seen
            // before maps to an empty list instead of disappearing.
            Iterator<String> iterator = owner.entriesByMonth.keySet().iterator();
            while (iterator.hasNext()) {
                List<RecordTaskEntity.ListEntity> data = owner.entriesByMonth.get(iterator.next());
                if (null != data)
                    data.clear();
            }
            // Records are grouped by getMonth4() in server order; for example, three records of
            // one month and one of another give two lists, of 3 and 1.
            for (RecordTaskEntity.ListEntity entity : baseTr.getData().getList()) {
                List<RecordTaskEntity.ListEntity> data = owner.entriesByMonth.get(entity.getMonth4());
                if (data == null) {
                    data = new ArrayList<>();
                    data.add(entity);
                    owner.entriesByMonth.put(entity.getMonth4(), data);
                } else
                    data.add(entity);
            }
            // The month list sets the row order: a header is added only the first time its key is
            // seen since the last page-0 load, but its records are added on every response.
            // Example: page 1 with month A gives header A and A's records; page 2 with A again
            // adds only A's new records.
            for (RecordTaskEntity.MonthEntity month : baseTr.getData().getMonth()) {
                if (!owner.monthKeys.contains(month.getMonth())) {
                    owner.monthKeys.add(month.getMonth());
                    owner.items.add(month);
                }
                // Records attach only when their getMonth4() string equals this getMonth() value,
                // so records of a month missing from the month list never reach items.
                List<RecordTaskEntity.ListEntity> data = owner.entriesByMonth.get(month.getMonth());
                if (data != null)
                    owner.items.addAll(data);
            }
            ((AppImpl) FastManager.getInstance().httpRequestControl).onRequestSuccess(new RefreshFragmentBridge(owner), owner.items, null);
        } else {
            ((AppImpl) FastManager.getInstance().httpRequestControl).onRequestSuccess(new RefreshFragmentBridge(owner), null, null);
        }
    }
}

package app.main.home;

import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.entity.RecordUsedEntity;

import app.base.RefreshFragmentBridge;
import app.tools.build.outline.StringUtils;
import app.http.callback.ResponseCallback;
import app.lifecycle.AppComponents;
import app.startup.BookListPresenter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 阅币使用记录数据回调
 *
 * 在回调中获取阅币使用记录列表的结果并更新到页面
 */
public class UsedRecordCallback extends ResponseCallback {

    public final UsedRecordFragment owner;

    public UsedRecordCallback(UsedRecordFragment owner) {
        this.owner = owner;
    }

    /**
     * The failure code is turned into text and shown with the message through the presenter.
     */
    @Override
    public void onFailure(int code, String msg) {
        ((BookListPresenter) AppComponents.getInstance().tracker).showError(new RefreshFragmentBridge(owner), StringUtils.intToString(code, ""), msg);
    }

    @Override
    public void onSuccess(Object response) {
        BaseTr<RecordUsedEntity> baseTr = (BaseTr<RecordUsedEntity>) response;
        // Only result 1 with non-null data counts as success; otherwise showList gets null.
        if (baseTr.getResult() == 1 && baseTr.getData() != null) {
            // The list is rebuilt on every response. Emptied month lists stay in the map and are
            // refilled.
            owner.items.clear();
            Iterator<String> iterator = owner.entriesByMonth.keySet().iterator();
            while (iterator.hasNext()) {
                List<RecordUsedEntity.ListEntity> data = owner.entriesByMonth.get(iterator.next());
                if (null != data)
                    data.clear();
            }
            // Rows are grouped by getMonthKey(). Rows for a month not listed in getMonth() are
            // never shown.
            for (RecordUsedEntity.ListEntity entity : baseTr.getData().getList()) {
                List<RecordUsedEntity.ListEntity> list = owner.entriesByMonth.get(entity.getMonthKey());
                if (list == null) {
                    list = new ArrayList<>();
                    list.add(entity);
                    owner.entriesByMonth.put(entity.getMonthKey(), list);
                } else
                    list.add(entity);
            }
            // Headers follow getMonth() order and appear once per month since page 0. If A and B
            // were seen, a page with B and C gives B's rows, then C's header and rows.
            for (RecordUsedEntity.MonthEntity month : baseTr.getData().getMonth()) {
                if (!owner.monthKeys.contains(month.getMonthKey())) {
                    owner.monthKeys.add(month.getMonthKey());
                    owner.items.add(month);
                }
                List<RecordUsedEntity.ListEntity> data = owner.entriesByMonth.get(month.getMonthKey());
                if (data != null)
                    owner.items.addAll(data);
            }
            ((BookListPresenter) AppComponents.getInstance().tracker).showList(new RefreshFragmentBridge(owner), owner.items, null);
        } else {
            ((BookListPresenter) AppComponents.getInstance().tracker).showList(new RefreshFragmentBridge(owner), null, null);
        }
    }
}

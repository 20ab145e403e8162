/*
 * Handles a tap on a row of a TypeListDialog and applies it as a filter on the
 * AuthorDataStatisticsActivity that the dialog's presenter refers to. filterType 1 reads the
 * tapped entry as a seconds timestamp and sets the month filter; any other value picks a category
 * from the activity's categoryList. Both branches clear the loaded book details, reset paging to
 * 0, show the loading layout and call loadData(0). The dialog is dismissed on every tap, even when
 * no presenter is set.
 */
package app.ui.dialog;

import android.view.View;

import com.evvodex.vixs.contribute.activity.AuthorDataStatisticsActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.contribute.listener.ContributeCallback;
import app.util.DateTimeUtils;

public final class AuthorStatsItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final TypeListDialog dialog;
    /**
     * Chooses the branch in onItemClick: 1 means the month filter, and any other value means the
     * category filter.
     */
    public final int filterType;

    public AuthorStatsItemClickListener(TypeListDialog dialog, int filterType) {
        this.dialog = dialog;
        this.filterType = filterType;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        TypeListDialog dlg = this.dialog;
        int type = this.filterType;
        // With no presenter the tap only dismisses the dialog; when one is set it must be an
        // AuthorDataStatisticsActivity, because both branches cast it.
        ContributeCallback callback = dlg.presenter;
        if (callback != null) {
            if (type == 1) {
                // 日期（月份）过滤
                String selectedDate = dlg.list.get(position);
                AuthorDataStatisticsActivity activity = (AuthorDataStatisticsActivity) callback;
                // The selected entry goes through d.a0.AppHelper.parseLong with default 0, and the result is
                // scaled by 1000 before formatting. It is stored as "yyyy-MM" but shown as
                // "MM/yyyy".
                activity.endDate = DateTimeUtils.formatDate(
                        d.a0.AppHelper.parseLong(selectedDate, 0L) * 1000L,
                        "yyyy-MM");
                // The same entry is parsed again for each label, so all three values come from one
                // timestamp.
                activity.dateFilterView.setText(
                        DateTimeUtils.formatDate(
                                d.a0.AppHelper.parseLong(selectedDate, 0L) * 1000L,
                                "MM/yyyy"));
                activity.headerTopView.setText(
                        DateTimeUtils.formatDate(
                                d.a0.AppHelper.parseLong(selectedDate, 0L) * 1000L,
                                "MM/yyyy"));
                activity.statusLayoutManager.showLoadingLayout();
                // Emptying bookDetails and setting pageIndex to 0 before loadData(0) makes the
                // next load start from the first page with an empty list.
                activity.bookDetails.clear();
                activity.hasInitialData = true;
                activity.pageIndex = 0;
                activity.loadData(0);
            } else {
                // 类型过滤
                AuthorDataStatisticsActivity activity = (AuthorDataStatisticsActivity) callback;
                // In this branch position indexes activity.categoryList, not dlg.list, and the
                // chosen category's type is what gets stored in startDate.
                activity.startDate = activity.categoryList.get(position).getType();
                activity.statusLayoutManager.showLoadingLayout();
                activity.totalView.setText(activity.categoryList.get(position).getName());
                activity.typeFilterView.setText(activity.categoryList.get(position).getName());
                activity.bookDetails.clear();
                activity.hasInitialData = true;
                activity.pageIndex = 0;
                activity.loadData(0);
                // This label is set only after loadData(0) has been called.
                activity.headerBottomView.setText(activity.categoryList.get(position).getName());
            }
        }
        dlg.dismiss();
    }
}

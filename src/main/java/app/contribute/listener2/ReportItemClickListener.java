/*
 * Reacts to a tap on a month in the report list. It shows the loading dialog and hides the empty
 * view. The tapped text is set as the title and turned into the month key. Data is then reloaded
 * from 0.
 */
package app.contribute.listener2;

import android.view.View;

import com.evvodex.vixs.contribute.activity.ReportActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import app.ui.binding.RecyclerListBinding;

public final class ReportItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ReportActivity activity;
    /**
     * items must follow the adapter's positions, since position indexes it directly.
     */
    public final List items;

    public ReportItemClickListener(ReportActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        activity.showLoadingDialog();
        ((RecyclerListBinding) activity.viewBinding).emptyLayout.setVisibility(View.GONE);
        String date = (String) items.get(position);
        ((RecyclerListBinding) activity.viewBinding).thirdTitle.setText(date);
        // An item "x/y" splits into {"x", "y"} and becomes monthDate "y-x". Items need at least
        // one slash, because monthParts[1] is read next.
        activity.monthParts = date.split("/");
        // 将 "a/b" 形式的日期转换为 "b-a"
        activity.monthDate = activity.monthParts[1] + "-" + activity.monthParts[0];
        activity.loadData(0);
    }
}

package app.contribute.listener2;

import android.view.View;

import com.evvodex.vixs.contribute.activity.ReportActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import app.ui.binding.RecyclerListBinding;

public final class ReportItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ReportActivity activity;
    public final List items;

    public ReportItemClickListener(ReportActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        activity.showLoadingDialog();
        ((RecyclerListBinding) activity.viewBinding).selectLayout.setVisibility(View.GONE);
        String date = (String) items.get(position);
        ((RecyclerListBinding) activity.viewBinding).dateText.setText(date);
        activity.dateParts = date.split("/");
        // 将 "a/b" 形式的日期转换为 "b-a"
        activity.queryDate = activity.dateParts[1] + "-" + activity.dateParts[0];
        activity.requestData(0);
    }
}

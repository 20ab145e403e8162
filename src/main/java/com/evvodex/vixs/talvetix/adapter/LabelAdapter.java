/*
 * Binds one LabelBean group per row: a title plus a LabelFlowView of that group's labels. A tap on
 * a label reports a tag click to SensorsPool, clears the flow view's highlight and opens
 * ChooseLabelActivity with the label's name and id. convert installs a lambda that calls the
 * static onFlowLabelClick with the same row's flow view, so the selection reset applies to the
 * view that was tapped. Items arrive as Object and are cast to LabelBean, so the data list must
 * hold only that type.
 */
package com.evvodex.vixs.talvetix.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvodex.vixs.R;
import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.talvetix.activity.ChooseLabelActivity;
import com.evvodex.vixs.talvetix.entity.LabelBean;
import com.evvodex.vixs.widget.LabelFlowView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LabelAdapter extends BaseQuickAdapter {

    public LabelAdapter() {
        super(R.layout.adapter_choose_label);
    }

    // Reports the tapped label, clears the flow view's selection and opens the label page
    public static void onFlowLabelClick(LabelAdapter adapter, LabelFlowView flowLabel, LabelBean.LabelListBean labelListBean, int position) {
        // With no sensor data the analytics call is skipped, but the highlight reset and the page
        // launch still run.
        if (labelListBean.getSensorData() != null) {
            String tagId = labelListBean.getSensorData().getTagId();
            int moduleSort = labelListBean.getSensorData().getModuleSort();

            SensorsPool.discoverTagClick("all_tags",
                    "",
                    "",
                    tagId,
                    labelListBean.getSensorData().getSpeRequestId(),
                    moduleSort);
        }

        // position must be a valid index into flowLabel.labels. Clearing the flag, setting
        // selectIndex to -1 and redrawing leaves no label highlighted.
        flowLabel.labels.get(position).setSelect(false);
        flowLabel.selectedIndex = -1;
        flowLabel.setLabels(flowLabel.labels);

        // The id is turned into a string by concatenating it with an empty string, as launch takes
        // the id as text.
        ChooseLabelActivity.launch(adapter.mContext, labelListBean.getLabel_name(), labelListBean.getId() + "");
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, Object o) {
        LabelBean item = (LabelBean) o;
        TextView mTvLabelTitle = helper.getView(R.id.tv_label_title);
        LabelFlowView mFlowLabel = helper.getView(R.id.flow_label);

        mTvLabelTitle.setText(item.getGroup_name());
        mFlowLabel.setLabels(item.getLabel_list());
        // The listener is set again on every bind, so a recycled row's flow view calls back with
        // the label of the item now bound to it.
        mFlowLabel.setOnFlowLabelListClickListener((label, position) -> onFlowLabelClick(this, mFlowLabel, label, position));
    }
}

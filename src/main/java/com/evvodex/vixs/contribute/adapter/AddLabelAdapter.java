/*
 * Binds each NovelLabelEntity group to a titled row that holds a FlowGroupView of selectable label
 * chips, one TextView per child LabelInfo, plus a badge counting the selected children. Each bind
 * rebuilds the chips from scratch, recounts the group's labelNum, and adds any selected child to
 * the adapter-wide selectedLabels list. A chip tap reaches FlowGroupClickListener with that chip's
 * index. Flow clicks on the group go to LabelSelectListener, which receives this adapter, the
 * group, the holder and the badge view.
 */
package com.evvodex.vixs.contribute.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.entity.NovelLabelEntity;
import com.evvodex.vixs.widget.FlowGroupView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.contribute.adapter.click.LabelSelectListener;
import app.ui.listeners.FlowGroupClickListener;

import java.util.ArrayList;
import java.util.List;

public class AddLabelAdapter extends BaseQuickAdapter {
    /**
     * One list is shared by every group this adapter binds. convert only appends to it and skips
     * children the list already contains, so entries persist across rebinds.
     */
    public List<NovelLabelEntity.LabelInfo> selectedLabels = new ArrayList<>();

    public AddLabelAdapter() {
        super(R.layout.item_add_novel_select_label);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        NovelLabelEntity labelInfo = (NovelLabelEntity) item;

        TextView selectLabel = helper.getView(R.id.label_item_title);
        TextView selectLabelNum = helper.getView(R.id.label_item_sel_num);
        FlowGroupView labelLayout = helper.getView(R.id.label_item_flow_group);

        // Style and spacing are written onto the FlowGroupView before any chip is built, because
        // each chip reads them for its colors, background and padding.
        labelLayout.selectedBackground = R.drawable.br_20corner_statusvip;
        labelLayout.selectedTextColor = R.color.blue_0079FF;
        labelLayout.normalBackground = R.drawable.shape_f5f5f5_16;
        labelLayout.normalTextColor = R.color.text_color_111;
        labelLayout.selectable = true;
        labelLayout.horizontalSpacing = 18;
        labelLayout.verticalSpacing = 10;

        // The holder may be recycled from another group, so its old chips are cleared before the
        // new ones are added.
        labelLayout.removeAllViews();
        List<NovelLabelEntity.LabelInfo> labelList = labelInfo.getChildren();
        for (int i = 0; i < labelList.size(); i++) {
            NovelLabelEntity.LabelInfo model = labelList.get(i);
            TextView tv = new TextView(labelLayout.getContext());
            tv.setIncludeFontPadding(false);
            // Padding comes out as 18dp left and right and 10dp top and bottom through dpToPx, and
            // each chip also gets a 15dp left and top margin.
            tv.setPadding(
                    labelLayout.dpToPx(labelLayout.horizontalSpacing),
                    labelLayout.dpToPx(labelLayout.verticalSpacing),
                    labelLayout.dpToPx(labelLayout.horizontalSpacing),
                    labelLayout.dpToPx(labelLayout.verticalSpacing)
            );
            ViewGroup.LayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ((ViewGroup.MarginLayoutParams) layoutParams).setMargins(labelLayout.dpToPx(15), labelLayout.dpToPx(15), 0, 0);
            tv.setLayoutParams(layoutParams);
            tv.setText(model.getName());
            tv.setTextSize(16);
            if (labelLayout.selectable) {
                if (model.getSelected() == 1) {
                    // The Boolean tag records whether the chip is selected, and only a selected
                    // value of 1 counts.
                    tv.setTag(true);
                    tv.setTextColor(labelLayout.getResources().getColor(labelLayout.selectedTextColor));
                    tv.setBackgroundResource(labelLayout.selectedBackground);
                } else {
                    tv.setTag(false);
                    tv.setTextColor(labelLayout.getResources().getColor(labelLayout.normalTextColor));
                    tv.setBackgroundResource(labelLayout.normalBackground);
                }
                tv.setOnClickListener(new FlowGroupClickListener(labelLayout, tv, i));
            } else {
                tv.setTextColor(labelLayout.getResources().getColor(labelLayout.selectedTextColor));
                tv.setBackgroundResource(labelLayout.selectedBackground);
            }
            labelLayout.addView(tv);
        }
        selectLabel.setText(labelInfo.getName());
        // labelNum is reset and recounted on every bind. For example, children with selected
        // values 1, 0 and 1 give 2, and the badge shows "2". With no selected child the badge is
        // GONE.
        labelInfo.labelNum = 0;
        for (NovelLabelEntity.LabelInfo info : labelInfo.getChildren()) {
            if (info.getSelected() == 1) {
                labelInfo.labelNum = labelInfo.labelNum + 1;
                if (!selectedLabels.contains(info)) {
                    selectedLabels.add(info);
                }
            }
        }
        if (labelInfo.labelNum > 0) {
            selectLabelNum.setVisibility(View.VISIBLE);
            selectLabelNum.setText(labelInfo.labelNum + "");
        } else {
            selectLabelNum.setVisibility(View.GONE);
        }

        labelLayout.setOnFlowClickListener(new LabelSelectListener(this, labelInfo, helper, selectLabelNum));
    }


}

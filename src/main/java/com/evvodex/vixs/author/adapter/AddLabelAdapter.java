/*
 * Builds one label group row: a title, a count badge and a flow of tappable tag views, one per
 * child label. Selection state is kept in two places that must agree: each child's selected flag,
 * where 1 means selected, and the shared mSelectLabelList, which spans every group this adapter
 * binds. Binding adds any flagged child that the list lacks. The flow click listener then updates
 * the flag, the group's count and the shared list together. A new selection is turned down once
 * the shared list already holds 10 labels.
 */
package com.evvodex.vixs.author.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.entity.NovelLabelEntity;
import com.evvodex.vixs.widget.FlowGroupView;
import com.evvodex.vixs.widget.LabelClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AddLabelAdapter extends BaseQuickAdapter<NovelLabelEntity, BaseViewHolder> {

    /**
     * Holds selected labels gathered during binding; each bind appends every child whose selected
     * flag is 1 and that the list does not already hold.
     */
    public final ArrayList<NovelLabelEntity.LabelInfo> mSelectLabelList = new ArrayList<>();

    public AddLabelAdapter() {
        super(R.layout.adapter_add_ai_book_label);
    }

    @Override
    public final void convert(BaseViewHolder helper, NovelLabelEntity item) {
        TextView tvLabelTitle = helper.getView(R.id.tvLabelTitle);
        TextView tvLabelNum = helper.getView(R.id.tvLabelNum);

        FlowGroupView flowGroupView = helper.getView(R.id.flowLabelList);
        //clear
        //必须跟随convert()方法每执行一次清空一次，不然将无限堆叠
        flowGroupView.removeAllViews();
        //init
        flowGroupView.selectedBackground = R.drawable.bg_tab_label_selected;
        // These style fields are set before the loop below, because the loop reads them for each
        // tag's padding, colors and background. horizontalSpacing 18 and verticalSpacing 10 are
        // passed through dpToPx, so they act as dp values.
        flowGroupView.selectedTextColor = R.color.color_Font2;
        flowGroupView.normalBackground = R.drawable.bg_tab_label_no_filling;
        flowGroupView.normalTextColor = R.color.color_Font3;
        flowGroupView.selectable = true;
        flowGroupView.horizontalSpacing = 18;
        flowGroupView.verticalSpacing = 10;

        //为每个标签创建一个可点击的 TextView
        List<NovelLabelEntity.LabelInfo> children = item.getChildren();
        // The loop index i is handed to LabelClickListener. The flow click listener further down
        // treats its position argument as an index into this same children list, so views must be
        // added in children order.
        for (int i = 0; i < children.size(); i++) {
            NovelLabelEntity.LabelInfo labelInfo = children.get(i);
            TextView tagView = new TextView(flowGroupView.getContext());
            tagView.setIncludeFontPadding(false);
            // The spacing values become inner padding, so each tag gets 18 dp on the left and
            // right and 10 dp on the top and bottom.
            tagView.setPadding(flowGroupView.dpToPx(flowGroupView.horizontalSpacing), flowGroupView.dpToPx(flowGroupView.verticalSpacing),
                    flowGroupView.dpToPx(flowGroupView.horizontalSpacing), flowGroupView.dpToPx(flowGroupView.verticalSpacing));
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Only the left and top margins are set (15 dp each), which spaces each tag from its
            // neighbour and from the row above.
            params.setMargins(flowGroupView.dpToPx(15), flowGroupView.dpToPx(15), 0, 0);
            tagView.setLayoutParams(params);
            tagView.setText(labelInfo.getName());
            tagView.setTextSize(16.0F);
            if (flowGroupView.selectable) {
                if (labelInfo.getSelected() == 1) {
                    // The Boolean view tag records the tag's on/off state next to its colors, so
                    // the view itself carries whether it is currently selected.
                    tagView.setTag(Boolean.TRUE);
                    tagView.setTextColor(flowGroupView.getResources().getColor(flowGroupView.selectedTextColor));
                    tagView.setBackgroundResource(flowGroupView.selectedBackground);
                } else {
                    tagView.setTag(Boolean.FALSE);
                    tagView.setTextColor(flowGroupView.getResources().getColor(flowGroupView.normalTextColor));
                    tagView.setBackgroundResource(flowGroupView.normalBackground);
                }
                tagView.setOnClickListener(new LabelClickListener(flowGroupView, tagView, i));
            } else {
                tagView.setTextColor(flowGroupView.getResources().getColor(flowGroupView.selectedTextColor));
                tagView.setBackgroundResource(flowGroupView.selectedBackground);
            }
            flowGroupView.addView(tagView);
        }

        tvLabelTitle.setText(item.getName());

        // labelNum is recounted from the flags on every bind rather than carried over, so the
        // badge always matches the children. For example, flags 1, 0, 1 give labelNum 2 and the
        // badge shows "2".
        item.labelNum = 0;
        for (NovelLabelEntity.LabelInfo tag : item.getChildren()) {
            if (tag.getSelected() == 1) {
                item.labelNum++;
                //init label
                if (!mSelectLabelList.contains(tag)) {
                    mSelectLabelList.add(tag);
                }
            }
        }

        if (item.labelNum > 0) {
            tvLabelNum.setVisibility(View.VISIBLE);
            tvLabelNum.setText(item.labelNum + "");
        } else {
            tvLabelNum.setVisibility(View.GONE);
        }

        // A new listener is registered on each bind, capturing this row's item and badge view, so
        // taps update the entity that is currently bound.
        flowGroupView.setOnFlowClickListener((position, selected, enableListener) -> {
            NovelLabelEntity.LabelInfo label = item.getChildren().get(position);
            // At most 10 labels may be chosen; an 11th stays unselected.
            if (selected && mSelectLabelList.size() >= 10) {
                // The cap is checked against the shared list, so it counts labels across all
                // groups. For example, 6 picked in one group plus 4 in another make 10, and any
                // further tap is rejected through onEnableChanged(false).
                enableListener.onEnableChanged(false);
                return;
            }
            // Writing the flag back means a later rebind redraws and recounts the same state that
            // the tap produced.
            label.setSelected(selected ? 1 : 0);
            if (selected) {
                item.labelNum++;
                mSelectLabelList.add(label);
            } else {
                item.labelNum--;
                mSelectLabelList.remove(label);
            }
            enableListener.onEnableChanged(selected);
            // The badge hides once the group's count falls back to 0 and shows again on the next
            // selection.
            tvLabelNum.setVisibility(item.labelNum > 0 ? View.VISIBLE : View.GONE);
            tvLabelNum.setText(item.labelNum + "");
        });
    }

    public interface OnClickListener {
    }
}

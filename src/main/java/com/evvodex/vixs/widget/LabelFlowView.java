/*
 * Arranges its children left to right in rows that wrap, and fills itself with one inflated chip
 * per label. setLabels rebuilds the children from a label list, styles selected and recommended
 * labels, and records the selected position in selectedIndex. onMeasure splits the children into
 * rows and stores each row and its tallest height in rows and rowHeights. onLayout then walks
 * those two lists together, so it depends on a measure pass having run first. When maxRows is
 * positive, the measured height is cut to limitedHeight, the combined height of at most maxRows
 * rows.
 */
package com.evvodex.vixs.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evvodex.vixs.R;
import com.evvodex.vixs.talvetix.entity.TalveTixBean;
import com.evvodex.vixs.talvetix.entity.LabelBean;

import java.util.ArrayList;
import java.util.List;

import app.ui.listeners.LabelFlowClickListener;

/**
 * FlowView
 */
public class LabelFlowView extends ViewGroup {

    public final Context context;
    /**
     * Rows built by onMeasure, each a list of child views, read back by onLayout in the same
     * order.
     */
    public final ArrayList rows = new ArrayList();
    /**
     * Height of each row in rows at the same index, taken from the tallest child in that row.
     */
    public final ArrayList rowHeights = new ArrayList();
    /**
     * Row being filled during onMeasure; at each wrap it is kept in rows and replaced by a fresh
     * list, so it must not be cleared afterwards.
     */
    public ArrayList currentRow = new ArrayList();
    /**
     * Height of the first maxRows rows, used as the measured height when maxRows is positive;
     * onMeasure does not reset it, so it keeps its last value between passes.
     */
    public int limitedHeight;

    public List<LabelBean.LabelListBean> labels = new ArrayList<>();

    public OnFlowClickListener flowClickListener;
    public OnFlowLabelListClickListener labelListClickListener;

    /**
     * Row cap from the styleable attribute at index 0. It is -1 when the attribute is absent, and
     * any value of zero or below means no cap.
     */
    public final int maxRows;

    public void setOnFlowClickListener(OnFlowClickListener flowClickListener) {
        this.flowClickListener = flowClickListener;
    }

    public LabelFlowView(Context context, AttributeSet set) {
        super(context, set, 0);
        this.context = context;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(set, R.styleable.LabelFlowView);
        maxRows = obtainStyledAttributes.getInt(0, -1);
        obtainStyledAttributes.recycle();
    }

    @Override
    public final ViewGroup.LayoutParams generateLayoutParams(AttributeSet attributeSet) {
        return new ViewGroup.MarginLayoutParams(this.getContext(), attributeSet);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        // Rows are stacked from the top-left corner with no padding or margins applied. Each row
        // starts at x = 0 and moves down by its entry in rowHeights.
        ArrayList arrayList = this.rows;
        int rowCount = arrayList.size();
        int rowTop = 0;
        for (int i = 0; i < rowCount; ++i) {
            List list = (List) arrayList.get(i);
            int rowHeight = ((Number) this.rowHeights.get(i)).intValue();
            int childLeft = 0;
            for (int j = 0; j < list.size(); ++j) {
                View child = (View) list.get(j);
                // Each child is aligned to the top of its row, so a shorter child sits at the top
                // rather than being centred.
                child.layout(childLeft, rowTop, childLeft + child.getMeasuredWidth(), rowTop + child.getMeasuredHeight());
                childLeft += child.getMeasuredWidth();
            }
            rowTop += rowHeight;
        }
    }

    public final void setLabels(List labelList) {
        this.labels = labelList;
        // Reset before the loop so the value stays -1 when no label is selected. If several labels
        // are selected, the last one wins.
        this.selectedIndex = -1;

        // Every chip is rebuilt on each call; no existing child is reused.
        removeAllViews();
        for (int i = 0; i < labelList.size(); i++) {
            LabelBean.LabelListBean label = ((LabelBean.LabelListBean) labelList.get(i));
            View inflater = LayoutInflater.from(getContext()).inflate(R.layout.item_label, null);
            LinearLayout labelLayout = inflater.findViewById(R.id.item_label_layout);
            TextView labelName = inflater.findViewById(R.id.item_label_name);
            labelName.setText(label.getLabel_name());
            ImageView imageView = inflater.findViewById(R.id.iv_label_heat);
            if (label.isSelect()){
                this.selectedIndex = i;
                labelName.setTextColor(ContextCompat.getColor(context, R.color.white));
                labelLayout.setBackgroundResource(R.drawable.shape_33b262_32);
            }else {
                labelName.setTextColor(ContextCompat.getColor(context, R.color.c_161618));
                labelLayout.setBackgroundResource(R.drawable.shape_f5f5f5_31);
            }
            if (label.getIs_recommended() == 1){
                imageView.setVisibility(VISIBLE);
            }else {
                imageView.setVisibility(GONE);
            }

            // The click listener receives this view, the chip's position and its label.
            labelLayout.setOnClickListener(new LabelFlowClickListener(this,i,label));
            addView(inflater);
        }
    }

    /**
     * 选中下标
     */
    public int selectedIndex = -1;

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ArrayList arrayList = this.rows;
        arrayList.clear();
        this.currentRow.clear();
        this.rowHeights.clear();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int childCount = this.getChildCount();
        int childHeight = 0;
        int rowMaxHeight = 0;
        int lineWidth = 0;
        int totalHeight = 0;
        for (int i = 0; i < childCount; ++i) {
            View child = this.getChildAt(i);
            // Each child is measured with this view's own specs, and its margins are not taken
            // into account.
            this.measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childWidth = child.getMeasuredWidth();
            childHeight = child.getMeasuredHeight();
            lineWidth += childWidth;
            // A child starts a new row only when adding it makes the line wider than width. For
            // example, with width 300 and child widths 120, 120 and 100, the sums are 120, 240 and
            // then 340, so the third child opens row two with lineWidth 100. If the very first
            // child is wider than width, an empty row of height 0 is stored before it.
            if (lineWidth > width) {
                arrayList.add(this.currentRow);
                this.rowHeights.add(Integer.valueOf(rowMaxHeight));
                this.currentRow = new ArrayList();
                this.currentRow.add(child);
                lineWidth = childWidth;
                totalHeight += rowMaxHeight;
                rowMaxHeight = childHeight;
                int rowLimit = this.maxRows;
                // Uses <= because rows already contains the row that was just closed. With maxRows
                // 2 and row heights 40, 50 and 30, limitedHeight becomes 40 and then 90, and it
                // stays at 90.
                if (rowLimit > 0 && arrayList.size() <= rowLimit) {
                    this.limitedHeight = totalHeight;
                }
            } else {
                this.currentRow.add(child);
                rowMaxHeight = Math.max(rowMaxHeight, childHeight);
            }

            // The last child adds the open row's height to totalHeight. The check here uses <
            // because that row has not been added to rows yet.
            if (i == childCount - 1) {
                totalHeight += rowMaxHeight;
                int rowLimit = this.maxRows;
                if (rowLimit > 0 && arrayList.size() < rowLimit) {
                    this.limitedHeight = totalHeight;
                }
            }
        }

        // The open row is appended after the loop, so rows always ends with currentRow. With no
        // children, this adds one empty row of height 0 and totalHeight stays 0.
        this.rowHeights.add(Integer.valueOf(rowMaxHeight));
        arrayList.add(this.currentRow);

        if (this.maxRows > 0) {
            this.setMeasuredDimension(width, this.limitedHeight);
        } else {
            this.setMeasuredDimension(width, totalHeight);
        }
    }

    public void setOnFlowLabelListClickListener(OnFlowLabelListClickListener flowLabelListClickListener) {
        this.labelListClickListener = flowLabelListClickListener;
    }

    public interface OnFlowClickListener {
        void onLabelClick(TalveTixBean.ColumnDataLabelBean label);
    }

    public interface OnFlowLabelListClickListener {
        void onLabelItemClick(LabelBean.LabelListBean label, int selectIndex);
    }
}

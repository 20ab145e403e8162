/*
 * Shows a list of label entries as inflated chips that wrap into rows the same way as
 * FlowGroupView, but with margins ignored. addLabels builds one child per entry and reads the
 * color, background and selectable fields at that moment, so these must be set before it is
 * called. onMeasure groups the children into rows and row heights, and onLayout places them from
 * those lists. Tapping a chip's close icon reports its entry to the listener and removes the chip,
 * which requests a new measure and layout.
 */
package com.evvodex.vixs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.entity.NovelLabelEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 标签自动换行
 */
public class LabelFlowGroupView extends ViewGroup {

    /**
     * 所有行View的集合
     */
    public final ArrayList<List<View>> rows = new ArrayList<>();
    /**
     * 所有行的高度集合
     */
    public final ArrayList<Integer> rowHeights = new ArrayList<>();
    /**
     * 当前行的View的集合
     **/
    public ArrayList<View> currentRow = new ArrayList<>();

    public OnFlowClickListener flowClickListener;
    public int selectedBackground;
    public int normalBackground;
    public int selectedTextColor;
    public int normalTextColor;
    public boolean selectable;

    public static final int NO_VALUE = 0;

    public LabelFlowGroupView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public final void addLabels(ArrayList<NovelLabelEntity.LabelInfo> labels) {
        for (int i = 0; i < labels.size(); i++) {
            final NovelLabelEntity.LabelInfo labelInfo = labels.get(i);
            final int position = i;

            // With a null parent, the root's XML layout attributes are dropped and addView gives
            // it default layout params. That works here because this class never reads margins.
            final View view = LayoutInflater.from(getContext()).inflate(R.layout.item_label, null);

            RelativeLayout ll_label = view.findViewById(R.id.ll_label);
            TextView tv_label = view.findViewById(R.id.tv_label);
            tv_label.setText(labelInfo.name);
            ImageView iv_close = view.findViewById(R.id.iv_close);

            iv_close.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick() {
                    // The chip is removed only when a listener is set; without one, the close icon
                    // does nothing.
                    if (flowClickListener != null) {
                        flowClickListener.onLabelClick(labelInfo);
                        removeView(view);
                    }
                }
            });

            // The color fields hold resource ids that are resolved through getColor. Selectable
            // chips start with tag false and use the selected style, while the others use the
            // normal style.
            if (selectable) {
                ll_label.setTag(false);//设置 tag标记为 未选中
                tv_label.setTextColor(getResources().getColor(selectedTextColor));
                tv_label.setBackgroundResource(selectedBackground); // 设置标签的背景色

                // position is the index in the list passed to this call, not among all children,
                // so a second call starts again from 0.
                ll_label.setOnClickListener(new ItemClickListener(this, tv_label, position));
            } else {
                tv_label.setTextColor(getResources().getColor(normalTextColor));
                tv_label.setBackgroundResource(normalBackground); // 设置标签的背景色
            }

            addView(view);
        }
    }

    @Override
    public final LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = 0;
        int rowCount = rows.size();

        for (int i = 0; i < rowCount; i++) {
            List<View> row = rows.get(i);
            int rowHeight = rowHeights.get(i);
            int width = 0;
            int rowSize = row.size();

            for (int j = 0; j < rowSize; j++) {
                View child = row.get(j);
                // Children sit edge to edge from the top-left corner, placed by measured size
                // only, without margins or padding.
                int childLeft = width;
                int childTop = height;
                child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
                width += child.getMeasuredWidth();
            }
            height += rowHeight;
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        rows.clear();
        currentRow.clear();
        rowHeights.clear();

        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        int childCount = getChildCount();

        int currentRowWidth = 0;
        int maxHeight = 0;
        int itemHeight = 0;
        int currentRowHeight = 0;

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);

            int itemWidth = child.getMeasuredWidth();
            itemHeight = child.getMeasuredHeight();

            // Width is added before the check. With a width of 300 and chips of 100, 150 and 80,
            // the third gives 330, so it starts a new row whose running width is 80.
            currentRowWidth += itemWidth;

            if (currentRowWidth > maxWidth) {
                // A first chip that is wider than the limit makes this store an empty row of
                // height 0 before it.
                rows.add(currentRow);
                rowHeights.add(currentRowHeight);
                currentRow = new ArrayList<>();
                currentRow.add(child);
                maxHeight += currentRowHeight;

                currentRowWidth = itemWidth;
                currentRowHeight = itemHeight;
            } else {
                currentRow.add(child);
                currentRowHeight = Math.max(currentRowHeight, itemHeight);
            }

            // The last row's height is added only at the final child. Together with the
            // unconditional append below, an empty view ends up with a single empty row and a
            // height of 0.
            if (i == childCount - 1) {
                maxHeight += currentRowHeight;
            }
        }
        rowHeights.add(currentRowHeight);
        rows.add(currentRow);

        setMeasuredDimension(maxWidth, maxHeight);
    }

    public void setOnFlowClickListener(OnFlowClickListener mFlowClickListener) {
        this.flowClickListener = mFlowClickListener;
    }

    /**
     * 标签点击事件监听
     */
    public interface OnFlowClickListener {
        void onLabelClick(NovelLabelEntity.LabelInfo labelInfo);
    }

    public interface OnEnableListener {
    }
}

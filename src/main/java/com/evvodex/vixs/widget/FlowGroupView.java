/*
 * Arranges child views left to right and wraps them onto a new row when the next child would pass
 * the available width. onMeasure splits the children into rows and stores each row's height in
 * rowHeights at the same index. onLayout then walks those two lists to place the children, so
 * layout depends on the lists built by the latest measure pass. Margins count toward each child's
 * width and height in both passes.
 */
package com.evvodex.vixs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 自动换行
 */
public class FlowGroupView extends ViewGroup {

    /**
     * 所有行View的集合
     */
    public final ArrayList<List<View>> rows = new ArrayList<>();
    /**
     * 所有行的高度集合
     */
    public final ArrayList<Integer> rowHeights = new ArrayList<>();
    public int horizontalSpacing;
    public int verticalSpacing;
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

    public FlowGroupView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    /**
     * Rounds to the nearest pixel: at density 2.75, 10 dp gives 27.5 + 0.5 = 28 px.
     */
    public final int dpToPx(int dp) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5);
    }

    /**
     * Children inflated from XML get MarginLayoutParams here. onMeasure and onLayout cast to that
     * type, so children added in code need MarginLayoutParams too.
     */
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
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

                int childLeft = width + lp.leftMargin;
                int childTop = height + lp.topMargin;

                child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
                width += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
            height += rowHeight;
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Clearing first keeps a repeated measure pass from appending duplicate rows.
        rows.clear();
        currentRow.clear();
        rowHeights.clear();

        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        int childCount = getChildCount();
        int currentRowWidth = 0;
        int maxHeight = 0;
        int itemHeight = 0;
        int rowMaxHeight = 0;

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);

            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int itemWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            itemHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

            // Width is added before the check. With a width of 300 and items of 120 each, the
            // third item brings the sum to 360, which closes the row with the first two and
            // restarts the count at 120.
            currentRowWidth += itemWidth;
            if (currentRowWidth > maxWidth) {
                // If the very first child is already wider than the limit, this stores an empty
                // row of height 0 ahead of it.
                rows.add(currentRow);
                rowHeights.add(rowMaxHeight);
                currentRow = new ArrayList<>();
                currentRow.add(child);
                maxHeight += rowMaxHeight;
                rowMaxHeight = itemHeight;

                currentRowWidth = itemWidth;
            } else {
                currentRow.add(child);
                rowMaxHeight = Math.max(rowMaxHeight, itemHeight);
            }

            // Earlier rows add their height when they are closed, so only the last row's height is
            // added here.
            if (i == childCount - 1) {
                maxHeight += rowMaxHeight;
            }
        }
        // The open row is always appended, so with no children there is one empty row and the
        // measured height is 0.
        rowHeights.add(rowMaxHeight);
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
        void onFlowClick(int position, boolean selected, OnEnableListener enableListener);
    }

    public interface OnEnableListener {
        void onEnableChanged(boolean enable);
    }
}

/*
 * Reports a fixed vertical scroll extent of 60 and rescales the scroll offset, so a list scrolled
 * to its end reports an offset equal to the whole range.
 */
package com.evvodex.vixs.widget;

import androidx.recyclerview.widget.RecyclerView;

public class CustomRecyclerView extends RecyclerView {

    protected CustomRecyclerView() {
        super(null);
    }

    @Override
    public int computeVerticalScrollExtent() {
        return 60;
    }

    @Override
    public int computeVerticalScrollOffset() {
        int offset = 0;
        final int range = super.computeVerticalScrollRange();
        final int extend = super.computeVerticalScrollExtent();
        final int maxScrollRange = range - extend;
        if (maxScrollRange == 0) {
            offset = 0;
        } else {
            final int originOffset = super.computeVerticalScrollOffset();
            // The offset is stretched by range over the scrollable distance: range 1000, extent
            // 200 and offset 800 give 1000. A zero scrollable distance returns 0, avoiding a
            // division by zero.
            offset = ((int) ((double) originOffset * range / maxScrollRange));
        }
        return offset;
    }
}

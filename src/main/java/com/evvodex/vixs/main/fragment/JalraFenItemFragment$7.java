/*
 * Span lookup giving every position one column, installed when there is no banner.
 */
package com.evvodex.vixs.main.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

class JalraFenItemFragment$7 extends GridLayoutManager.SpanSizeLookup {
    public JalraFenItemFragment$7() {
    }

    @Override
    public final int getSpanSize(int i) {
        return 1;
    }
}

// Stand-in for StatusLayoutManager (com.statuslayoutmanager.library, not served): clicks on the empty, error and
// custom status layouts; a listener overrides those it handles.
package com.statuslayoutmanager.library;

import android.view.View;

public interface OnStatusChildClickListener {

    /** The custom layout (showCustomLayout) or one of its click views was tapped. */
    default void onCustomerChildClick(View view) {
    }

    /** The empty layout, or its click view, was tapped. */
    default void onEmptyChildClick(View view) {
    }

    /** The error layout, or its click view, was tapped. */
    default void onErrorChildClick(View view) {
    }
}

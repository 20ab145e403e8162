package com.evvodex.common.interf;

import com.statuslayoutmanager.library.StatusLayoutManager;

/**
 * A screen with loading, empty and error status pages.
 */
public interface IMultiStatusView {

    /** The loading page's layout; 0 keeps the framework's text loading page. */
    default int getLoadingLayoutId() {
        return 0;
    }

    /** The empty page's layout; 0 keeps the framework's empty page. */
    default int getEmptyLayoutId() {
        return 0;
    }

    /** Last changes to the status pages before they are built. */
    void configStatusLayout(StatusLayoutManager.Builder builder);
}

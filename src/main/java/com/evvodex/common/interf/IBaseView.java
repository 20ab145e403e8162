package com.evvodex.common.interf;

/**
 * A framework screen (activity or fragment) built on a view binding.
 */
public interface IBaseView {

    /** A layout resource for screens without a view binding; 0 when the binding supplies the view. */
    default int getLayoutId() {
        return 0;
    }
}

package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentAuthorAiProduceBinding implements ViewBinding {
    @NonNull
    public final android.widget.ViewFlipper rootView;

    @NonNull
    public final LayoutAiInputBinding layoutAiInput;

    @NonNull
    public final LayoutAiResultBinding layoutAiResult;

    @NonNull
    public final ViewFlipper vfAiResult;

    /**
     * rootView and vfAiResult are both ViewFlipper, so swapping the first and last arguments
     * compiles. The two layouts in between are nested bindings.
     */
    public FragmentAuthorAiProduceBinding(
            @NonNull android.widget.ViewFlipper rootView,
            @NonNull LayoutAiInputBinding layoutAiInput,
            @NonNull LayoutAiResultBinding layoutAiResult,
            @NonNull ViewFlipper vfAiResult
    ) {
        this.rootView = rootView;
        this.layoutAiInput = layoutAiInput;
        this.layoutAiResult = layoutAiResult;
        this.vfAiResult = vfAiResult;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}

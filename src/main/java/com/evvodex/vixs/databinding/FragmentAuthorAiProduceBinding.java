/*
 * Binds the fragment_author_ai_produce layout, whose root is a ViewFlipper. bind finds two
 * included sections and turns each into its own binding, then finds a second ViewFlipper inside.
 * The class therefore holds two nested bindings plus the inner flipper. Lookups stop at the first
 * missing id with a NullPointerException naming it.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class FragmentAuthorAiProduceBinding implements ViewBinding {
    /**
     * Written with its full class name, though ViewFlipper is imported; it is the same type as
     * vfAiResult.
     */
    @NonNull
    public final android.widget.ViewFlipper rootView;

    @NonNull
    public final LayoutAiInputBinding layoutAiInput;

    @NonNull
    public final LayoutAiResultBinding layoutAiResult;

    /**
     * A ViewFlipper found below the root. It is never the root itself, because the search skips
     * rootView.
     */
    @NonNull
    public final ViewFlipper vfAiResult;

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

    @NonNull
    public static FragmentAuthorAiProduceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAuthorAiProduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_author_ai_produce, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAuthorAiProduceBinding bind(@NonNull View rootView) {
        int id;
        // Order: layoutAiInput, layoutAiResult, vfAiResult. Each include is bound as soon as it is
        // found, so if layoutAiResult is missing, only the input binding has been created before
        // the throw.
        missingId: {
            id = R.id.layoutAiInput;
            View layoutAiInput = ViewBindings.findChildViewById(rootView, id);
            if (layoutAiInput == null) {
                break missingId;
            }
            LayoutAiInputBinding binding_layoutAiInput = LayoutAiInputBinding.bind(layoutAiInput);

            id = R.id.layoutAiResult;
            View layoutAiResult = ViewBindings.findChildViewById(rootView, id);
            if (layoutAiResult == null) {
                break missingId;
            }
            LayoutAiResultBinding binding_layoutAiResult = LayoutAiResultBinding.bind(layoutAiResult);

            id = R.id.vfAiResult;
            ViewFlipper vfAiResult = ViewBindings.findChildViewById(rootView, id);
            if (vfAiResult == null) {
                break missingId;
            }
            // rootView is cast to ViewFlipper; a different root type throws ClassCastException
            // after all three lookups succeed.
            return new FragmentAuthorAiProduceBinding((android.widget.ViewFlipper) rootView, binding_layoutAiInput, binding_layoutAiResult, vfAiResult);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

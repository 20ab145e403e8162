/*
 * Binds the activity_pdf_preview layout: a PDFView, a RelativeLayout named bottomLayout, and an
 * included toolbar wrapped in ToolBarLayoutBinding, under a LinearLayout root. bind looks them up
 * in that order and throws a NullPointerException naming the first one not found. inflate builds
 * the tree and calls bind.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.wdeo3601.pdfview.PDFView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class ActivityPdfPreviewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RelativeLayout bottomLayout;

    /**
     * This holds only the view reference; no document is loaded here.
     */
    @NonNull
    public final PDFView pdfView;

    @NonNull
    public final ToolBarLayoutBinding toolbar;

    /**
     * Constructor parameters follow bind's positional call, which differs from the field order.
     */
    public ActivityPdfPreviewBinding(@NonNull LinearLayout rootView, @NonNull PDFView pdfView,
            @NonNull RelativeLayout bottomLayout, @NonNull ToolBarLayoutBinding toolbar) {
        this.rootView = rootView;
        this.pdfView = pdfView;
        this.bottomLayout = bottomLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPdfPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPdfPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The parent provides layout params only. addView needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_pdf_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPdfPreviewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.pdfView;
            // A view with this id that is not a PDFView raises ClassCastException at this typed
            // lookup.
            PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
            if (pdfView == null) {
                break missingId;
            }

            id = R.id.bottomLayout;
            RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolBarLayoutBinding binding_toolbar = ToolBarLayoutBinding.bind(toolbar);
            // The root must be a LinearLayout, or this cast throws.
            return new ActivityPdfPreviewBinding((LinearLayout) rootView, pdfView, bottomLayout, binding_toolbar);
        }
        // Example: with pdfView present but bottomLayout absent, the message names bottomLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

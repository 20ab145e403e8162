package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.wdeo3601.pdfview.PDFView;

public final class ActivityPdfPreviewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final PDFView pdfView;

    @NonNull
    public final ToolBarLayoutBinding toolbar;

    /**
     * pdfView comes before bottomLayout here, the reverse of field order. PDFView comes from an
     * external library, not this project's widgets.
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

}

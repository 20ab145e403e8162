package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evvodex.vixs.widget.RefreshRecyclerView;

/**
 * Holds eight views: three TextViews, two ImageViews and two LinearLayouts including the root.
 * Several arguments share a type, so the compiler will not catch a swap.
 */
public final class DialogDraftBatchReleaseBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final RefreshRecyclerView refreshRecyclerView;
    @NonNull
    public final ImageView firstImageView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView thirdTextView;
    @NonNull
    public final ImageView secondImageView;

    /**
     * Positions are: root 1, texts 2, 3 and 7, refreshRecyclerView 4, images 5 and 8,
     * contentLayout 6.
     */
    public DialogDraftBatchReleaseBinding(@NonNull LinearLayout rootLayout,
                                    @NonNull TextView firstTextView,
                                    @NonNull TextView secondTextView,
                                    @NonNull RefreshRecyclerView refreshRecyclerView,
                                    @NonNull ImageView firstImageView,
                                    @NonNull LinearLayout contentLayout,
                                    @NonNull TextView thirdTextView,
                                    @NonNull ImageView secondImageView) {
        this.rootLayout = rootLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.refreshRecyclerView = refreshRecyclerView;
        this.firstImageView = firstImageView;
        this.contentLayout = contentLayout;
        this.thirdTextView = thirdTextView;
        this.secondImageView = secondImageView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}

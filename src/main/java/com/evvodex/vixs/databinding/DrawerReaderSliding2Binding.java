package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.widget.CustomImageView;
import com.evvodex.vixs.widget.ChapterListView;

/**
 * Binding for the reader's sliding drawer. rootView, not any inner layout, is what getRoot
 * returns.
 */
public final class DrawerReaderSliding2Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ChapterListView chapterListView;

    @NonNull
    public final CustomImageView ivCover;

    /**
     * suggenstFootView is a nested binding, not a view; its views are reached through its own
     * fields.
     */
    @NonNull
    public final LayoutEmptyContributeDetailBinding suggenstFootView;

    @NonNull
    public final View viewDivider;

    @NonNull
    public final TextView tvBookTitle;

    @NonNull
    public final ImageView ivInverted;

    @NonNull
    public final TextView tvChapterInverted;

    @NonNull
    public final TextView tvChapterNum;

    // The ConstraintLayout is accepted but not kept
    public DrawerReaderSliding2Binding(
            @NonNull LinearLayout rootView,
            @NonNull ChapterListView chapterListView,
            @NonNull CustomImageView ivCover,
            @NonNull LayoutEmptyContributeDetailBinding suggenstFootView,
            @NonNull View viewDivider,
            @NonNull ConstraintLayout layout,
            @NonNull TextView tvBookTitle,
            @NonNull ImageView ivInverted,
            @NonNull TextView tvChapterInverted,
            @NonNull TextView tvChapterNum
    ) {
        // Argument order matters here: tvBookTitle, tvChapterInverted and tvChapterNum are all
        // TextView and follow layout, so a call shifted by one can still compile.
        this.rootView = rootView;
        this.chapterListView = chapterListView;
        this.ivCover = ivCover;
        this.suggenstFootView = suggenstFootView;
        this.viewDivider = viewDivider;
        this.tvBookTitle = tvBookTitle;
        this.ivInverted = ivInverted;
        this.tvChapterInverted = tvChapterInverted;
        this.tvChapterNum = tvChapterNum;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}

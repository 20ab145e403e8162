/*
 * Binds the drawer_reader_sliding2 layout under a LinearLayout root. bind looks up nine required
 * children in turn, wraps the included suggenstFootView in LayoutEmptyContributeDetailBinding, and
 * throws on the first id it cannot find. One required child, the ConstraintLayout under
 * R.id.layout, is handed to the constructor and affects only whether binding succeeds. The list
 * view and cover image are the project's own ChapterListView and CustomImageView widgets.
 */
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class DrawerReaderSliding2Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ChapterListView chapterListView;

    @NonNull
    public final CustomImageView ivCover;

    /**
     * A nested binding built from the included view, not the view itself.
     */
    @NonNull
    public final LayoutEmptyContributeDetailBinding suggenstFootView;

    /**
     * Plain View, so any view type under R.id.viewDivider satisfies bind.
     */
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

    @NonNull
    public static DrawerReaderSliding2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DrawerReaderSliding2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.drawer_reader_sliding2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DrawerReaderSliding2Binding bind(@NonNull View rootView) {
        int id;
        // Checks run in parameter order: chapterListView, ivCover, suggenstFootView, viewDivider,
        // layout, then the title, the inverted icon and the two chapter text views. id keeps the
        // current one, so the error names the first absent child.
        missingId: {
            id = R.id.chapterListView;
            ChapterListView chapterListView = ViewBindings.findChildViewById(rootView, id);
            if (chapterListView == null) {
                break missingId;
            }

            id = R.id.ivCover;
            CustomImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.suggenstFootView;
            View suggenstFootView = ViewBindings.findChildViewById(rootView, id);
            if (suggenstFootView == null) {
                break missingId;
            }
            // The include is bound right after it is found, before viewDivider is searched. The
            // break above keeps a missing include from reaching this call.
            LayoutEmptyContributeDetailBinding binding_suggenstFootView = LayoutEmptyContributeDetailBinding.bind(suggenstFootView);

            id = R.id.viewDivider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // A tree without R.id.layout still makes bind throw, naming that id, even though the
            // constructor keeps no field for it.
            id = R.id.layout;
            ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.tvBookTitle;
            TextView tvBookTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBookTitle == null) {
                break missingId;
            }

            id = R.id.ivInverted;
            ImageView ivInverted = ViewBindings.findChildViewById(rootView, id);
            if (ivInverted == null) {
                break missingId;
            }

            id = R.id.tvChapterInverted;
            TextView tvChapterInverted = ViewBindings.findChildViewById(rootView, id);
            if (tvChapterInverted == null) {
                break missingId;
            }

            id = R.id.tvChapterNum;
            TextView tvChapterNum = ViewBindings.findChildViewById(rootView, id);
            if (tvChapterNum == null) {
                break missingId;
            }
            // Ten arguments in constructor order. tvBookTitle, tvChapterInverted and tvChapterNum
            // are all TextView, so a swap among them would compile but mislabel the fields.
            return new DrawerReaderSliding2Binding((LinearLayout) rootView, chapterListView, ivCover, binding_suggenstFootView, viewDivider, layout, tvBookTitle, ivInverted, tvChapterInverted, tvChapterNum);
        }
        // Example: if only ivInverted is absent, the first six checks pass and the seventh breaks
        // with id set to R.id.ivInverted. getResourceName then turns that id into the name shown
        // in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

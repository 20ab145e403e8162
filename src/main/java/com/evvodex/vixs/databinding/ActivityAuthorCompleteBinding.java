/*
 * Holds typed references to the activity_author_complete layout. The layout has five repeated
 * rows, each a RelativeLayout container with a TextView and an ImageView, plus a loading overlay
 * and the included toolbar, all under a ConstraintLayout root. inflate builds the tree and passes
 * the root to bind. bind searches all seventeen children in field order, wraps the toolbar include
 * in ToolBarLayoutBinding and constructs the instance. The first child it cannot find ends the
 * search with a NullPointerException naming that child's resource.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvodex.vixs.widget.LoadingLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class ActivityAuthorCompleteBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The rows follow one pattern, text then icon then container, repeated for first through
     * fifth; each field is filled from the ID of the same name.
     */
    @NonNull
    public final TextView firstText;

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final RelativeLayout firstContainer;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final RelativeLayout secondContainer;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final ImageView thirdIcon;

    @NonNull
    public final RelativeLayout thirdContainer;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final ImageView fourthIcon;

    @NonNull
    public final RelativeLayout fourthContainer;

    @NonNull
    public final TextView fifthText;

    @NonNull
    public final ImageView fifthIcon;

    @NonNull
    public final RelativeLayout fifthContainer;

    /**
     * This is the project's LoadingLayout widget; the lookup result is cast to it, so the layout
     * must declare that type or a subclass.
     */
    @NonNull
    public final LoadingLayout loadingLayout;

    /**
     * This nested binding comes from the toolbar include and is resolved last.
     */
    @NonNull
    public final ToolBarLayoutBinding toolBarLayout;

    /**
     * Arguments are positional across 18 parameters. Swapping two of the same type, such as two
     * TextViews, still compiles but silently puts views in the wrong fields.
     */
    public ActivityAuthorCompleteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView firstText, @NonNull ImageView firstIcon, @NonNull RelativeLayout firstContainer, @NonNull TextView secondText, @NonNull ImageView secondIcon, @NonNull RelativeLayout secondContainer, @NonNull TextView thirdText, @NonNull ImageView thirdIcon, @NonNull RelativeLayout thirdContainer, @NonNull TextView fourthText, @NonNull ImageView fourthIcon, @NonNull RelativeLayout fourthContainer, @NonNull TextView fifthText, @NonNull ImageView fifthIcon, @NonNull RelativeLayout fifthContainer, @NonNull LoadingLayout loadingLayout, @NonNull ToolBarLayoutBinding toolBarLayout) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.firstIcon = firstIcon;
        this.firstContainer = firstContainer;
        this.secondText = secondText;
        this.secondIcon = secondIcon;
        this.secondContainer = secondContainer;
        this.thirdText = thirdText;
        this.thirdIcon = thirdIcon;
        this.thirdContainer = thirdContainer;
        this.fourthText = fourthText;
        this.fourthIcon = fourthIcon;
        this.fourthContainer = fourthContainer;
        this.fifthText = fifthText;
        this.fifthIcon = fifthIcon;
        this.fifthContainer = fifthContainer;
        this.loadingLayout = loadingLayout;
        this.toolBarLayout = toolBarLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAuthorCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload gives no parent and no attachment, so the caller must place getRoot()
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAuthorCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_author_complete, parent, false);
        // Because attaching is explicit, a true flag with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAuthorCompleteBinding bind(@NonNull View rootView) {
        int id;
        // Seventeen lookups run in a fixed order and stop at the first null. For example, if
        // secondIcon is missing, the break happens on the fifth lookup, the remaining twelve are
        // never searched and the message names secondIcon.
        missingId: {
            id = R.id.firstText;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.firstIcon;
            ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
            if (firstIcon == null) {
                break missingId;
            }

            id = R.id.firstContainer;
            RelativeLayout firstContainer = ViewBindings.findChildViewById(rootView, id);
            if (firstContainer == null) {
                break missingId;
            }

            id = R.id.secondText;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.secondIcon;
            ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
            if (secondIcon == null) {
                break missingId;
            }

            id = R.id.secondContainer;
            RelativeLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
            if (secondContainer == null) {
                break missingId;
            }

            id = R.id.thirdText;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            id = R.id.thirdIcon;
            ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
            if (thirdIcon == null) {
                break missingId;
            }

            id = R.id.thirdContainer;
            RelativeLayout thirdContainer = ViewBindings.findChildViewById(rootView, id);
            if (thirdContainer == null) {
                break missingId;
            }

            id = R.id.fourthText;
            TextView fourthText = ViewBindings.findChildViewById(rootView, id);
            if (fourthText == null) {
                break missingId;
            }

            id = R.id.fourthIcon;
            ImageView fourthIcon = ViewBindings.findChildViewById(rootView, id);
            if (fourthIcon == null) {
                break missingId;
            }

            id = R.id.fourthContainer;
            RelativeLayout fourthContainer = ViewBindings.findChildViewById(rootView, id);
            if (fourthContainer == null) {
                break missingId;
            }

            id = R.id.fifthText;
            TextView fifthText = ViewBindings.findChildViewById(rootView, id);
            if (fifthText == null) {
                break missingId;
            }

            id = R.id.fifthIcon;
            ImageView fifthIcon = ViewBindings.findChildViewById(rootView, id);
            if (fifthIcon == null) {
                break missingId;
            }

            id = R.id.fifthContainer;
            RelativeLayout fifthContainer = ViewBindings.findChildViewById(rootView, id);
            if (fifthContainer == null) {
                break missingId;
            }

            // The loading overlay is checked after every row, so a missing row is reported even if
            // this is also absent.
            id = R.id.loadingLayout;
            LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.toolBarLayout;
            View toolBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolBarLayout == null) {
                break missingId;
            }
            // Binding the include happens only after all sixteen direct children are found, and it
            // may throw for the toolbar's own children.
            ToolBarLayoutBinding binding_toolBarLayout = ToolBarLayoutBinding.bind(toolBarLayout);
            // The cast requires a ConstraintLayout root; argument order here must match the
            // constructor exactly.
            return new ActivityAuthorCompleteBinding((ConstraintLayout) rootView, firstText, firstIcon, firstContainer, secondText, secondIcon, secondContainer, thirdText, thirdIcon, thirdContainer, fourthText, fourthIcon, fourthContainer, fifthText, fifthIcon, fifthContainer, loadingLayout, binding_toolBarLayout);
        }
        // The resource name comes from the id value left by the failed step, so it always names
        // the first missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the chapter editing view from view_chapter_edit, a ConstraintLayout with sixteen required
 * children of text, image, edit-text, layout, scroll and shadow types. bind resolves them by id in
 * a fixed order and throws with the first missing id's name; inflate creates the tree and passes
 * it to bind. The constructor also fills continueActionView and continueTextView by looking them
 * up on the root directly. All fields are final and refer to views of the tree given to bind.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.widget.MyEditText;
import com.lihang.ShadowLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class ViewChapterEditBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView backIcon;

    /**
     * Typed as MyEditText; a view with this id of another class makes the assignment in bind throw
     * ClassCastException.
     */
    @NonNull
    public final MyEditText editText;

    /**
     * Five option rows bound from five ids; bind requires all of them, so each must stay in the
     * layout.
     */
    @NonNull
    public final LinearLayout optionOne;

    @NonNull
    public final LinearLayout optionTwo;

    @NonNull
    public final LinearLayout optionThree;

    @NonNull
    public final LinearLayout optionFour;

    @NonNull
    public final LinearLayout optionFive;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final ShadowLayout shadowContainer;

    @NonNull
    public final ImageView sendIcon;

    @NonNull
    public final TextView sendText;


    /**
     * Not a constructor argument: filled in the constructor by findViewById on the root, outside
     * bind's checked lookups.
     */
    @NonNull
    public final View continueActionView;

    @NonNull
    public final TextView continueTextView;
    /**
     * Takes seventeen views, the root plus sixteen children; the two extra fields come from the
     * root, so they depend on rootView already being the full tree.
     */
    public ViewChapterEditBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView titleText, @NonNull ImageView backIcon, @NonNull MyEditText editText,
            @NonNull LinearLayout optionOne, @NonNull LinearLayout optionTwo,
            @NonNull LinearLayout optionThree, @NonNull LinearLayout optionFour,
            @NonNull LinearLayout optionFive, @NonNull TextView labelText,
            @NonNull ImageView iconImage, @NonNull NestedScrollView scrollView,
            @NonNull ImageView clearIcon, @NonNull TextView actionText,
            @NonNull ShadowLayout shadowContainer, @NonNull ImageView sendIcon,
            @NonNull TextView sendText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.backIcon = backIcon;
        this.editText = editText;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.optionFour = optionFour;
        this.optionFive = optionFive;
        this.labelText = labelText;
        this.iconImage = iconImage;
        this.scrollView = scrollView;
        this.clearIcon = clearIcon;
        this.actionText = actionText;
        this.shadowContainer = shadowContainer;
        this.sendIcon = sendIcon;
        this.sendText = sendText;
        // findViewById searches the root and its descendants; these lookups run after the sixteen
        // checked views are stored.
        this.continueActionView = rootView.findViewById(R.id.continueActionView);
        this.continueTextView = rootView.findViewById(R.id.continueTextView);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewChapterEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewChapterEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToParent true needs a non-null parent; otherwise the parent is only used for the
        // root's layout params.
        View root = inflater.inflate(R.layout.view_chapter_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewChapterEditBinding bind(@NonNull View rootView) {
        // Assigned before each lookup so a break leaves the failing id here; with sendText missing
        // after fifteen successful lookups, the message names R.id.sendText.
        int id;
        missingId: {
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.backIcon;
            ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }

            id = R.id.editText;
            MyEditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            // Options are checked one through five, so the error names the first absent row in
            // that order.
            id = R.id.optionOne;
            LinearLayout optionOne = ViewBindings.findChildViewById(rootView, id);
            if (optionOne == null) {
                break missingId;
            }

            id = R.id.optionTwo;
            LinearLayout optionTwo = ViewBindings.findChildViewById(rootView, id);
            if (optionTwo == null) {
                break missingId;
            }

            id = R.id.optionThree;
            LinearLayout optionThree = ViewBindings.findChildViewById(rootView, id);
            if (optionThree == null) {
                break missingId;
            }

            id = R.id.optionFour;
            LinearLayout optionFour = ViewBindings.findChildViewById(rootView, id);
            if (optionFour == null) {
                break missingId;
            }

            id = R.id.optionFive;
            LinearLayout optionFive = ViewBindings.findChildViewById(rootView, id);
            if (optionFive == null) {
                break missingId;
            }

            id = R.id.labelText;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.iconImage;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.clearIcon;
            ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
            if (clearIcon == null) {
                break missingId;
            }

            id = R.id.actionText;
            TextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            id = R.id.shadowContainer;
            ShadowLayout shadowContainer = ViewBindings.findChildViewById(rootView, id);
            if (shadowContainer == null) {
                break missingId;
            }

            id = R.id.sendIcon;
            ImageView sendIcon = ViewBindings.findChildViewById(rootView, id);
            if (sendIcon == null) {
                break missingId;
            }

            id = R.id.sendText;
            TextView sendText = ViewBindings.findChildViewById(rootView, id);
            if (sendText == null) {
                break missingId;
            }
            // The layout root must be a ConstraintLayout for this cast.
            return new ViewChapterEditBinding((ConstraintLayout) rootView, titleText, backIcon, editText, optionOne, optionTwo, optionThree, optionFour, optionFive, labelText, iconImage, scrollView, clearIcon, actionText, shadowContainer, sendIcon, sendText);
        }
        // Only reached via a break; the numeric id becomes package:type/name text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

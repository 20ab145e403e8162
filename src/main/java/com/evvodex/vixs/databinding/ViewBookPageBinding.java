/*
 * Binds one book page view from view_book_page: a ConstraintLayout root with a ContentTextView,
 * several ConstraintLayout containers, a PageTop, six BatteryView fields, an UnlockView, a
 * FrameLayout and four plain View fields. inflate creates the tree and bind resolves all seventeen
 * required children by id in declaration order, quitting at the first one absent. Only a full set
 * produces a binding; otherwise bind throws a NullPointerException carrying the missing id's
 * resource name. Fields are final and public, so callers read the views directly without further
 * lookups.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvodex.vixs.bookreader.refactor.read.page.ContentTextView;
import com.evvodex.vixs.bookreader.refactor.view.BatteryView;
import com.evvodex.vixs.bookreader.refactor.view.PageTop;
import com.evvodex.vixs.bookreader.refactor.view.UnlockView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class ViewBookPageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * If the view with this id is of another class, the typed assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final ContentTextView contentText;

    @NonNull
    public final ConstraintLayout leftContainer;

    @NonNull
    public final ConstraintLayout rightContainer;

    @NonNull
    public final PageTop pageTop;

    /**
     * The six battery views are separate fields bound from six ids; bind requires each one, so
     * removing any from the layout makes bind throw.
     */
    @NonNull
    public final BatteryView batteryOne;

    @NonNull
    public final BatteryView batteryTwo;

    @NonNull
    public final BatteryView batteryThree;

    @NonNull
    public final BatteryView batteryFour;

    @NonNull
    public final BatteryView batteryFive;

    @NonNull
    public final BatteryView batterySix;

    @NonNull
    public final UnlockView unlockView;

    /**
     * shadowView, overlayView, maskView and separatorView are typed only as View, so any view
     * class with these ids satisfies bind.
     */
    @NonNull
    public final View shadowView;

    @NonNull
    public final View overlayView;

    @NonNull
    public final View maskView;

    @NonNull
    public final ConstraintLayout bottomContainer;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final View separatorView;

    /**
     * Stores each argument as given; bind is the path that checks none is null, while a direct
     * caller must supply all eighteen views.
     */
    public ViewBookPageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ContentTextView contentText,
            @NonNull ConstraintLayout leftContainer, @NonNull ConstraintLayout rightContainer,
            @NonNull PageTop pageTop, @NonNull BatteryView batteryOne,
            @NonNull BatteryView batteryTwo, @NonNull BatteryView batteryThree,
            @NonNull BatteryView batteryFour, @NonNull BatteryView batteryFive,
            @NonNull BatteryView batterySix, @NonNull UnlockView unlockView,
            @NonNull View shadowView, @NonNull View overlayView, @NonNull View maskView,
            @NonNull ConstraintLayout bottomContainer, @NonNull FrameLayout frameContainer,
            @NonNull View separatorView) {
        this.rootView = rootView;
        this.contentText = contentText;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.pageTop = pageTop;
        this.batteryOne = batteryOne;
        this.batteryTwo = batteryTwo;
        this.batteryThree = batteryThree;
        this.batteryFour = batteryFour;
        this.batteryFive = batteryFive;
        this.batterySix = batterySix;
        this.unlockView = unlockView;
        this.shadowView = shadowView;
        this.overlayView = overlayView;
        this.maskView = maskView;
        this.bottomContainer = bottomContainer;
        this.frameContainer = frameContainer;
        this.separatorView = separatorView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewBookPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewBookPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // With a parent, its type decides how the root's layout attributes are read; adding is
        // done separately and needs a non-null parent.
        View root = inflater.inflate(R.layout.view_book_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewBookPageBinding bind(@NonNull View rootView) {
        // Updated before each lookup; after a break it holds the id that failed, such as
        // R.id.batteryThree when the earlier views and first two batteries were found but the
        // third was not.
        int id;
        missingId: {
            id = R.id.contentText;
            ContentTextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.leftContainer;
            ConstraintLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
            if (leftContainer == null) {
                break missingId;
            }

            id = R.id.rightContainer;
            ConstraintLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
            if (rightContainer == null) {
                break missingId;
            }

            id = R.id.pageTop;
            PageTop pageTop = ViewBindings.findChildViewById(rootView, id);
            if (pageTop == null) {
                break missingId;
            }

            // Batteries are checked one through six in order, so with several missing the error
            // names the first missing one in that order.
            id = R.id.batteryOne;
            BatteryView batteryOne = ViewBindings.findChildViewById(rootView, id);
            if (batteryOne == null) {
                break missingId;
            }

            id = R.id.batteryTwo;
            BatteryView batteryTwo = ViewBindings.findChildViewById(rootView, id);
            if (batteryTwo == null) {
                break missingId;
            }

            id = R.id.batteryThree;
            BatteryView batteryThree = ViewBindings.findChildViewById(rootView, id);
            if (batteryThree == null) {
                break missingId;
            }

            id = R.id.batteryFour;
            BatteryView batteryFour = ViewBindings.findChildViewById(rootView, id);
            if (batteryFour == null) {
                break missingId;
            }

            id = R.id.batteryFive;
            BatteryView batteryFive = ViewBindings.findChildViewById(rootView, id);
            if (batteryFive == null) {
                break missingId;
            }

            id = R.id.batterySix;
            BatteryView batterySix = ViewBindings.findChildViewById(rootView, id);
            if (batterySix == null) {
                break missingId;
            }

            id = R.id.unlockView;
            UnlockView unlockView = ViewBindings.findChildViewById(rootView, id);
            if (unlockView == null) {
                break missingId;
            }

            id = R.id.shadowView;
            View shadowView = ViewBindings.findChildViewById(rootView, id);
            if (shadowView == null) {
                break missingId;
            }

            id = R.id.overlayView;
            View overlayView = ViewBindings.findChildViewById(rootView, id);
            if (overlayView == null) {
                break missingId;
            }

            id = R.id.maskView;
            View maskView = ViewBindings.findChildViewById(rootView, id);
            if (maskView == null) {
                break missingId;
            }

            id = R.id.bottomContainer;
            ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = R.id.frameContainer;
            FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
            if (frameContainer == null) {
                break missingId;
            }

            id = R.id.separatorView;
            View separatorView = ViewBindings.findChildViewById(rootView, id);
            if (separatorView == null) {
                break missingId;
            }
            // The only cast left; the layout root must be a ConstraintLayout.
            return new ViewBookPageBinding((ConstraintLayout) rootView, contentText, leftContainer, rightContainer, pageTop, batteryOne, batteryTwo, batteryThree, batteryFour, batteryFive, batterySix, unlockView, shadowView, overlayView, maskView, bottomContainer, frameContainer, separatorView);
        }
        // getResourceName yields the package:type/name form of the id, which becomes the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

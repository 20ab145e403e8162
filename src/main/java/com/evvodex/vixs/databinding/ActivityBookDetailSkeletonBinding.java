/*
 * Binds the activity_book_detail_skeleton layout, whose only required child is skeletonList inside
 * a LinearLayout root. It is used on its own through inflate. Its bind is also called by
 * ActivityBookDetail2Binding for the skeletonLayout include.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class ActivityBookDetailSkeletonBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * A required child. Binding fails with a NullPointerException if no view with this id exists
     * below the root.
     */
    @NonNull
    public final LinearLayout skeletonList;

    public ActivityBookDetailSkeletonBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout skeletonList) {
        this.rootView = rootView;
        this.skeletonList = skeletonList;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBookDetailSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBookDetailSkeletonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The parent supplies layout params for the root; addView attaches it only when asked, and
        // that call needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_book_detail_skeleton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBookDetailSkeletonBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.skeletonList;
            LinearLayout skeletonList = ViewBindings.findChildViewById(rootView, id);
            if (skeletonList == null) {
                break missingId;
            }
            // The view passed in must be a LinearLayout. When this is reached through an include,
            // that view is the include's root.
            return new ActivityBookDetailSkeletonBinding((LinearLayout) rootView, skeletonList);
        }
        // id can only be R.id.skeletonList here, so the message always names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

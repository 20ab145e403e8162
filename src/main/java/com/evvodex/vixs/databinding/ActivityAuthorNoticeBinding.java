/*
 * Holds typed references to the activity_author_notice layout: two images and the included toolbar
 * under a RelativeLayout root. inflate passes the root to bind. bind finds the images by IDs whose
 * names differ from the field names, then wraps the toolbar include in ToolBarLayoutBinding. A
 * missing child throws NullPointerException naming its resource.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class ActivityAuthorNoticeBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * The field imageView1 is filled from the ID imageView1_3, so renaming this field does not
     * change which view is found.
     */
    @NonNull
    public final ImageView imageView1;

    /**
     * The field imageView2 is filled from the ID imageView2_2.
     */
    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ToolBarLayoutBinding toolBarLayout;

    public ActivityAuthorNoticeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ToolBarLayoutBinding toolBarLayout) {
        this.rootView = rootView;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.toolBarLayout = toolBarLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAuthorNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload leaves the root detached and parentless.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAuthorNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_author_notice, parent, false);
        // A true flag with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAuthorNoticeBinding bind(@NonNull View rootView) {
        int id;
        // When a lookup fails, the message uses the layout ID's name, such as imageView1_3, not
        // the field name imageView1.
        missingId: {
            id = R.id.imageView1_3;
            ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }

            id = R.id.imageView2_2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.toolBarLayout;
            View toolBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolBarLayout == null) {
                break missingId;
            }
            ToolBarLayoutBinding binding_toolBarLayout = ToolBarLayoutBinding.bind(toolBarLayout);
            // The cast requires the root to be a RelativeLayout, unlike the LinearLayout and
            // ConstraintLayout roots used elsewhere.
            return new ActivityAuthorNoticeBinding((RelativeLayout) rootView, imageView1, imageView2, binding_toolBarLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the constraint_progress layout, a ConstraintLayout holding a MyCircleProgress and an
 * ImageView. bind requires both ids, myCircleProgress first and imageView second, and throws
 * NullPointerException naming whichever is missing first. Only the root and the progress view are
 * kept in fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;

import com.evvodex.vixs.widget.MyCircleProgress;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class ConstraintProgressBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * The MyCircleProgress found by id myCircleProgress.
     */
    @NonNull
    public final MyCircleProgress myCircleProgress;

    public ConstraintProgressBinding(@NonNull ConstraintLayout rootView, @NonNull MyCircleProgress myCircleProgress, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.myCircleProgress = myCircleProgress;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ConstraintProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root stays detached and receives no LayoutParams from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConstraintProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root; attaching, when asked,
        // happens by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.constraint_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConstraintProgressBinding bind(@NonNull View rootView) {
        int id;
        // Example: if myCircleProgress is present but imageView is not, the second break leaves id
        // at R.id.imageView and the message ends in id/imageView.
        missingId: {
            id = R.id.myCircleProgress;
            MyCircleProgress myCircleProgress = ViewBindings.findChildViewById(rootView, id);
            if (myCircleProgress == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            // Requires the root to be a ConstraintLayout; another type throws ClassCastException.
            return new ConstraintProgressBinding((ConstraintLayout) rootView, myCircleProgress, imageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

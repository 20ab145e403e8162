/*
 * Binds relative_custom_image, a RelativeLayout holding three TextViews and a CustomImageView.
 * bind requires textView1, customImageView, textView2 and textView3 in order and throws
 * NullPointerException naming the first one absent, then passes all four views to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvodex.common.widget.CustomImageView;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class RelativeCustomImageBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    /**
     * Holds id textView1; textView2 holds id textView2.
     */
    @NonNull
    public final TextView textView1;
    /**
     * The CustomImageView found by id customImageView.
     */
    @NonNull
    public final CustomImageView customImageView;
    @NonNull
    public final TextView textView2;

    /**
     * Field textView2 takes the fourth argument, textView2. The fifth argument, named textView3,
     * has no field.
     */
    public RelativeCustomImageBinding(@NonNull RelativeLayout rootView, @NonNull TextView textView1, @NonNull CustomImageView customImageView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = rootView;
        this.textView1 = textView1;
        this.customImageView = customImageView;
        this.textView2 = textView2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RelativeCustomImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RelativeCustomImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToRoot false returns the RelativeLayout root; attaching, when asked, is a separate
        // addView that needs a non-null parent.
        View root = inflater.inflate(R.layout.relative_custom_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RelativeCustomImageBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks with id set to it.
        missingId: {
            id = R.id.textView1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.customImageView;
            CustomImageView customImageView = ViewBindings.findChildViewById(rootView, id);
            if (customImageView == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            // textView3 must be present for bind to succeed.
            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }
            // ClassCastException if the root is not a RelativeLayout.
            return new RelativeCustomImageBinding((RelativeLayout) rootView, textView1, customImageView, textView2, textView3);
        }
        // Example: a missing customImageView gives a message ending in id/customImageView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

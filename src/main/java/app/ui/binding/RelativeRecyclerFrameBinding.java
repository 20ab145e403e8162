/*
 * Binds relative_recycler_frame, a RelativeLayout holding a FrameLayout, a RecyclerView, a
 * MyEditText, several ImageViews, a TextView, a plain View and a toolbar include. bind checks ten
 * ids in order, binds the include with CompatToolbarBinding.bind, and throws NullPointerException
 * naming the first missing id. The constructor keeps only some of the views, under field names
 * that differ from the ids, as noted on each field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;

import com.evvodex.common.widget.MyEditText;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class RelativeRecyclerFrameBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    /**
     * Holds frameLayout.
     */
    @NonNull
    public final FrameLayout frameLayout;
    /**
     * Holds id imageView1_4, the constructor's imageView argument rather than its imageView1
     * argument.
     */
    @NonNull
    public final ImageView imageView1;
    /**
     * Holds recyclerView6.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Holds id ivVoicePause, typed as TextView.
     */
    @NonNull
    public final TextView textView;
    /**
     * Holds editText4.
     */
    @NonNull
    public final MyEditText editText;
    /**
     * Holds imageView2_3.
     */
    @NonNull
    public final ImageView imageView2;
    /**
     * Holds bottomView2.
     */
    @NonNull
    public final View view;

    /**
     * Arguments follow bind's lookup order; backgroundView, imageView9 (the imageView1 argument)
     * and the toolbar include binding are passed in but not stored.
     */
    public RelativeRecyclerFrameBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull RelativeLayout relativeLayout, @NonNull RecyclerView recyclerView, @NonNull TextView textView, @NonNull MyEditText editText, @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull CompatToolbarBinding includedBinding, @NonNull View view) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.imageView1 = imageView;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.editText = editText;
        this.imageView2 = imageView2;
        this.view = view;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RelativeRecyclerFrameBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RelativeRecyclerFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToRoot false returns the layout root; addView attaches it on request and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.relative_recycler_frame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RelativeRecyclerFrameBinding bind(@NonNull View rootView) {
        int id;
        // id tracks each lookup, so a break names the first missing view.
        missingId: {
            id = R.id.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.imageView1_4;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // backgroundView is required and typed RelativeLayout, so a view of another type with
            // this id throws ClassCastException.
            id = R.id.backgroundView;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.recyclerView6;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.ivVoicePause;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.editText4;
            MyEditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.imageView9;
            ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }

            id = R.id.imageView2_3;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.includedBinding;
            View includedBinding = ViewBindings.findChildViewById(rootView, id);
            if (includedBinding == null) {
                break missingId;
            }
            // The toolbar include is bound before bottomView2 is checked.
            CompatToolbarBinding binding_includedBinding = CompatToolbarBinding.bind(includedBinding);

            id = R.id.bottomView2;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }
            // ClassCastException if the root is not a RelativeLayout.
            return new RelativeRecyclerFrameBinding((RelativeLayout) rootView, frameLayout, imageView, relativeLayout, recyclerView, textView, editText, imageView1, imageView2, binding_includedBinding, view);
        }
        // Example: with editText4 absent, the five lookups before it pass and the message ends in
        // id/editText4.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds constraint_scroll, a ConstraintLayout screen with an MScrollView, a SmartRefreshLayout, a
 * RecyclerView and two included layouts. bind checks eleven ids in order, wrapping the iconHolder
 * include with LottieLayoutBinding.bind and the includedBinding include with
 * CompatToolbarBinding.bind as it reaches them. A null lookup ends the sequence with
 * NullPointerException naming that id. The imageView7, smartRefreshLayout and relativeLayout2_2
 * views must exist, but only the other views get fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;

import app.view.binding.LottieLayoutBinding;

import com.evvodex.vixs.widget.MScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class ConstraintScrollBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Binding of the include under iconHolder, built with LottieLayoutBinding.bind.
     */
    @NonNull
    public final LottieLayoutBinding iconHolder;
    /**
     * Holds relativeLayout4.
     */
    @NonNull
    public final RelativeLayout relativeLayout;
    /**
     * Holds scrollView3.
     */
    @NonNull
    public final MScrollView scrollView;
    /**
     * Holds imageView1_5; imageView2 holds imageView2_4.
     */
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final ImageView imageView2;
    /**
     * Holds textView10.
     */
    @NonNull
    public final TextView textView;
    /**
     * Holds recyclerView8.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CompatToolbarBinding includedBinding;

    /**
     * Argument order follows the lookup order in bind, which differs from the field order; when
     * editing, match the arguments to bind's call, not to the fields.
     */
    public ConstraintScrollBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView, @NonNull LottieLayoutBinding iconHolder, @NonNull RelativeLayout relativeLayout, @NonNull MScrollView scrollView, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull TextView textView, @NonNull RecyclerView recyclerView, @NonNull CompatToolbarBinding includedBinding, @NonNull RelativeLayout relativeLayout1) {
        this.rootView = rootView;
        this.iconHolder = iconHolder;
        this.relativeLayout = relativeLayout;
        this.scrollView = scrollView;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.textView = textView;
        this.recyclerView = recyclerView;
        this.includedBinding = includedBinding;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ConstraintScrollBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate with no parent LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConstraintScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Returns the layout root because attachToRoot is false; attachToParent then adds it to
        // parent, which must be non-null.
        View root = inflater.inflate(R.layout.constraint_scroll, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConstraintScrollBinding bind(@NonNull View rootView) {
        int id;
        // The id variable tracks the current lookup, so a break carries the missing id out of the
        // block.
        missingId: {
            id = R.id.imageView7;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.iconHolder;
            View iconHolder = ViewBindings.findChildViewById(rootView, id);
            if (iconHolder == null) {
                break missingId;
            }
            // The nested binding runs before relativeLayout4 is looked up, so any failure inside
            // the iconHolder include surfaces before the rest of this layout is checked.
            LottieLayoutBinding binding_iconHolder = LottieLayoutBinding.bind(iconHolder);

            id = R.id.relativeLayout4;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.scrollView3;
            MScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // Found by id among the descendants; it is required but not kept in a field.
            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.imageView1_5;
            ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }

            id = R.id.imageView2_4;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.textView10;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.recyclerView8;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.includedBinding;
            View includedBinding = ViewBindings.findChildViewById(rootView, id);
            if (includedBinding == null) {
                break missingId;
            }
            // The toolbar include is bound before relativeLayout2_2 is checked, so an include
            // problem shows up first.
            CompatToolbarBinding binding_includedBinding = CompatToolbarBinding.bind(includedBinding);

            id = R.id.relativeLayout2_2;
            RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout1 == null) {
                break missingId;
            }
            // The cast fails with ClassCastException unless the root is a ConstraintLayout.
            return new ConstraintScrollBinding((ConstraintLayout) rootView, imageView, binding_iconHolder, relativeLayout, scrollView, smartRefreshLayout, imageView1, imageView2, textView, recyclerView, binding_includedBinding, relativeLayout1);
        }
        // Example: if only relativeLayout2_2 is missing, every earlier lookup and both nested
        // binds succeed, and the message ends in id/relativeLayout2_2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

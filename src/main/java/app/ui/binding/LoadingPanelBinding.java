/*
 * Binds loading_panel, a ConstraintLayout with five TextViews, three ImageViews, three
 * RelativeLayouts, an overlay View, a LoadingLayout and a toolbar include. bind checks fourteen
 * ids in order, binds the include with CompatToolbarBinding.bind last, and throws
 * NullPointerException naming the first missing id. The constructor stores some text views one
 * place off from their ids, as noted on the fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;

import com.evvodex.vixs.widget.LoadingLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class LoadingPanelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Holds id textView1.
     */
    @NonNull
    public final TextView textView1;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final RelativeLayout relativeLayout1;
    /**
     * Holds id textView3, not textView2; the view with id textView2 is checked but kept in no
     * field.
     */
    @NonNull
    public final TextView textView2;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final RelativeLayout relativeLayout2;
    /**
     * Holds id textView4, and textView4 holds id textView5.
     */
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final RelativeLayout relativeLayout3;
    /**
     * Holds the overlay view.
     */
    @NonNull
    public final View view;
    /**
     * The LoadingLayout found by id loadingLayout.
     */
    @NonNull
    public final LoadingLayout loadingLayout;
    /**
     * Toolbar include binding built from the includedBinding view.
     */
    @NonNull
    public final CompatToolbarBinding includedBinding;

    /**
     * Takes the root and then the fourteen found views in bind's lookup order; field textView2
     * takes argument textView3, textView3 takes textView4, and textView4 takes textView5.
     */
    public LoadingPanelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView1, @NonNull ImageView imageView1, @NonNull RelativeLayout relativeLayout1, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull ImageView imageView2, @NonNull RelativeLayout relativeLayout2, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull ImageView imageView3, @NonNull RelativeLayout relativeLayout3, @NonNull View view, @NonNull LoadingLayout loadingLayout, @NonNull CompatToolbarBinding includedBinding) {
        this.rootView = rootView;
        this.textView1 = textView1;
        this.imageView1 = imageView1;
        this.relativeLayout1 = relativeLayout1;
        this.textView2 = textView3;
        this.imageView2 = imageView2;
        this.relativeLayout2 = relativeLayout2;
        this.textView3 = textView4;
        this.textView4 = textView5;
        this.imageView3 = imageView3;
        this.relativeLayout3 = relativeLayout3;
        this.view = view;
        this.loadingLayout = loadingLayout;
        this.includedBinding = includedBinding;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToRoot false returns the layout root; attaching, if asked, is done with addView on
        // a non-null parent.
        View root = inflater.inflate(R.layout.loading_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingPanelBinding bind(@NonNull View rootView) {
        int id;
        // Each id is assigned before its lookup, so a break reports the first missing view.
        missingId: {
            id = R.id.textView1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.imageView1;
            ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }

            id = R.id.relativeLayout1;
            RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout1 == null) {
                break missingId;
            }

            // Required, though no field refers to it.
            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.relativeLayout2;
            RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout2 == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.imageView3;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.relativeLayout3;
            RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout3 == null) {
                break missingId;
            }

            // The overlay lookup is typed as plain View, so any view type with this id satisfies
            // it.
            id = R.id.overlay;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.loadingLayout;
            LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.includedBinding;
            View includedBinding = ViewBindings.findChildViewById(rootView, id);
            if (includedBinding == null) {
                break missingId;
            }
            // The toolbar include is bound after every direct lookup has passed.
            CompatToolbarBinding binding_includedBinding = CompatToolbarBinding.bind(includedBinding);
            // ClassCastException if the root is not a ConstraintLayout.
            return new LoadingPanelBinding((ConstraintLayout) rootView, textView1, imageView1, relativeLayout1, textView2, textView3, imageView2, relativeLayout2, textView4, textView5, imageView3, relativeLayout3, view, loadingLayout, binding_includedBinding);
        }
        // Example: if relativeLayout2 is the first absent id, the six lookups before it pass and
        // the message ends in id/relativeLayout2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

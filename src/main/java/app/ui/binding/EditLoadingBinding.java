/*
 * Inflates or wraps the edit_loading tree and gathers an edit field, a LoadingLayout, an MPicker
 * and two included layouts, bound through CompatToolbarBinding and RelativeDetailBinding. bind
 * checks seven ids in order and binds each included layout as soon as its view is found. It throws
 * NullPointerException naming the first id that has no view. Both inflate overloads finish in
 * bind, so a returned binding already holds both nested bindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.evvodex.common.widget.MyEditText;
import com.evvodex.vixs.widget.LoadingLayout;
import com.evvodex.vixs.widget.MPicker;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

@SuppressWarnings("all")
public final class EditLoadingBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Found under R.id.editText3, not under an id matching the field name.
     */
    @NonNull
    public final MyEditText editText;

    /**
     * Holds the view found under R.id.dividerView, which bind passes as the constructor's last
     * argument.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final LoadingLayout loadingLayout;

    /**
     * Built by CompatToolbarBinding.bind on the view with id toolbarBinding during this class's
     * bind.
     */
    @NonNull
    public final CompatToolbarBinding toolbarBinding;

    @NonNull
    public final MPicker picker;

    /**
     * Built by RelativeDetailBinding.bind on the view with id listBinding, after the toolbar has
     * been bound.
     */
    @NonNull
    public final RelativeDetailBinding listBinding;

    /**
     * Arguments arrive in bind's lookup order and are passed positionally. A change to the
     * parameter list has to be matched in the constructor call at the end of bind.
     */
    public EditLoadingBinding(
            @NonNull RelativeLayout rootView,
            @NonNull MyEditText editText,
            @NonNull LinearLayout divider,
            @NonNull LoadingLayout loadingLayout,
            @NonNull MPicker picker,
            @NonNull CompatToolbarBinding toolbarBinding,
            @NonNull RelativeDetailBinding listBinding,
            @NonNull View dividerView
    ) {
        this.rootView = rootView;
        this.editText = editText;
        this.loadingLayout = loadingLayout;
        this.picker = picker;
        this.toolbarBinding = toolbarBinding;
        this.listBinding = listBinding;
        this.divider = dividerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static EditLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent lends layout parameters to the inflater without attaching anything. The explicit
     * addView attaches only on request and requires parent to be non-null in that case.
     */
    @NonNull
    public static EditLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.edit_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditLoadingBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block sends every failed lookup to one throw, and id names the lookup that
        // failed. Because MyEditText, LoadingLayout and MPicker are assigned through typed locals,
        // a view of another type under those ids fails with ClassCastException instead.
        missingId: {
            id = R.id.editText3;
            MyEditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.divider;
            LinearLayout divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.loadingLayout;
            LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.picker;
            MPicker picker = ViewBindings.findChildViewById(rootView, id);
            if (picker == null) {
                break missingId;
            }

            // The two nested binds run partway through the sequence, so a problem inside the
            // included toolbar is reported before listBinding or dividerView are looked up. For
            // example, a tree missing both dividerView and the toolbar's imageView throws for
            // imageView.
            id = R.id.toolbarBinding;
            View toolbarBinding = ViewBindings.findChildViewById(rootView, id);
            if (toolbarBinding == null) {
                break missingId;
            }
            CompatToolbarBinding binding_toolbarBinding = CompatToolbarBinding.bind(toolbarBinding);

            id = R.id.listBinding;
            View listBinding = ViewBindings.findChildViewById(rootView, id);
            if (listBinding == null) {
                break missingId;
            }
            RelativeDetailBinding binding_listBinding = RelativeDetailBinding.bind(listBinding);

            id = R.id.dividerView;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }
            return new EditLoadingBinding((RelativeLayout) rootView, editText, divider, loadingLayout, picker, binding_toolbarBinding, binding_listBinding, dividerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

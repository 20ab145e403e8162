/*
 * Inflates or wraps the picker_layout tree: an MPicker, an included toolbar, a title text, three
 * included items bound through CommentBinding, and a divider. bind walks seven ids in order,
 * binding each included layout right after its view is found. It throws NullPointerException
 * naming the first id that has no view. Both inflate overloads end in bind, so a returned binding
 * has every nested binding built.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvodex.vixs.widget.MPicker;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

@SuppressWarnings("all")
public final class PickerLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MPicker picker;

    /**
     * Built by CompatToolbarBinding.bind on the view with id toolbarBinding, second in bind's
     * sequence.
     */
    @NonNull
    public final CompatToolbarBinding toolbarBinding;

    /**
     * firstItem, secondItem and thirdItem are each the result of CommentBinding.bind on the view
     * with the matching id.
     */
    @NonNull
    public final CommentBinding firstItem;

    @NonNull
    public final CommentBinding secondItem;

    @NonNull
    public final CommentBinding thirdItem;

    /**
     * Found under R.id.novelAddCategory rather than an id matching the field name.
     */
    @NonNull
    public final TextView titleView;

    /**
     * Found under R.id.dividerView.
     */
    @NonNull
    public final View divider;

    /**
     * bind passes its located views positionally in this parameter order. Adding or moving a
     * parameter needs the matching change in the constructor call at the end of bind.
     */
    public PickerLayoutBinding(
            @NonNull LinearLayout rootView,
            @NonNull MPicker picker,
            @NonNull CompatToolbarBinding toolbarBinding,
            @NonNull TextView titleView,
            @NonNull CommentBinding firstItem,
            @NonNull CommentBinding secondItem,
            @NonNull CommentBinding thirdItem,
            @NonNull View divider
    ) {
        this.rootView = rootView;
        this.picker = picker;
        this.toolbarBinding = toolbarBinding;
        this.titleView = titleView;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.divider = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only to build layout parameters while inflating. addView attaches on request
     * and needs parent to be non-null.
     */
    @NonNull
    public static PickerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.picker_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PickerLayoutBinding bind(@NonNull View rootView) {
        int id;
        // picker is checked first, so a tree with no MPicker fails before any nested binding is
        // attempted.
        missingId: {
            id = R.id.picker;
            MPicker picker = ViewBindings.findChildViewById(rootView, id);
            if (picker == null) {
                break missingId;
            }

            id = R.id.toolbarBinding;
            View toolbarBinding = ViewBindings.findChildViewById(rootView, id);
            if (toolbarBinding == null) {
                break missingId;
            }
            CompatToolbarBinding binding_toolbarBinding = CompatToolbarBinding.bind(toolbarBinding);

            // Checked after the toolbar is bound, so a toolbar failure is reported before this id
            // is tried.
            id = R.id.novelAddCategory;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // The three item views are bound one by one, each right after its lookup. If
            // secondItem is absent, firstItem has already gone through CommentBinding.bind and the
            // message names secondItem.
            id = R.id.firstItem;
            View firstItem = ViewBindings.findChildViewById(rootView, id);
            if (firstItem == null) {
                break missingId;
            }
            CommentBinding binding_firstItem = CommentBinding.bind(firstItem);

            id = R.id.secondItem;
            View secondItem = ViewBindings.findChildViewById(rootView, id);
            if (secondItem == null) {
                break missingId;
            }
            CommentBinding binding_secondItem = CommentBinding.bind(secondItem);

            id = R.id.thirdItem;
            View thirdItem = ViewBindings.findChildViewById(rootView, id);
            if (thirdItem == null) {
                break missingId;
            }
            CommentBinding binding_thirdItem = CommentBinding.bind(thirdItem);

            id = R.id.dividerView;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            return new PickerLayoutBinding((LinearLayout) rootView, picker, binding_toolbarBinding, titleView, binding_firstItem, binding_secondItem, binding_thirdItem, divider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

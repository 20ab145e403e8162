/*
 * Inflates or wraps the toolbar_relative tree, which holds three included layouts: content bound
 * through RelativeScoreBinding, status bound through RefreshListBinding, and a toolbar bound
 * through CompatToolbarBinding. bind finds and binds them in that order and throws
 * NullPointerException naming the first include whose view is missing. Both inflate overloads end
 * in bind, so a returned binding holds all three nested bindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import app.view.binding.RefreshListBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

@SuppressWarnings("all")
public final class ToolbarRelativeBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * From CompatToolbarBinding.bind on the view with id toolbarContent.
     */
    @NonNull
    public final CompatToolbarBinding toolbarBinding;

    /**
     * From RelativeScoreBinding.bind on the view with id recyclerContent.
     */
    @NonNull
    public final RelativeScoreBinding contentBinding;

    /**
     * bind passes its nested bindings positionally in this order: content, status, toolbar. The
     * third argument is the one stored as toolbarBinding.
     */
    public ToolbarRelativeBinding(
            @NonNull RelativeLayout rootView,
            @NonNull RelativeScoreBinding recyclerContent,
            @NonNull RefreshListBinding statusContent,
            @NonNull CompatToolbarBinding toolbarContent
    ) {
        this.rootView = rootView;
        this.contentBinding = recyclerContent;
        this.toolbarBinding = toolbarContent;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarRelativeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used for layout parameters during inflation only. addView attaches on request and
     * requires parent to be non-null.
     */
    @NonNull
    public static ToolbarRelativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.toolbar_relative, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarRelativeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each include is bound right after it is found, so the nested checks run in order. A
            // content failure is reported before statusContent is looked up, and the toolbar is
            // checked last.
            id = R.id.recyclerContent;
            View recyclerContent = ViewBindings.findChildViewById(rootView, id);
            if (recyclerContent == null) {
                break missingId;
            }
            RelativeScoreBinding binding_recyclerContent = RelativeScoreBinding.bind(recyclerContent);

            id = R.id.statusContent;
            View statusContent = ViewBindings.findChildViewById(rootView, id);
            if (statusContent == null) {
                break missingId;
            }
            RefreshListBinding binding_statusContent = RefreshListBinding.bind(statusContent);

            id = R.id.toolbarContent;
            View toolbarContent = ViewBindings.findChildViewById(rootView, id);
            if (toolbarContent == null) {
                break missingId;
            }
            CompatToolbarBinding binding_toolbarContent = CompatToolbarBinding.bind(toolbarContent);
            return new ToolbarRelativeBinding((RelativeLayout) rootView, binding_recyclerContent, binding_statusContent, binding_toolbarContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

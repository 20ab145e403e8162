/*
 * Inflates or wraps the recycler_list tree, a RelativeLayout with a RecyclerView, a container
 * exposed as emptyLayout, three title texts, an included refresh layout and an included toolbar.
 * bind requires nine ids in a fixed order and binds the refresh and toolbar includes through
 * RefreshListBinding and CompatToolbarBinding as it reaches them. It throws NullPointerException
 * naming the first missing id. The constructor places several located views in fields with other
 * names. Both inflate overloads end in bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.view.binding.RefreshListBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

@SuppressWarnings("all")
public final class RecyclerListBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Found under R.id.recycler.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The RelativeLayout found under bottomContainer.
     */
    @NonNull
    public final RelativeLayout emptyLayout;

    /**
     * Built by CompatToolbarBinding.bind on the view with id toolbarBinding, the last lookup in
     * bind.
     */
    @NonNull
    public final CompatToolbarBinding toolbarBinding;

    /**
     * firstTitle comes from textView, secondTitle from secondText3 and thirdTitle from thirdText.
     */
    @NonNull
    public final TextView firstTitle;

    @NonNull
    public final TextView secondTitle;

    @NonNull
    public final TextView thirdTitle;

    /**
     * Arguments arrive in bind's lookup order and are passed positionally. The fifth argument,
     * found under textView, becomes firstTitle, and the seventh, from secondText3, becomes
     * secondTitle.
     */
    public RecyclerListBinding(
            @NonNull RelativeLayout rootView,
            @NonNull RecyclerView recyclerView,
            @NonNull ImageView badgeImage,
            @NonNull RelativeLayout bottomContainer,
            @NonNull TextView textView,
            @NonNull LinearLayout linearContainer,
            @NonNull TextView textView2,
            @NonNull TextView textView3,
            @NonNull LinearLayout bottom,
            @NonNull RefreshListBinding includeRefresh,
            @NonNull CompatToolbarBinding toolbarBinding
    ) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.emptyLayout = bottomContainer;
        this.firstTitle = textView;
        this.secondTitle = textView2;
        this.thirdTitle = textView3;
        this.toolbarBinding = toolbarBinding;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent lends layout parameters to the inflater without receiving the view. addView attaches
     * only when asked and requires parent to be non-null.
     */
    @NonNull
    public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.recycler_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerListBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets every failed lookup jump to the single throw. id holds the last
        // id tried, so a tree with a RecyclerView but no badgeImage reports badgeImage.
        missingId: {
            id = R.id.recycler;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.badgeImage;
            ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }

            id = R.id.bottomContainer;
            RelativeLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.linearContainer;
            LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
            if (linearContainer == null) {
                break missingId;
            }

            // The second title text is looked up under secondText3, so a missing view here is
            // reported by that id.
            id = R.id.secondText3;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.thirdText;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.bottom;
            LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
            if (bottom == null) {
                break missingId;
            }

            // The two included layouts come last, refresh first and then toolbar. A missing
            // toolbar is reported only after RefreshListBinding.bind has accepted the refresh
            // view.
            id = R.id.includeRefresh;
            View includeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (includeRefresh == null) {
                break missingId;
            }
            RefreshListBinding binding_includeRefresh = RefreshListBinding.bind(includeRefresh);

            id = R.id.toolbarBinding;
            View toolbarBinding = ViewBindings.findChildViewById(rootView, id);
            if (toolbarBinding == null) {
                break missingId;
            }
            CompatToolbarBinding binding_toolbarBinding = CompatToolbarBinding.bind(toolbarBinding);
            return new RecyclerListBinding((RelativeLayout) rootView, recyclerView, badgeImage, bottomContainer, textView, linearContainer, textView2, textView3, bottom, binding_includeRefresh, binding_toolbarBinding);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Inflates or wraps the scroll_detail tree: an included button layout, an icon, a content
 * LinearLayout, a ScrollView and four text views. bind checks eight ids in order, binding the
 * included button layout through ButtonLayoutBinding first, and throws NullPointerException naming
 * the first missing id. The constructor fills two sets of fields, the second set being aliases of
 * the first. Both inflate overloads end in bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

@SuppressWarnings("all")
public final class ScrollDetailBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Found under R.id.linear_layout_root.
     */
    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Found under R.id.scroll_view, which bind requires to be a ScrollView.
     */
    @NonNull
    public final ScrollView scrollView;

    /**
     * Found under R.id.icon_view.
     */
    @NonNull
    public final ImageView iconView;

    /**
     * firstText through fourthText come from text_view1 through text_view4, in that order.
     */
    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;


    /**
     * root and textView1 to textView4 are aliases. The constructor stores rootView and firstText
     * to fourthText in them, so each pair names one view object.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;
    /**
     * Arguments come in bind's lookup order and are passed positionally, so ivCode lands in
     * iconView and rlContent in contentLayout.
     */
    public ScrollDetailBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ButtonLayoutBinding buttonLayout,
            @NonNull ImageView ivCode,
            @NonNull LinearLayout rlContent,
            @NonNull ScrollView scrollView,
            @NonNull TextView firstText,
            @NonNull TextView secondText,
            @NonNull TextView thirdText,
            @NonNull TextView fourthText
    ) {
        this.rootView = rootView;
        this.iconView = ivCode;
        this.contentLayout = rlContent;
        this.scrollView = scrollView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.root = rootView;
        this.textView1 = firstText;
        this.textView2 = secondText;
        this.textView3 = thirdText;
        this.textView4 = fourthText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ScrollDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout parameters during inflation. addView attaches when asked and
     * needs parent to be non-null.
     */
    @NonNull
    public static ScrollDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.scroll_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScrollDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The button layout is found and bound before anything else, so
            // ButtonLayoutBinding.bind runs first. If its cancel_btn is missing, the error names
            // cancel_btn even when the icon and texts are also absent.
            id = R.id.buttonLayout;
            View buttonLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonLayout == null) {
                break missingId;
            }
            ButtonLayoutBinding binding_buttonLayout = ButtonLayoutBinding.bind(buttonLayout);

            id = R.id.icon_view;
            ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
            if (ivCode == null) {
                break missingId;
            }

            id = R.id.linear_layout_root;
            LinearLayout rlContent = ViewBindings.findChildViewById(rootView, id);
            if (rlContent == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // The four texts are checked in numeric order. A tree missing only text_view3 passes
            // text_view1 and text_view2 and reports text_view3.
            id = R.id.text_view1;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.text_view2;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.text_view3;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            id = R.id.text_view4;
            TextView fourthText = ViewBindings.findChildViewById(rootView, id);
            if (fourthText == null) {
                break missingId;
            }
            return new ScrollDetailBinding((RelativeLayout) rootView, binding_buttonLayout, ivCode, rlContent, scrollView, firstText, secondText, thirdText, fourthText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Inflates or wraps the shadow_round tree, a RelativeLayout holding overlay, image, shadow
 * container, divider, bottom and badge views. bind requires seven ids in a fixed order and throws
 * NullPointerException with the first missing id's resource name. Both inflate overloads end in
 * bind. The binding exposes the root and four plain views: overlayView, dividerView, bottomView
 * and badgeView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.evvodex.common.widget.ShadowContainer;
import com.evvodex.vixs.widget.RoundImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

@SuppressWarnings("all")
public final class ShadowRoundBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Each of the four view fields takes the view found under the id of the same name.
     */
    @NonNull
    public final View bottomView;

    @NonNull
    public final View badgeView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final View overlayView;

    /**
     * Parameters follow bind's lookup order, which is not the field declaration order. bind passes
     * locals positionally, so dividerView is the fifth argument and bottomView the sixth.
     */
    public ShadowRoundBinding(
            @NonNull RelativeLayout rootView,
            @NonNull View overlayView,
            @NonNull RoundImageView itemImage,
            @NonNull ShadowContainer itemImageContainer,
            @NonNull View dividerView,
            @NonNull View bottomView,
            @NonNull LinearLayout bottomContainer,
            @NonNull View badgeView
    ) {
        this.rootView = rootView;
        this.bottomView = bottomView;
        this.badgeView = badgeView;
        this.dividerView = dividerView;
        this.overlayView = overlayView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ShadowRoundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used for layout parameters while inflating but is not attached to. addView handles
     * attaching on request and needs parent to be non-null.
     */
    @NonNull
    public static ShadowRoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.shadow_round, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShadowRoundBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block routes every failed lookup to one throw, and id always holds the id
        // being tried. itemImage must be a RoundImageView and itemImageContainer a
        // ShadowContainer; a view of another type under those ids fails with ClassCastException at
        // the assignment rather than with the missing-view message.
        missingId: {
            id = R.id.overlayView;
            View overlayView = ViewBindings.findChildViewById(rootView, id);
            if (overlayView == null) {
                break missingId;
            }

            id = R.id.itemImage;
            RoundImageView itemImage = ViewBindings.findChildViewById(rootView, id);
            if (itemImage == null) {
                break missingId;
            }

            id = R.id.itemImageContainer;
            ShadowContainer itemImageContainer = ViewBindings.findChildViewById(rootView, id);
            if (itemImageContainer == null) {
                break missingId;
            }

            id = R.id.dividerView;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.bottomView;
            View bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.bottomContainer;
            LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            // badgeView is checked last, so a missing badge is reported only when all six earlier
            // ids have views.
            id = R.id.badgeView;
            View badgeView = ViewBindings.findChildViewById(rootView, id);
            if (badgeView == null) {
                break missingId;
            }
            return new ShadowRoundBinding((RelativeLayout) rootView, overlayView, itemImage, itemImageContainer, dividerView, bottomView, bottomContainer, badgeView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

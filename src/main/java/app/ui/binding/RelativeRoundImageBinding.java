/*
 * Binds relative_round_image, a RelativeLayout whose bind requires twenty-two descendants:
 * RelativeLayouts, ImageViews, a RoundImageView, a LottieAnimationView, a ShadowContainer, a
 * LinearLayout and several TextViews. Lookups run in a fixed order, and the first absent id ends
 * them with NullPointerException naming it. Every view found goes to the constructor, which keeps
 * only the root, the RoundImageView and the maskView view. The local names in bind often differ
 * from the ids they look up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.evvodex.common.widget.ShadowContainer;
import com.evvodex.vixs.widget.RoundImageView;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class RelativeRoundImageBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    /**
     * Holds id roundImageView.
     */
    @NonNull
    public final RoundImageView roundImageView;
    /**
     * Holds id maskView, passed as the maskView argument.
     */
    @NonNull
    public final View view;

    /**
     * Takes the root and the twenty-two views in bind's lookup order; parameter names follow
     * bind's local names, not the ids, for example layoutContent for my_locked_author_rl.
     */
    public RelativeRoundImageBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layoutContent, @NonNull ImageView cover1, @NonNull ImageView cover, @NonNull ImageView anim, @NonNull ImageView ivRanking, @NonNull ImageView ivTopThree, @NonNull RoundImageView roundImageView, @NonNull LottieAnimationView lottieAnimationView, @NonNull ImageView imageView, @NonNull View maskView, @NonNull RelativeLayout rlRank, @NonNull ShadowContainer roundedLayout, @NonNull LinearLayout metaLayout, @NonNull RelativeLayout layoutStatus, @NonNull RelativeLayout viewHide, @NonNull TextView item, @NonNull TextView lable, @NonNull TextView meta, @NonNull TextView right, @NonNull TextView keyword, @NonNull TextView tvRank, @NonNull TextView additionalMeta) {
        this.rootView = rootView;
        this.roundImageView = roundImageView;
        this.view = maskView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RelativeRoundImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RelativeRoundImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToRoot false returns the RelativeLayout root; addView attaches it on request and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.relative_round_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RelativeRoundImageBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup, so across twenty-two lookups the message still points at
        // the first one that failed.
        missingId: {
            // The local name layoutContent does not match the id it looks up; the error message
            // uses the id.
            id = R.id.my_locked_author_rl;
            RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.cover1;
            ImageView cover1 = ViewBindings.findChildViewById(rootView, id);
            if (cover1 == null) {
                break missingId;
            }

            id = R.id.mine_svgv;
            ImageView cover = ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }

            id = R.id.anim;
            ImageView anim = ViewBindings.findChildViewById(rootView, id);
            if (anim == null) {
                break missingId;
            }

            id = R.id.ivRanking;
            ImageView ivRanking = ViewBindings.findChildViewById(rootView, id);
            if (ivRanking == null) {
                break missingId;
            }

            id = R.id.ivTopThree;
            ImageView ivTopThree = ViewBindings.findChildViewById(rootView, id);
            if (ivTopThree == null) {
                break missingId;
            }

            id = R.id.roundImageView;
            RoundImageView roundImageView = ViewBindings.findChildViewById(rootView, id);
            if (roundImageView == null) {
                break missingId;
            }

            // Typed as LottieAnimationView, so the view with id my_sign_icon must be one, or the
            // assignment throws ClassCastException.
            id = R.id.my_sign_icon;
            LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimationView == null) {
                break missingId;
            }

            id = R.id.vip_badge_image;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // Typed as plain View, so any view type with id maskView passes this check.
            id = R.id.maskView;
            View maskView = ViewBindings.findChildViewById(rootView, id);
            if (maskView == null) {
                break missingId;
            }

            id = R.id.rl_vip;
            RelativeLayout rlRank = ViewBindings.findChildViewById(rootView, id);
            if (rlRank == null) {
                break missingId;
            }

            // Typed as ShadowContainer, so the view under roundedLayout must be of that type.
            id = R.id.roundedLayout;
            ShadowContainer roundedLayout = ViewBindings.findChildViewById(rootView, id);
            if (roundedLayout == null) {
                break missingId;
            }

            id = R.id.metaLayout;
            LinearLayout metaLayout = ViewBindings.findChildViewById(rootView, id);
            if (metaLayout == null) {
                break missingId;
            }

            id = R.id.layoutStatus;
            RelativeLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
            if (layoutStatus == null) {
                break missingId;
            }

            id = R.id.profile_rl;
            RelativeLayout viewHide = ViewBindings.findChildViewById(rootView, id);
            if (viewHide == null) {
                break missingId;
            }

            id = R.id.item;
            TextView item = ViewBindings.findChildViewById(rootView, id);
            if (item == null) {
                break missingId;
            }

            id = R.id.mine_bonus_time_tv;
            TextView lable = ViewBindings.findChildViewById(rootView, id);
            if (lable == null) {
                break missingId;
            }

            id = R.id.mine_id_tv;
            TextView meta = ViewBindings.findChildViewById(rootView, id);
            if (meta == null) {
                break missingId;
            }

            id = R.id.mine_name_tv;
            TextView right = ViewBindings.findChildViewById(rootView, id);
            if (right == null) {
                break missingId;
            }

            id = R.id.mine_join_bouns_tv;
            TextView keyword = ViewBindings.findChildViewById(rootView, id);
            if (keyword == null) {
                break missingId;
            }

            id = R.id.vip_discount;
            TextView tvRank = ViewBindings.findChildViewById(rootView, id);
            if (tvRank == null) {
                break missingId;
            }

            id = R.id.vip_title;
            TextView additionalMeta = ViewBindings.findChildViewById(rootView, id);
            if (additionalMeta == null) {
                break missingId;
            }
            // ClassCastException if the root is not a RelativeLayout.
            return new RelativeRoundImageBinding((RelativeLayout) rootView, layoutContent, cover1, cover, anim, ivRanking, ivTopThree, roundImageView, lottieAnimationView, imageView, maskView, rlRank, roundedLayout, metaLayout, layoutStatus, viewHide, item, lable, meta, right, keyword, tvRank, additionalMeta);
        }
        // Example: if metaLayout is the first missing id, twelve lookups pass and the message ends
        // in id/metaLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

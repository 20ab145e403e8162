/*
 * Gives typed access to the views of the activity_book_detail2 layout, including six included
 * sub-layouts, each wrapped in its own binding class. inflate creates the view tree and passes its
 * root to bind. bind walks twenty required ids in a fixed order and stops at the first one not
 * found with a NullPointerException that names it. Otherwise it hands every view and sub-binding
 * to the constructor. The resulting object holds only final references set once and does no work
 * beyond these lookups.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.evvodex.common.widget.CompatToolbar;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class ActivityBookDetail2Binding implements ViewBinding {
    /**
     * bind casts the root to RelativeLayout, so a layout whose top-level element is another type
     * fails with ClassCastException.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView authorText;

    /**
     * authorLayout, commentLayout, contentLayout, headLayout, likeLayout and skeletonLayout are
     * bindings for included layouts rather than views. Their inner views are reached through those
     * objects.
     */
    @NonNull
    public final LayoutDetail2AuthorBinding authorLayout;

    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final DetailCommentBinding commentLayout;

    @NonNull
    public final LayoutDetail2ContentBinding contentLayout;

    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final RelativeLayout containerLayout;

    @NonNull
    public final View divider;

    /**
     * Built by ActivityBookDetailSkeletonBinding.bind, which also requires a skeletonList child
     * inside this view and casts the view to LinearLayout. A failure in either check surfaces from
     * this class's bind as well.
     */
    @NonNull
    public final ActivityBookDetailSkeletonBinding skeletonLayout;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final LayoutDetail2HeadBinding headLayout;

    @NonNull
    public final RelativeLayout actionLayout;

    @NonNull
    public final LayoutDetail2YouMightLikeBinding likeLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ImageView shareIcon;

    /**
     * On this screen the toolbar is a CompatToolbar view held directly, not a ToolBarLayoutBinding
     * as on the other screens.
     */
    @NonNull
    public final CompatToolbar toolbar;

    /**
     * bind passes all twenty-one arguments by position in this order. Several share a type
     * (authorText, titleText and priceText; bottomLayout, containerLayout and actionLayout;
     * backIcon and shareIcon; contentContainer and footerLayout), so a swap among them compiles
     * without error.
     */
    public ActivityBookDetail2Binding(@NonNull RelativeLayout rootView, @NonNull TextView authorText,
            @NonNull TextView titleText, @NonNull View divider, @NonNull LottieAnimationView loadingAnimation,
            @NonNull LayoutDetail2AuthorBinding authorLayout, @NonNull DetailCommentBinding commentLayout,
            @NonNull LayoutDetail2ContentBinding contentLayout, @NonNull LayoutDetail2HeadBinding headLayout,
            @NonNull LayoutDetail2YouMightLikeBinding likeLayout, @NonNull RelativeLayout bottomLayout,
            @NonNull NestedScrollView scrollView, @NonNull LinearLayout contentContainer,
            @NonNull ActivityBookDetailSkeletonBinding skeletonLayout, @NonNull LinearLayout footerLayout,
            @NonNull RelativeLayout containerLayout, @NonNull RelativeLayout actionLayout,
            @NonNull ImageView backIcon, @NonNull ImageView shareIcon, @NonNull TextView priceText,
            @NonNull CompatToolbar toolbar) {
        this.rootView = rootView;
        this.authorText = authorText;
        this.titleText = titleText;
        this.divider = divider;
        this.loadingAnimation = loadingAnimation;
        this.authorLayout = authorLayout;
        this.commentLayout = commentLayout;
        this.contentLayout = contentLayout;
        this.headLayout = headLayout;
        this.likeLayout = likeLayout;
        this.bottomLayout = bottomLayout;
        this.scrollView = scrollView;
        this.contentContainer = contentContainer;
        this.skeletonLayout = skeletonLayout;
        this.footerLayout = footerLayout;
        this.containerLayout = containerLayout;
        this.actionLayout = actionLayout;
        this.backIcon = backIcon;
        this.shareIcon = shareIcon;
        this.priceText = priceText;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBookDetail2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBookDetail2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The parent only supplies layout params during inflation; attaching happens in the
        // addView call below. A null parent with attachToParent true throws there.
        View root = inflater.inflate(R.layout.activity_book_detail2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBookDetail2Binding bind(@NonNull View rootView) {
        // id tracks the current lookup. The break jumps past the return with id still naming the
        // view that was missing.
        int id;
        missingId: {
            id = R.id.authorText;
            TextView authorText = ViewBindings.findChildViewById(rootView, id);
            if (authorText == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.loadingAnimation;
            LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
            if (loadingAnimation == null) {
                break missingId;
            }

            id = R.id.authorLayout;
            // Each include is found as a plain View and converted by its own binding's bind. If a
            // later id is missing, the sub-binding already created here is dropped along with the
            // throw.
            View authorLayout = ViewBindings.findChildViewById(rootView, id);
            if (authorLayout == null) {
                break missingId;
            }
            LayoutDetail2AuthorBinding binding_authorLayout = LayoutDetail2AuthorBinding.bind(authorLayout);

            id = R.id.commentLayout;
            View commentLayout = ViewBindings.findChildViewById(rootView, id);
            if (commentLayout == null) {
                break missingId;
            }
            DetailCommentBinding binding_commentLayout = DetailCommentBinding.bind(commentLayout);

            id = R.id.contentLayout;
            View contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            LayoutDetail2ContentBinding binding_contentLayout = LayoutDetail2ContentBinding.bind(contentLayout);

            id = R.id.headLayout;
            View headLayout = ViewBindings.findChildViewById(rootView, id);
            if (headLayout == null) {
                break missingId;
            }
            LayoutDetail2HeadBinding binding_headLayout = LayoutDetail2HeadBinding.bind(headLayout);

            id = R.id.likeLayout;
            View likeLayout = ViewBindings.findChildViewById(rootView, id);
            if (likeLayout == null) {
                break missingId;
            }
            LayoutDetail2YouMightLikeBinding binding_likeLayout = LayoutDetail2YouMightLikeBinding.bind(likeLayout);

            id = R.id.bottomLayout;
            RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.contentContainer;
            LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.skeletonLayout;
            View skeletonLayout = ViewBindings.findChildViewById(rootView, id);
            if (skeletonLayout == null) {
                break missingId;
            }
            // The skeleton include must satisfy ActivityBookDetailSkeletonBinding's own checks,
            // namely a LinearLayout root holding skeletonList.
            ActivityBookDetailSkeletonBinding binding_skeletonLayout = ActivityBookDetailSkeletonBinding.bind(skeletonLayout);

            id = R.id.footerLayout;
            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.containerLayout;
            RelativeLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }

            id = R.id.actionLayout;
            RelativeLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
            if (actionLayout == null) {
                break missingId;
            }

            id = R.id.backIcon;
            ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }

            id = R.id.shareIcon;
            ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
            if (shareIcon == null) {
                break missingId;
            }

            id = R.id.priceText;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // findChildViewById is generic, so the assignment casts to CompatToolbar. A view with
            // this id but of another class fails with ClassCastException rather than returning
            // null.
            CompatToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            return new ActivityBookDetail2Binding((RelativeLayout) rootView, authorText, titleText, divider, loadingAnimation, binding_authorLayout, binding_commentLayout, binding_contentLayout, binding_headLayout, binding_likeLayout, bottomLayout, scrollView, contentContainer, binding_skeletonLayout, footerLayout, containerLayout, actionLayout, backIcon, shareIcon, priceText, toolbar);
        }
        // Example: if headLayout is absent but the five ids before it were found, the message ends
        // with a name of the form package:id/headLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

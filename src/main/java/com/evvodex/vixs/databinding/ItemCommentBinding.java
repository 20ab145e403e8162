/*
 * Binds R.layout.item_comment to typed references for its comment-row widgets, including a nested
 * binding for the block under R.id.expandableText. Both inflate overloads end in bind, which finds
 * each of the ten required children by ID in a fixed order and builds the binding only when all
 * are present. The first ID that cannot be found is turned into its resource name and thrown as a
 * NullPointerException, so the IDs after it are never checked. The root must be a
 * ConstraintLayout, because bind casts it.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class ItemCommentBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView userName;

    @NonNull
    public final ImageView levelIcon;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final TextView dateText;

    /**
     * Not a view but the binding built from the view found under R.id.expandableText.
     */
    @NonNull
    public final DetailExpandableCommentTextBinding expandableText;

    @NonNull
    public final ImageView likeIcon;

    @NonNull
    public final TextView likeCount;

    @NonNull
    public final TextView replyCount;

    /**
     * Receives views that have already been found; the root parameter becomes rootLayout, which
     * getRoot returns.
     */
    public ItemCommentBinding(@NonNull ConstraintLayout rootView,
                               @NonNull LinearLayout contentLayout,
                               @NonNull ImageView avatar,
                               @NonNull TextView userName,
                               @NonNull ImageView levelIcon,
                               @NonNull RatingBar ratingBar,
                               @NonNull TextView dateText,
                               @NonNull DetailExpandableCommentTextBinding expandableText,
                               @NonNull ImageView likeIcon,
                               @NonNull TextView likeCount,
                               @NonNull TextView replyCount) {
        this.rootLayout = rootView;
        this.contentLayout = contentLayout;
        this.avatar = avatar;
        this.userName = userName;
        this.levelIcon = levelIcon;
        this.ratingBar = ratingBar;
        this.dateText = dateText;
        this.expandableText = expandableText;
        this.likeIcon = likeIcon;
        this.likeCount = likeCount;
        this.replyCount = replyCount;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Inflated detached and added by addView afterwards, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommentBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up, so after a break it still names the view that was
        // missing.
        int id;
        // Each failed lookup breaks out of this labeled block and falls through to the error after
        // it; success returns from inside the block.
        missingId: {
            id = R.id.contentLayout;
            // findChildViewById searches below the root; a null result means no descendant carries
            // this ID.
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.avatar;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.userName;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            id = R.id.levelIcon;
            ImageView levelIcon = ViewBindings.findChildViewById(rootView, id);
            if (levelIcon == null) {
                break missingId;
            }

            id = R.id.ratingBar;
            RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.dateText;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.expandableText;
            // Looked up as a plain View because it is wrapped in its own binding just below rather
            // than used directly.
            View expandableText = ViewBindings.findChildViewById(rootView, id);
            if (expandableText == null) {
                break missingId;
            }
            // The nested binding is created before the remaining lookups, so a failure further
            // down discards it along with everything else.
            DetailExpandableCommentTextBinding binding_expandableText = DetailExpandableCommentTextBinding.bind(expandableText);

            id = R.id.likeIcon;
            ImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
            if (likeIcon == null) {
                break missingId;
            }

            id = R.id.likeCount;
            TextView likeCount = ViewBindings.findChildViewById(rootView, id);
            if (likeCount == null) {
                break missingId;
            }

            id = R.id.replyCount;
            TextView replyCount = ViewBindings.findChildViewById(rootView, id);
            if (replyCount == null) {
                break missingId;
            }
            // Reached only when every lookup succeeded; the cast throws ClassCastException if the
            // root is not a ConstraintLayout.
            return new ItemCommentBinding((ConstraintLayout) rootView, contentLayout, avatar, userName, levelIcon, ratingBar, dateText, binding_expandableText, likeIcon, likeCount, replyCount);
        }
        // For example, if avatar is absent, id still holds R.id.avatar and the message ends with
        // its id/avatar entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

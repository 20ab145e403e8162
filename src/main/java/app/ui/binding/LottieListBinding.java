/*
 * Inflates or wraps the lottie_list tree, a RelativeLayout holding a Lottie animation, an included
 * exposure header, a refreshable RecyclerView and several image and text views. bind looks up
 * eleven ids in a fixed order and binds the header through ExposureImageBinding as soon as it is
 * found. It throws NullPointerException naming the first id without a view. The constructor then
 * places the found views in public fields whose names differ from the layout ids. Both inflate
 * overloads end in bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.evvodex.common.widget.CompatToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

@SuppressWarnings("all")
public final class LottieListBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Found under R.id.ivCover, which bind requires to be a LottieAnimationView.
     */
    @NonNull
    public final LottieAnimationView animationView;

    /**
     * Found under ivOrder; shareButton comes from ivVoicePause and closeButton from
     * ivToolbarFeedback.
     */
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView shareButton;

    @NonNull
    public final ImageView closeButton;

    /**
     * Found under R.id.refreshView, while recyclerView comes from R.id.listView.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Found under tvToolbarChapter; subtitleView comes from tvChapterCount and contentLayout from
     * llStatus.
     */
    @NonNull
    public final TextView titleView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView subtitleView;

    /**
     * Built by ExposureImageBinding.bind on the view with id headerBinding. That view must
     * therefore be an ExposureLinearLayout holding iv_cover and iv_item_title.
     */
    @NonNull
    public final ExposureImageBinding headerBinding;

    /**
     * Constructor arguments follow bind's lookup order, not field order, and bind passes them
     * positionally, so a change to either list must keep the two aligned. For example, ivOrder is
     * the fifth argument and lands in backButton.
     */
    public LottieListBinding(
            @NonNull RelativeLayout rootView,
            @NonNull LottieAnimationView ivCover,
            @NonNull ExposureImageBinding headerBinding,
            @NonNull LinearLayout llStatus,
            @NonNull ImageView ivOrder,
            @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout headerContent,
            @NonNull ImageView ivVoicePause,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull CompatToolbar includeToolbar,
            @NonNull TextView tvToolbarChapter,
            @NonNull TextView tvChapterCount,
            @NonNull ImageView ivToolbarFeedback
    ) {
        this.rootView = rootView;
        this.animationView = ivCover;
        this.headerBinding = headerBinding;
        this.contentLayout = llStatus;
        this.backButton = ivOrder;
        this.recyclerView = recyclerView;
        this.shareButton = ivVoicePause;
        this.refreshLayout = refreshLayout;
        this.titleView = tvToolbarChapter;
        this.subtitleView = tvChapterCount;
        this.closeButton = ivToolbarFeedback;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LottieListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent shapes the layout parameters during inflation but is not attached to. addView
     * attaches on request and needs parent to be non-null.
     */
    @NonNull
    public static LottieListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.lottie_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LottieListBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks to the single throw, and id holds the id that was being tried,
        // so the message names exactly one missing view even when several are absent.
        missingId: {
            id = R.id.ivCover;
            LottieAnimationView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            // The header is bound second, before llStatus and the rest. A header missing
            // iv_item_title throws from ExposureImageBinding with that name, even if later ids are
            // also absent.
            id = R.id.headerBinding;
            View headerBinding = ViewBindings.findChildViewById(rootView, id);
            if (headerBinding == null) {
                break missingId;
            }
            ExposureImageBinding binding_headerBinding = ExposureImageBinding.bind(headerBinding);

            id = R.id.llStatus;
            LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
            if (llStatus == null) {
                break missingId;
            }

            id = R.id.ivOrder;
            ImageView ivOrder = ViewBindings.findChildViewById(rootView, id);
            if (ivOrder == null) {
                break missingId;
            }

            // The RecyclerView is looked up under listView and the refresh layout under
            // refreshView, so the messages for these two use those ids, not the field names.
            id = R.id.listView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.headerContent;
            RelativeLayout headerContent = ViewBindings.findChildViewById(rootView, id);
            if (headerContent == null) {
                break missingId;
            }

            id = R.id.ivVoicePause;
            ImageView ivVoicePause = ViewBindings.findChildViewById(rootView, id);
            if (ivVoicePause == null) {
                break missingId;
            }

            id = R.id.refreshView;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // Must be a CompatToolbar for the typed local to hold it. It is found as a plain child
            // and is not passed through CompatToolbarBinding.
            id = R.id.includeToolbar;
            CompatToolbar includeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includeToolbar == null) {
                break missingId;
            }

            id = R.id.tvToolbarChapter;
            TextView tvToolbarChapter = ViewBindings.findChildViewById(rootView, id);
            if (tvToolbarChapter == null) {
                break missingId;
            }

            id = R.id.tvChapterCount;
            TextView tvChapterCount = ViewBindings.findChildViewById(rootView, id);
            if (tvChapterCount == null) {
                break missingId;
            }

            id = R.id.ivToolbarFeedback;
            ImageView ivToolbarFeedback = ViewBindings.findChildViewById(rootView, id);
            if (ivToolbarFeedback == null) {
                break missingId;
            }
            return new LottieListBinding((RelativeLayout) rootView, ivCover, binding_headerBinding, llStatus, ivOrder, recyclerView, headerContent, ivVoicePause, refreshLayout, includeToolbar, tvToolbarChapter, tvChapterCount, ivToolbarFeedback);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

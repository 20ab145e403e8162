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

/**
 * Binds a list screen with an animation, toolbar buttons and titles, a refresh list and a nested
 * ExposureImageBinding header.
 */
@SuppressWarnings("all")
public final class LottieListBinding implements d.d0.a {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView shareButton;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final ExposureImageBinding headerBinding;

    /**
     * Fields map by position, not by argument name: ivCover fills animationView, llStatus
     * contentLayout, ivOrder backButton, ivVoicePause shareButton, ivToolbarFeedback closeButton,
     * tvToolbarChapter titleView and tvChapterCount subtitleView. The ImageViews share a type, so
     * a swap compiles.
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
    public View b() {
        return rootView;
    }

}

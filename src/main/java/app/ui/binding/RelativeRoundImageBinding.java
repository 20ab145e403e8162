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

/**
 * RelativeLayout root that keeps just a RoundImageView and a plain View out of 23 arguments.
 */
public final class RelativeRoundImageBinding implements d.d0.a {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final RoundImageView roundImageView;
    @NonNull
    public final View view;

    /**
     * Only arguments 1, 8 (roundImageView) and 11 (maskView) are kept. Field view holds maskView,
     * not the tenth argument, imageView.
     */
    public RelativeRoundImageBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layoutContent, @NonNull ImageView cover1, @NonNull ImageView cover, @NonNull ImageView anim, @NonNull ImageView ivRanking, @NonNull ImageView ivTopThree, @NonNull RoundImageView roundImageView, @NonNull LottieAnimationView lottieAnimationView, @NonNull ImageView imageView, @NonNull View maskView, @NonNull RelativeLayout rlRank, @NonNull ShadowContainer roundedLayout, @NonNull LinearLayout metaLayout, @NonNull RelativeLayout layoutStatus, @NonNull RelativeLayout viewHide, @NonNull TextView item, @NonNull TextView lable, @NonNull TextView meta, @NonNull TextView right, @NonNull TextView keyword, @NonNull TextView tvRank, @NonNull TextView additionalMeta) {
        this.rootView = rootView;
        this.roundImageView = roundImageView;
        this.view = maskView;
    }

    /**
     * Returns the RelativeLayout root.
     */
    @Override
    @NonNull
    public View b() {
        return rootView;
    }
}

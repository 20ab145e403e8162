package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.evvodex.common.widget.ShadowContainer;
import com.evvodex.vixs.widget.RoundImageView;

/**
 * Holds a relative-layout root plus the bottom, badge, divider and overlay views.
 */
@SuppressWarnings("all")
public final class ShadowRoundBinding implements d.d0.a {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final View bottomView;

    @NonNull
    public final View badgeView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final View overlayView;

    /**
     * Arguments are positional: overlayView comes second and badgeView last, unlike the field
     * order, so callers must follow this parameter list.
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
    public View b() {
        return rootView;
    }

}

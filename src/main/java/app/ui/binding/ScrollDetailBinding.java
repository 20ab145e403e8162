package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Binds a scrolling detail screen with an icon, a content layout and four text views.
 */
@SuppressWarnings("all")
public final class ScrollDetailBinding implements d.d0.a {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    /**
     * iconView comes from ivCode and contentLayout from rlContent; the four TextView arguments
     * share a type, so only position checks their order.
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
    }

    @Override
    @NonNull
    public View b() {
        return rootView;
    }

}

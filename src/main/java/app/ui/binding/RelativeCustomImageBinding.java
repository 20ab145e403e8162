package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvodex.common.widget.CustomImageView;
import androidx.annotation.NonNull;

/**
 * RelativeLayout root with a CustomImageView between two TextViews.
 */
public final class RelativeCustomImageBinding implements d.d0.a {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final CustomImageView customImageView;
    @NonNull
    public final TextView textView2;

    /**
     * Field textView2 takes the fifth argument, textView3. The fourth argument, named textView2,
     * has no field.
     */
    public RelativeCustomImageBinding(@NonNull RelativeLayout rootView, @NonNull TextView textView1, @NonNull CustomImageView customImageView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = rootView;
        this.textView1 = textView1;
        this.customImageView = customImageView;
        this.textView2 = textView3;
    }

    /**
     * Returns the RelativeLayout root unchanged.
     */
    @Override
    @NonNull
    public View b() {
        return rootView;
    }
}

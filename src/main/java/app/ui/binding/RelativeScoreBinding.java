package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvodex.vixs.widget.ScoreView;

import androidx.annotation.NonNull;

/**
 * Keeps only its RelativeLayout root.
 */
public final class RelativeScoreBinding implements d.d0.a {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * The ScoreView, TextView and inner RelativeLayout arguments have no field.
     */
    public RelativeScoreBinding(@NonNull RelativeLayout rootView, @NonNull ScoreView scoreView, @NonNull TextView textView, @NonNull RelativeLayout relativeLayout) {
        this.rootView = rootView;
    }

    /**
     * Returns the root.
     */
    @Override
    @NonNull
    public View b() {
        return rootView;
    }
}

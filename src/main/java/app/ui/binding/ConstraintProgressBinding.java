package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;

import com.evvodex.vixs.widget.MyCircleProgress;

/**
 * ConstraintLayout root exposing a MyCircleProgress.
 */
public final class ConstraintProgressBinding implements d.d0.a {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MyCircleProgress myCircleProgress;

    /**
     * The ImageView argument has no field.
     */
    public ConstraintProgressBinding(@NonNull ConstraintLayout rootView, @NonNull MyCircleProgress myCircleProgress, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.myCircleProgress = myCircleProgress;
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

package app.login;

import android.animation.ValueAnimator;
import android.view.View;

import com.evvodex.vixs.login.LoginActivity;

/**
 * Applies each animated value to the view as a rotation in degrees.
 */
public final class RotationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        View view = this.view;
        int defaultCode = LoginActivity.DEFAULT_CODE;
        // The animator must produce Float values; any other type throws ClassCastException.
        view.setRotation((Float) valueAnimator.getAnimatedValue());
    }

    public RotationUpdateListener(View view) {
        this.view = view;
    }
}

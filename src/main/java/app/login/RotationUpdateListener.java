/*
 * Turns each frame of a value animation into the view's rotation in degrees.
 */
package app.login;

import android.animation.ValueAnimator;
import android.view.View;

public final class RotationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values, as ofFloat does; any other type throws
        // ClassCastException.
        this.view.setRotation((Float) valueAnimator.getAnimatedValue());
    }

    public RotationUpdateListener(View view) {
        this.view = view;
    }
}

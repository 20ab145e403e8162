/*
 * Full-width, content-height popup that neither takes focus nor closes on an outside touch, so it
 * stays open until dismiss is called. Each child of the inflated container gets a
 * RackMenuClickListener, which routes taps through the stored callback. setWindowAlpha dims or
 * undims the owning activity's window. dismiss plays an exit animation, restores full opacity when
 * the animation starts, and closes the window only when it ends.
 */
package app.popup;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import app.ui.binding.LinearTextBinding;
import com.evvodex.vixs.R;

public class RackMenuPopup extends PopupWindow {

    public Activity activity;
    public app.ui.binding.LinearTextBinding binding;
    public RackMenuCallback callback;

    public RackMenuPopup(Activity activity, RackMenuCallback callback) {
        this.activity = activity;
        this.callback = callback;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);
        setFocusable(false);
        setBackgroundDrawable(new BitmapDrawable());

        binding = app.ui.binding.LinearTextBinding.inflate(activity.getLayoutInflater());
        setContentView(binding.getRoot());
        // Listeners are bound per child at construction, so a view added to the container later
        // gets no listener.
        for (int i = 0; i < binding.container.getChildCount(); i++) {
            binding.container.getChildAt(i).setOnClickListener(new RackMenuClickListener(this, i));
        }
    }



    /**
     * Empty marker type. Click handling casts it to RackSelectionListener, so only that
     * implementation works here.
     */
    public interface RackMenuCallback {

    }


    /**
     * Exactly 1f clears FLAG_DIM_BEHIND, and any other value adds it. For example, 0.5f sets alpha
     * 0.5 and dims, and 1f restores the window. The attributes are written back at the end so the
     * change takes effect.
     */
    public final void setWindowAlpha(float val) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = val;
        if (val == 1f) {
            activity.getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Every call goes through this animated path. The real super.dismiss runs from the animation's
     * end callback, so the window stays showing until the animation finishes.
     */
    @Override
    public void dismiss() {
        // 1. Load the animation resource
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.bottom_out);

        // 2. Start the animation on the container layout
        binding.container.startAnimation(animation);

        // 3. Set an AnimationListener to call super.dismiss() AFTER the animation ends
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Change window alpha back to 1f
                setWindowAlpha(1f);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Now that the slide-out is finished, dismiss the PopupWindow
                RackMenuPopup.super.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }
}

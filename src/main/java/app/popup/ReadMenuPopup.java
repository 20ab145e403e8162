/*
 * Small, focusable menu that closes on an outside touch. When it closes, PopupDismissListener
 * restores the activity window's opacity. Each child of the inflated container gets a
 * ReadMenuClickListener bound to this popup.
 */
package app.popup;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import app.ui.binding.LinearSimpleBinding;

public class ReadMenuPopup extends PopupWindow {

    public Activity activity;
    public app.ui.binding.LinearSimpleBinding binding;
    public ReadMenuCallback callback;

    public ReadMenuPopup(Activity activity, ReadMenuCallback callback) {
        this.activity = activity;
        this.callback = callback;
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setOnDismissListener(new PopupDismissListener(this));

        binding = app.ui.binding.LinearSimpleBinding.inflate(activity.getLayoutInflater());
        setContentView(binding.getRoot());
        for (int i = 0; i < binding.container.getChildCount(); i++) {
            binding.container.getChildAt(i).setOnClickListener(new ReadMenuClickListener(this, i));
        }
    }

    /**
     * Empty marker type. ReadMenuClickListener casts it to FooterStateCallback, so only that
     * implementation works.
     */
    public interface ReadMenuCallback {

    }


    /**
     * 1f clears FLAG_DIM_BEHIND and any other value sets it. Callers dim the window by passing a
     * value below 1f and undo it with 1f, as the dismiss listener does.
     */
    public final void setWindowAlpha(float val) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = val;
        if (val == 1f) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(lp);
    }

}

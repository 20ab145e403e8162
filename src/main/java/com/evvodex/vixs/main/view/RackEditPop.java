/*
 * Full-width popup action bar whose child views each report clicks to a callback, plus a
 * select-all label that updateSelection toggles. dismiss plays a slide-down animation on the
 * action layout, restores the host window's opacity and dim as the animation starts, and calls
 * PopupWindow's own dismiss only when the animation ends. The activity is kept to load strings and
 * the animation and to change window attributes.
 */
package com.evvodex.vixs.main.view;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.evvodex.common.log.Logger;
import com.evvodex.vixs.R;
import com.evvodex.vixs.databinding.PopRackEditBinding;

public class RackEditPop extends PopupWindow {
    public static final int DEFAULT_POSITION = 0;
    public final Activity activity;
    public final PopRackEditBinding binding;
    public final icall clickListener;

    public RackEditPop(FragmentActivity context, icall itemClickListener) {
        activity = context;
        clickListener = itemClickListener;

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);
        setFocusable(false);
        setBackgroundDrawable(new BitmapDrawable());

        binding = PopRackEditBinding.inflate(context.getLayoutInflater(), null, false);
        setContentView(binding.getRoot());

        // The index is copied into a final local for the lambda. Only children present at
        // construction get listeners, and each click looks its child up again by that index.
        for (int i = 0; i < binding.actionLayout.getChildCount(); i++) {
            final int position = i;
            binding.actionLayout.getChildAt(i).setOnClickListener(
                    v -> clickListener.onItemClick(binding.actionLayout.getChildAt(position)));
        }
    }

    public void restoreWindow() {
        // Undoes any dimming by setting the host window's alpha back to 1 and clearing the dim
        // flag.
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.alpha = 1f;
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(layoutParams);
    }


    /**
     * When isSelectAll is true, the label offers deselect and the icon shows as selected.
     * Otherwise selectCount fills the select_all format, for example 3 gives that string with 3
     * inserted, and the icon is unselected.
     */
    public void updateSelection(int selectCount, boolean isSelectAll) {
        if (isSelectAll) {
            binding.labelText.setText(activity.getString(R.string.deselect_all));
            binding.iconImage.setSelected(true);
        } else {
            binding.labelText.setText(activity.getString(R.string.select_all, selectCount));
            binding.iconImage.setSelected(false);
        }
    }

    public interface icall {
        void onItemClick(View view);
    }

    @Override
    public void dismiss() {
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.anim_pop_down);
        binding.actionLayout.startAnimation(animation);
        Logger.log("开始关闭pop");
        // The end callback calls RackEditPop.super.dismiss so the popup stays visible while the
        // slide plays; calling this dismiss there would start the animation again instead of
        // closing.
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                restoreWindow();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                RackEditPop.super.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }
}

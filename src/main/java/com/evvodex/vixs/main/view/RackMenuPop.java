/*
 * Drop-down menu popup that dims its host activity while it shows and changes its right-hand item
 * to suit edit mode. showMenu anchors the popup and sets the host alpha to 0.5; something else,
 * such as RackMenuDismissListener, has to reset it to 1. Nothing in this class assigns activity or
 * binding, so callers must set both before calling showMenu or setWindowAlpha.
 */
package com.evvodex.vixs.main.view;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.evvodex.vixs.R;
import com.evvodex.vixs.databinding.PopRackMenuBinding;

public class RackMenuPop extends PopupWindow {
    public final static int DEFAULT_POSITION = 0;
    public Activity activity;
    public PopRackMenuBinding binding;
    public Icall listener;
    public interface Icall {
        void onMenuClick(View view);
    }

    /* 遮罩层 */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        // Only exactly 1f clears the dim flag; any other value, such as 0.5f, turns dimming on.
        if (lp.alpha == 1f) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags((WindowManager.LayoutParams.FLAG_DIM_BEHIND));
        }
        activity.getWindow().setAttributes(lp);
    }

    public void showMenu(View anchor, boolean isRvEdit, boolean isAllSelect) {
        int yPadding = 30;
        // Drops the popup 30 pixels below the anchor, with no horizontal offset.
        showAsDropDown(anchor, 0, yPadding);
        setWindowAlpha(0.5f);

        // In edit mode, the extra item is shown and its icon and title follow isAllSelect; outside
        // edit mode, both views are hidden.
        if (isRvEdit) {
            binding.backgroundView.setVisibility(View.VISIBLE);
            binding.rightMenuItem.setVisibility(View.VISIBLE);
            binding.icon.setSelected(isAllSelect);
            if (isAllSelect) {
                binding.titleText.setText(R.string.title_text_2);
            } else {
                binding.titleText.setText(R.string.title_text_3);
            }
        } else {
            binding.backgroundView.setVisibility(View.GONE);
            binding.rightMenuItem.setVisibility(View.GONE);
        }
    }
}

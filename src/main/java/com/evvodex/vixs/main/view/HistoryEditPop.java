/*
 * Popup window with a default index constant and an empty callback interface; its dismiss override
 * loads the pop-down animation resource.
 */
package com.evvodex.vixs.main.view;

import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import com.evvodex.vixs.R;

public class HistoryEditPop extends PopupWindow {
    public static final int DEFAULT_INDEX = 0;

    @Override
    public void dismiss() {
        AnimationUtils.loadAnimation(null, R.anim.anim_pop_down);
        // dismissing this pop always fails with a NullPointerException
        throw null;
    }

    public interface icall {

    }
}

/*
 * Reports an editor action as handled for a hardware Enter key or for the IME Done action.
 */
package com.evvodex.vixs.author.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class EditorDoneListener implements TextView.OnEditorActionListener {
    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // When a key event is present, actionId is ignored, and Enter counts for both key down and
        // key up.
        return event != null ? event.getKeyCode() == KeyEvent.KEYCODE_ENTER : actionId == EditorInfo.IME_ACTION_DONE;
    }
}

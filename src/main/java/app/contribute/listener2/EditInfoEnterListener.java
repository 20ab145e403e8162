/*
 * Returns true, consuming the editor action, only for a non-null KEYCODE_ENTER event; actionId is
 * ignored, and a null event returns false.
 */
package app.contribute.listener2;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * 键盘完成监听
 */
public final class EditInfoEnterListener implements TextView.OnEditorActionListener {

    public static final EditInfoEnterListener instance = new EditInfoEnterListener();

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
    }
}

/*
 * Editor-action listener that claims the action only for a non-null Enter key event. Any other
 * call, including one with a null event, returns false and leaves default handling in place.
 */
package app.contribute.listener2;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * 键盘完成监听
 */
public final class EditAuthorInfoEnterListener implements TextView.OnEditorActionListener {

    public static final EditAuthorInfoEnterListener instance = new EditAuthorInfoEnterListener();

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
    }
}

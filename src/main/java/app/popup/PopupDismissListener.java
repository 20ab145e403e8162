/*
 * Restores full window opacity and clears the dim flag each time the read menu popup's dismiss
 * listener fires.
 */
package app.popup;

import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final ReadMenuPopup popup;

    public PopupDismissListener(ReadMenuPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onDismiss() {
        popup.setWindowAlpha(1f);
    }
}

package app.reader.popup;

import com.evvodex.vixs.widget.MyLinearLayout;

/**
 * A callback implementation for a MyLinearLayout within a PopupWindow.
 * This callback dismisses the popup when it is invoked.
 */
public class LayoutDismissCallback implements MyLinearLayout.ICallback {

    // Reference to the parent SharePopup
    public final SharePopup popup;

    /**
     * Constructor for LayoutDismissCallback.
     *
     * @param popup the instance of SharePopup that contains this listener
     */
    public LayoutDismissCallback(SharePopup popup) {
        this.popup = popup;
    }

    /**
     * Called by the layout; dismisses the associated PopupWindow.
     */
    @Override
    public void onSwipe() {
        // A swipe on the panel closes the popup the same way as tapping the title, but this path
        // sends no analytics event.
        popup.dismiss();  // Dismiss the popup
    }
}

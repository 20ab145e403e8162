package app.reader.popup;

import android.view.View;

import com.evvodex.vixs.bookreader.view.CustomUnlockLoginView;

import app.util.DebouncedClickListener;
import app.user.session.UserManager;

/**
 * Unlike the other unlock listeners, this one records no analytics click. DebouncedClickListener
 * calls onDebouncedClick instead of onClick.
 */
public class UnlockLoginTouchListener extends DebouncedClickListener {

    // The custom unlock view that handles the unlock UI and callbacks
    public final CustomUnlockLoginView view;

    /**
     * Constructor to associate the listener with a specific CustomUnlockLoginView.
     *
     * @param view the unlock view to control
     */
    public UnlockLoginTouchListener(CustomUnlockLoginView view) {
        this.view = view;
    }

    /**
     * Called by the base listener when the view is clicked.
     * Triggers unlock callback with appropriate status based on login and balance state.
     *
     * @param v the clicked view
     */
    @Override
    public void onDebouncedClick(View v) {
        // Ensure the listener is registered before any action
        if (view.listener != null) {
            // Codes match the comic and wait listeners: 0 logged out, 1 short of coins, 2 enough.
            // hasEnoughCoin() is only queried once the user is logged in.
            if (!UserManager.isLoggedIn()) {
                // User not logged in
                view.listener.onAction(0);
            } else {
                // Logged in, check coin balance
                boolean hasEnoughCoin = view.hasEnoughCoin();
                if (!hasEnoughCoin) {
                    // Not enough coins to unlock
                    view.listener.onAction(1);
                } else {
                    // Eligible for unlock
                    view.listener.onAction(2);
                }
            }
        }
    }
}

/*
 * Runnable that passes the owner's dismiss_runnable_text resource string to its ResultCallback, if
 * one is set, and then dismisses the owner.
 */
package app.ui.dialog;

import com.evvodex.vixs.R;

public final class DismissRunnable implements Runnable {
    public final BottomSheetDialog owner;

    public DismissRunnable(BottomSheetDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public final void run() {
        BottomSheetDialog dialog = this.owner;
        BottomSheetDialog.ResultCallback listener = dialog.callback;
        if (listener != null) {
            listener.onResult(dialog.getString(R.plurals.dismiss_runnable_text));
        }
        // Dismissal runs even when no callback is set.
        this.owner.dismiss();
    }
}

package app.ui.dialog;

import app.contribute.listener2.AuthorNovelCallback;

/**
 * Runnable that closes the OptionsDialog held by its CloseHolder.
 */
public final class CloseDelayedTask implements Runnable {

    /** Instance field referencing the holder whose outer OptionsDialog is dismissed. */
    public final OptionsDialog.CloseHolder owner;

    public CloseDelayedTask(OptionsDialog.CloseHolder holder) {
        this.owner = holder;
    }

    public final void run() {
        OptionsDialog dialog = this.owner.outer;
        OptionsDialog.OptionListener callback = dialog.listener;

        if (callback != null) {
            // Only an author novel callback is expected here
            AuthorNovelCallback authorCallback = (AuthorNovelCallback)callback;
        }

        // Dismiss runs whether or not a listener is set.
        dialog.dismiss();
    }
}

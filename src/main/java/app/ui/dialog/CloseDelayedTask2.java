package app.ui.dialog;

import app.contribute.listener2.AuthorNovelCallback;

/**
 * Runnable that closes the OptionsDialog held by its CloseHolder2.
 */
public final class CloseDelayedTask2 implements Runnable {

    /** Instance field referencing the holder whose outer OptionsDialog is dismissed. */
    public final OptionsDialog.CloseHolder2 owner;

    public CloseDelayedTask2(OptionsDialog.CloseHolder2 holder) {
        this.owner = holder;
    }

    public final void run() {
        OptionsDialog dialog = this.owner.outer;
        OptionsDialog.OptionListener listener = dialog.listener;

        if (listener != null) {
            // Only an author novel callback is expected here
            AuthorNovelCallback callback = (AuthorNovelCallback)listener;
        }

        // Dismiss runs whether or not a listener is set.
        dialog.dismiss();
    }
}

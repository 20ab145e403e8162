/*
 * When run, passes a localized dismissal message to the owner dialog's result callback, if one is
 * set, and then dismisses the dialog whether or not a callback exists.
 */
package app.ui.dialog;

import com.evvodex.vixs.R;

public final class MessageDismissRunnable implements Runnable {
    public final BottomSheetDialog owner;

    @Override
    public final void run() {
        BottomSheetDialog.ResultCallback resultCallback = this.owner.callback;
        if (resultCallback != null) {
            resultCallback.onResult(this.owner.getString(R.plurals.message_dismiss_runnable_text));
        }

        this.owner.dismiss();
    }

    public MessageDismissRunnable(BottomSheetDialog owner) {
        this.owner = owner;
    }
}

package app.ui.dialog;

/**
 * Passes a fixed string resource to the dialog's callback, if one is set, and then always
 * dismisses the dialog.
 */
public final class MessageDismissRunnable implements Runnable {
    public final ResultDialog.ClickListener owner;

    @Override
    public final void run() {
        ResultDialog.ClickListener clickListener = this.owner;
        ResultDialog.ResultCallback resultCallback = clickListener.dialog.callback;
        if (resultCallback != null) {
            ResultDialog resultDialog = clickListener.dialog;
            resultCallback.onResult(resultDialog.getString(2131755858));
        }

        this.owner.dialog.dismiss();
    }

    public MessageDismissRunnable(ResultDialog.ClickListener owner) {
        this.owner = owner;
    }
}

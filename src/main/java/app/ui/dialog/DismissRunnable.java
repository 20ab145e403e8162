package app.ui.dialog;

/**
 * Runs after an option click. It reports the selection text to the listener, if there is one, then
 * dismisses the dialog.
 */
public final class DismissRunnable implements Runnable {
    public final BottomSheetDialog.OptionClickListener owner;

    public DismissRunnable(BottomSheetDialog.OptionClickListener optionClickListener) {
        this.owner = optionClickListener;
    }

    @Override
    public final void run() {
        // this$0 is the dialog that owns the click listener.
        BottomSheetDialog dialog = this.owner.this$0;
        BottomSheetDialog.OnOptionSelectedListener listener = dialog.listener;
        if (listener != null) {
            // The listener receives the resource string's text, not its ID.
            listener.onOptionSelected(dialog.getString(2131755577));
        }
        // Dismiss runs even when no listener is set.
        this.owner.this$0.dismiss();
    }
}

/*
 * Shared action for several dialogs: depending on index it either just closes the dialog or
 * reports a selection to the dialog's listener and then closes it. Each selection branch sends a
 * numeric code together with a matching string resource, so the receiver gets both at once.
 */
package com.evvodex.vixs.dialog;

import androidx.fragment.app.DialogFragment;
import com.evvodex.vixs.R;


/**
 * One Runnable serves several dialogs. index picks the branch and must match the concrete dialog
 * type passed in, or the cast throws ClassCastException.
 */
public final class DialogActionRunnable implements Runnable {
    public final int index;
    public final DialogFragment dialog;

    public DialogActionRunnable(DialogFragment listener, int i) {
        this.index = i;
        this.dialog = listener;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0:
            case 1:
            case 2:
            case 3:
            // Indexes 0 to 4 only dismiss, so any DialogFragment works for them.
            case 4: {
                dialog.dismiss();
                break;
            }
            // Indexes 5 and 6 both close a SexSelectDialog, reporting code 1 and code 2
            // respectively.
            case 5: {
                SexSelectDialog outer = (SexSelectDialog) dialog;
                if (outer.listener != null) {
                    // getString needs the fragment attached to a context, which still holds here
                    // because dismiss comes only afterwards.
                    outer.listener.onSelected(1, outer.getString(R.string.dialog_action_runnable_text));
                }
                outer.dismiss();
                break;
            }
            case 6: {
                SexSelectDialog outer = (SexSelectDialog) dialog;
                if (outer.listener != null) {
                    outer.listener.onSelected(2, outer.getString(R.string.dialog_action_runnable_text_3));
                }
                outer.dismiss();
                break;
            }
            // Index 7 reports code 2; the default branch reports code 1 for the same dialog type.
            case 7: {
                StateDialog outer = (StateDialog) dialog;
                if (outer.listener != null) {
                    outer.listener.onStateSelected(2, outer.getString(R.string.dialog_action_runnable_text_4));
                }
                outer.dismiss();
                break;
            }
            // Every index other than 0 to 7 ends here, so it must carry a StateDialog.
            default: {
                StateDialog outer = (StateDialog) dialog;
                if (outer.listener != null) {
                    outer.listener.onStateSelected(1, outer.getString(R.string.dialog_action_runnable_text_2));
                }
                outer.dismiss();
                break;
            }
        }
    }
}

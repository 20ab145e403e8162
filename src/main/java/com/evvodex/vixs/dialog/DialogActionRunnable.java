package com.evvodex.vixs.dialog;

import androidx.fragment.app.DialogFragment;

import com.evvodex.common.utils.OnNoDoubleClickListener;

/**
 * One Runnable serves several dialogs. index picks the branch and must match the concrete listener
 * type passed in, or the cast throws ClassCastException.
 */
public final class DialogActionRunnable implements Runnable {
    public final int index;
    public final OnNoDoubleClickListener dialog;

    public DialogActionRunnable(OnNoDoubleClickListener listener, int i) {
        this.index = i;
        this.dialog = listener;
    }

    @Override
    public final void run() {
        // Indexes 0 to 4 only dismiss the owning AuthorNovelMoreSelectDialog.
        switch (index) {
            case 0: {
                DialogFragment outer = ((AuthorNovelMoreSelectDialog$1) dialog).this$0;
                outer.dismiss();
                break;
            }
            case 1: {
                DialogFragment outer = ((AuthorNovelMoreSelectDialog$2) dialog).this$0;
                outer.dismiss();
                break;
            }
            case 2: {
                DialogFragment outer = ((AuthorNovelMoreSelectDialog$3) dialog).this$0;
                outer.dismiss();
                break;
            }
            case 3: {
                DialogFragment outer = ((AuthorNovelMoreSelectDialog$4) dialog).this$0;
                outer.dismiss();
                break;
            }
            case 4: {
                DialogFragment outer = ((AuthorNovelMoreSelectDialog$5) dialog).this$0;
                outer.dismiss();
                break;
            }
            case 5: {
                // The label is read with getString and handed to the callback before the dialog is
                // dismissed.
                SexSelectDialog$1 one = (SexSelectDialog$1) dialog;
                SexSelectDialog outer = one.this$0;
                if (outer.listener != null) {
                    // Case 5 passes 1 and case 6 passes 2, each with its own localized label.
                    outer.listener.onSelected(1, outer.getString(2131887127));
                }
                outer.dismiss();
                break;
            }
            case 6: {
                SexSelectDialog$2 one = (SexSelectDialog$2) dialog;
                SexSelectDialog outer = one.this$0;
                if (outer.listener != null) {
                    outer.listener.onSelected(2, outer.getString(2131887391));
                }
                outer.dismiss();
                break;
            }
            case 7: {
                StateDialog$1 one = (StateDialog$1) dialog;
                StateDialog outer = one.this$0;
                // StateDialog passes 2 from case 7 and 1 from the default branch.
                if (outer.listener != null) {
                    outer.listener.onStateSelected(2, outer.getString(2131887572));
                }
                outer.dismiss();
                break;
            }
            // Every index other than 0 to 7 ends here, so it must carry a StateDialog$2.
            default: {
                StateDialog$2 one = (StateDialog$2) dialog;
                StateDialog outer = one.this$0;
                if (outer.listener != null) {
                    outer.listener.onStateSelected(1, outer.getString(2131887138));
                }
                outer.dismiss();
                break;
            }
        }
    }
}

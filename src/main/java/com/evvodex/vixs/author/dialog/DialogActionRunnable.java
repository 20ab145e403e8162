/*
 * Runs one of several dialog actions chosen by an integer code fixed at construction, so one
 * Runnable class can be posted for different buttons. Codes 0 to 2 read one option's label from an
 * AuthorAiTypeSettingDialog's binding, pass a number and that label to the dialog's listener if
 * one is set, and then dismiss the dialog. Any other code only hides the soft keyboard for an
 * AuthorCommentReplyDialog's edit field.
 */
package com.evvodex.vixs.author.dialog;

import com.evvodex.vixs.utils.KeyboardHelper;

// Shared runnable for several author dialogs; the action selects which dialog target is handled.
public final class DialogActionRunnable implements Runnable {
    /**
     * Actions 0 to 2 expect an AuthorAiTypeSettingDialog target. Any other value
     * expects an AuthorCommentReplyDialog. A mismatch throws ClassCastException.
     */
    public final int action;
    /**
     * The dialog instance that run() casts according to action. It is held as Object so that one
     * class serves both dialog types.
     */
    public final Object target;

    public DialogActionRunnable(Object obj, int action) {
        this.action = action;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each branch returns straight away, so only one action runs per call.
        switch (this.action) {
            case 0:
                AuthorAiTypeSettingDialog optionOneDialog = (AuthorAiTypeSettingDialog) this.target;
                AuthorAiTypeSettingDialog.OnSelectListener optionOneListener = optionOneDialog.listener;
                // The listener is optional. Without one, the dialog is still dismissed below and
                // the selection is dropped.
                if (optionOneListener != null) {
                    optionOneListener.onSelect(1, optionOneDialog.binding.optionOne.getText().toString());
                }
                optionOneDialog.dismiss();
                return;
            case 1:
                AuthorAiTypeSettingDialog optionTwoDialog = (AuthorAiTypeSettingDialog) this.target;
                AuthorAiTypeSettingDialog.OnSelectListener optionTwoListener = optionTwoDialog.listener;
                if (optionTwoListener != null) {
                    optionTwoListener.onSelect(2, optionTwoDialog.binding.optionTwo.getText().toString());
                }
                optionTwoDialog.dismiss();
                return;
            case 2:
                AuthorAiTypeSettingDialog optionThreeDialog = (AuthorAiTypeSettingDialog) this.target;
                AuthorAiTypeSettingDialog.OnSelectListener optionThreeListener = optionThreeDialog.listener;
                if (optionThreeListener != null) {
                    optionThreeListener.onSelect(2, optionThreeDialog.binding.optionThree.getText().toString());
                }
                optionThreeDialog.dismiss();
                return;
            default:
                // This branch neither notifies anyone nor dismisses the dialog. It only closes the
                // keyboard attached to the reply edit text.
                KeyboardHelper.closeKeyboard(((AuthorCommentReplyDialog) this.target).binding.editText);
                return;
        }
    }
}

package com.evvodex.vixs.author.dialog;

import com.evvodex.vixs.utils.KeyboardHelper;

// Shared runnable for several author dialogs; the action selects which dialog target is handled.
public final class DialogActionRunnable implements Runnable {
    /**
     * Actions 0 to 2 expect an AuthorAiTypeSettingDialog target. Any other value
     * expects an AuthorCommentReplyDialog. A mismatch throws ClassCastException.
     */
    public final int action;
    public final Object target;

    public DialogActionRunnable(Object obj, int action) {
        this.action = action;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                AuthorAiTypeSettingDialog authorAiTypeSettingDialog = (AuthorAiTypeSettingDialog) this.target;
                AuthorAiTypeSettingDialog.OnSelectListener onSelectListener = authorAiTypeSettingDialog.listener;
                if (onSelectListener != null) {
                    // The listener gets 1 and the visible text of option one.
                    onSelectListener.onSelect(1, authorAiTypeSettingDialog.binding.optionOne.getText().toString());
                }
                // Dismisses even when no listener is set, so the choice is dropped silently.
                authorAiTypeSettingDialog.dismiss();
                return;
            case 1:
                AuthorAiTypeSettingDialog authorAiTypeSettingDialog2 = (AuthorAiTypeSettingDialog) this.target;
                AuthorAiTypeSettingDialog.OnSelectListener onSelectListener2 = authorAiTypeSettingDialog2.listener;
                if (onSelectListener2 != null) {
                    // The listener gets 2 and the visible text of option two.
                    onSelectListener2.onSelect(2, authorAiTypeSettingDialog2.binding.optionTwo.getText().toString());
                }
                authorAiTypeSettingDialog2.dismiss();
                return;
            case 2:
                AuthorAiTypeSettingDialog authorAiTypeSettingDialog3 = (AuthorAiTypeSettingDialog) this.target;
                AuthorAiTypeSettingDialog.OnSelectListener onSelectListener3 = authorAiTypeSettingDialog3.listener;
                if (onSelectListener3 != null) {
                    onSelectListener3.onSelect(2, authorAiTypeSettingDialog3.binding.optionThree.getText().toString());
                }
                authorAiTypeSettingDialog3.dismiss();
                return;
            // Every action outside 0 to 2 lands here. It only closes the keyboard for the reply
            // input and dismisses nothing.
            default:
                KeyboardHelper.closeKeyboard(((AuthorCommentReplyDialog) this.target).binding.editText);
                return;
        }
    }
}

/*
 * Sets the bind-email submit button to full or half opacity whenever the agreement check box
 * changes, based on that state and on both inputs holding non-blank text.
 */
package com.evvodex.vixs.author.activity;

import android.text.TextUtils;
import android.widget.CompoundButton;


public final class BindEmailCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final AuthorBindEmailActivity activity;

    public BindEmailCheckListener(AuthorBindEmailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Only a check change triggers this; edits to the inputs are not observed by this
        // listener.
        AuthorBindEmailActivity emailActivity = this.activity;
        // The submit button is only fully opaque when checked and both inputs are filled in
        if (isChecked && !TextUtils.isEmpty(emailActivity.viewBinding.emailInput.getText().toString().trim()) && !TextUtils.isEmpty(emailActivity.viewBinding.codeInput.getText().toString().trim())) {
            emailActivity.viewBinding.submitText.setAlpha(1);
        } else {
            // Whitespace-only input counts as empty because both texts are trimmed before the
            // check.
            emailActivity.viewBinding.submitText.setAlpha((float) 0.5);
        }
    }
}

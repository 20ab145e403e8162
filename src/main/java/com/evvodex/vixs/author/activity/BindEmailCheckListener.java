package com.evvodex.vixs.author.activity;

import android.text.TextUtils;
import android.widget.CompoundButton;

import com.evvodex.vixs.databinding.ActivityBindEmailBinding;

/**
 * Half opacity marks submit as not ready. Whitespace-only input counts as empty, so the button
 * stays dimmed until the box is checked and both fields hold text.
 */
public final class BindEmailCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final AuthorBindEmailActivity activity;

    public BindEmailCheckListener(AuthorBindEmailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        AuthorBindEmailActivity emailActivity = this.activity;
        // The submit button is only fully opaque when checked and both inputs are filled in
        if (isChecked && !TextUtils.isEmpty(((ActivityBindEmailBinding) emailActivity.viewBinding).emailInput.getText().toString().trim()) && !TextUtils.isEmpty(((ActivityBindEmailBinding) emailActivity.viewBinding).codeInput.getText().toString().trim())) {
            ((ActivityBindEmailBinding) emailActivity.viewBinding).submitText.setAlpha(1);
        } else {
            ((ActivityBindEmailBinding) emailActivity.viewBinding).submitText.setAlpha((float) 0.5);
        }
    }
}

/*
 * Routes a click on the email-binding screen by the action code given at construction. Code 0
 * closes the activity and code 1 calls openAuthorHome. Code 2 toggles the code field between plain
 * and masked text. Any other value runs checkBindInput.
 */
package com.evvodex.vixs.author.activity;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.evvodex.vixs.R;

public final class BindEmailClickListener implements View.OnClickListener {
    public final int action;
    public final AuthorBindEmailActivity activity;

    public BindEmailClickListener(final AuthorBindEmailActivity activity, final int param) {
        this.action = param;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                final AuthorBindEmailActivity activity = this.activity;
                activity.finish();
                return;
            }
            case 1: {
                final AuthorBindEmailActivity activity = this.activity;
                AuthorBindEmailActivity.openAuthorHome(activity);
                return;
            }
            case 2: {
                final AuthorBindEmailActivity activity = this.activity;
                activity.getClass();
                // The clicked view's tag must already hold a Boolean, or this unboxing fails. true
                // means this click reveals the text, false means it masks it.
                boolean isChecked = (boolean) view.getTag();
                if (isChecked) {
                    // Revealing shows the close icon with plain text, and masking shows the open
                    // icon with password dots. The tag is then inverted so the next click does the
                    // opposite.
                    activity.viewBinding.clearIcon.setImageResource(R.drawable.ic_close);
                    activity.viewBinding.codeInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    activity.viewBinding.clearIcon.setImageResource(R.drawable.ic_open);
                    activity.viewBinding.codeInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                view.setTag(!isChecked);
                // Puts the cursor back at the end of the code after the transformation method is
                // swapped.
                activity.viewBinding.codeInput.setSelection(activity.viewBinding.codeInput.getText().toString().length());
                return;
            }
            default: {
                final AuthorBindEmailActivity activity = this.activity;
                AuthorBindEmailActivity.checkBindInput(activity);
            }
        }
    }
}

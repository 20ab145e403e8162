/*
 * Watches one login-form field and sets the opacity of labelText. It is 1.0 only when this field's
 * text and the username input are both non-blank after trimming and the check box is ticked;
 * otherwise it is 0.5.
 */
package app.contribute.listener2;

import android.text.Editable;
import android.text.TextUtils;

import com.evvodex.vixs.contribute.activity.BindEmailActivity;

import app.ui.binding.LoginFormBinding;
import com.evvodex.vixs.utils.TextWatcherUtil;

public class BindEmailPasswordWatcher extends TextWatcherUtil {
    public final BindEmailActivity activity;

    public BindEmailPasswordWatcher(BindEmailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // trim() makes a field holding only spaces count as empty; for example, "  " becomes ""
        // and keeps the alpha at 0.5.
        String emailStr = s.toString().trim();
        String passwordStr = ((LoginFormBinding) activity.viewBinding).usernameInput.getText().toString().trim();

        ((LoginFormBinding) activity.viewBinding).labelText.setAlpha(!TextUtils.isEmpty(emailStr) &&
                !TextUtils.isEmpty(passwordStr) &&
                ((LoginFormBinding) activity.viewBinding).checkBox.isChecked() ? 1.0F : 0.5F);
    }
}

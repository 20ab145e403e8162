/*
 * Handles the buttons of the bind-email confirm dialog. Cancel just closes the dialog. Confirm
 * closes it, shows the loading dialog and posts the email and password to author/bindEmail, with
 * BindEmailResultCallback receiving the outcome.
 */
package app.contribute.listener2;

import app.ui.binding.LoginFormBinding;
import android.view.View;

import com.evvodex.common.widget.dialog.CustomDialog;
import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.activity.BindEmailActivity;
import app.tools.build.outline.StringUtils;
import d.a0.AppUtils;

public final class BindEmailDialogListener implements CustomDialog.OnCustomDialogItemClickListener {
    public final BindEmailActivity activity;

    @Override
    public final void onDialogItemClick(CustomDialog dialog, View view) {
        BindEmailActivity a = activity;
        switch (view.getId()) {
            case R.id.tv_cancel:
                a.dismissCustomDialog();
                break;
            case R.id.tv_confirm:
                a.dismissCustomDialog();
                a.showLoadingDialog();
                // The email is trimmed and then passed through AppUtils.normalize; the normalized
                // value is both sent and handed to the callback.
                String account = ((LoginFormBinding) a.viewBinding).usernameInput.getText().toString().trim();
                account = AppUtils.normalize(account);
                // The password is trimmed too, so leading or trailing spaces typed into it are not
                // sent.
                String pwd = ((LoginFormBinding) a.viewBinding).passwordInput.getText().toString().trim();
                StringUtils.buildRequest("author/bindEmail", "email", account, "password", pwd)
                        .enqueue(new BindEmailResultCallback(a, account, pwd));
                break;
            // Clicks on any other dialog view leave the dialog open and send nothing.
            default:
                break;
        }
    }

    public BindEmailDialogListener(BindEmailActivity activity) {
        this.activity = activity;
    }
}

/*
 * Validates the bind-email form before asking for confirmation. The checks run in a fixed order,
 * and the first one that fails shows its toast and ends the chain. Only a fully valid form opens
 * the custom dialog, whose cancel and confirm buttons are handled by BindEmailDialogListener. The
 * click is tracked in every case.
 */
package app.contribute.listener2;

import android.text.TextUtils;
import android.view.View;

import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.activity.BindEmailActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.tools.build.outline.StringUtils;
import com.evvodex.common.utils.view.ToastUtils;
import app.ui.binding.LoginFormBinding;
import com.evvodex.common.utils.assist.StringUtil;

public final class BindEmailClickListener implements View.OnClickListener {
    public final BindEmailActivity activity;

    public BindEmailClickListener(BindEmailActivity bindEmailActivity) {
        this.activity = bindEmailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BindEmailActivity bindEmailActivity = this.activity;
        // The account is trimmed before the empty check, but the password is tested untrimmed. A
        // password of only spaces passes this step, then fails the length check below: "   " trims
        // to length 0, which is under 6.
        if (TextUtils.isEmpty(((LoginFormBinding) bindEmailActivity.viewBinding).usernameInput.getText().toString().trim())) {
            StringUtils.showToast(bindEmailActivity.mContext, R.string.account_not_enter, 0);
        } else if (TextUtils.isEmpty(((LoginFormBinding) bindEmailActivity.viewBinding).passwordInput.getText())) {
            StringUtils.showToast(bindEmailActivity.mContext, R.string.pwd_not_enter, 0);
        } else if (!((LoginFormBinding) bindEmailActivity.viewBinding).checkBox.isChecked()) {
            StringUtils.showToast(bindEmailActivity.mContext, R.string.commit_tip, 0);
        } else if (!StringUtil.isEmail("" + d.a0.AppHelper.removeWhitespace(((LoginFormBinding) bindEmailActivity.viewBinding).usernameInput.getText().toString().trim()))) {
            StringUtils.showToast(bindEmailActivity.mContext, R.string.hint_email_format, 0);
        } else if (((LoginFormBinding) bindEmailActivity.viewBinding).passwordInput.getText().toString().trim().length() < 6 || ((LoginFormBinding) bindEmailActivity.viewBinding).passwordInput.getText().toString().trim().length() > 12) {
            ToastUtils.show(bindEmailActivity.getString(R.string.bind_email_input_rule), 0);
        } else {
            bindEmailActivity.showCustomDialog(R.layout.layout_custom_dialog, new int[]{R.id.tv_cancel, R.id.tv_confirm}, new BindEmailDialogListener(bindEmailActivity));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

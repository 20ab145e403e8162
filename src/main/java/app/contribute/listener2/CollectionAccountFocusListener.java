/*
 * Checks the amount in priceEdit when that field loses focus. The trimmed text is stored in
 * payMethodName and parsed with AppHelper.parsePrice. The result is truncated to an int and stored
 * in payType, and a toast is shown when that value is below 50.
 */
package app.contribute.listener2;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.activity.CollectionAccountActivity;

import com.evvodex.common.log.Logger.LogUtils;
import com.evvodex.common.utils.view.ToastUtils;

import d.a0.AppHelper;

/**
 * 金额输入控件焦点变更时校验输入值
 */
public final class CollectionAccountFocusListener implements View.OnFocusChangeListener {
    public final CollectionAccountActivity activity;

    public CollectionAccountFocusListener(CollectionAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus does nothing; only losing focus starts the check.
        if (!hasFocus) {
            // 此处为失去焦点时的处理内容
            activity.payMethodName = activity.priceEdit.getEditableText().toString().trim();
            // Empty text skips parsing, so payType keeps whatever value it held before.
            if (!TextUtils.isEmpty(activity.payMethodName)) {
                String cmd_result = String.valueOf((int) AppHelper.parsePrice(activity.payMethodName));
                LogUtils.log(cmd_result);
                activity.payType = (int) AppHelper.parsePrice(activity.payMethodName);
                // The int cast truncates, so a parsed 49.9 becomes 49 and triggers the toast,
                // while 50.5 becomes 50 and passes.
                if (activity.payType < 50) {
                    ToastUtils.show(activity.getResources().getString(R.plurals.on_focus_change_toast), Toast.LENGTH_SHORT);
                }
            }
        }
    }
}

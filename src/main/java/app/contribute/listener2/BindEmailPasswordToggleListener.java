/*
 * Toggles password visibility on the bind-email form, keeping the state in the clicked view's tag.
 * A true tag reveals the password and shows the show icon; a false tag masks it and shows the hide
 * icon. Each click flips the tag.
 */
package app.contribute.listener2;

import app.ui.binding.LoginFormBinding;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.activity.BindEmailActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class BindEmailPasswordToggleListener implements View.OnClickListener {
    public final BindEmailActivity activity;

    @Override
    public final void onClick(View view) {
        // The tag must hold a Boolean before the first click; a null tag throws when it is
        // unboxed.
        boolean cond = (Boolean) view.getTag();
        if (cond) {
            ((LoginFormBinding) activity.viewBinding).icon.setImageResource(R.drawable.ic_show_pwd);
            ((LoginFormBinding) activity.viewBinding).passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            ((LoginFormBinding) activity.viewBinding).icon.setImageResource(R.drawable.ic_hide_pwd);
            ((LoginFormBinding) activity.viewBinding).passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Storing the inverse here means the next click takes the other branch.
        view.setTag(!cond);
        ((LoginFormBinding) activity.viewBinding).passwordInput.setSelection(((LoginFormBinding) activity.viewBinding).passwordInput.getText().toString().length());

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public BindEmailPasswordToggleListener(BindEmailActivity activity) {
        this.activity = activity;
    }
}

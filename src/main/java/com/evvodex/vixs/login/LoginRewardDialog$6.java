/*
 * Clickable span over the policy phrase of the agreement text. A tap opens AgreementActivity with
 * 2. Drawing keeps the platform link style from super, then forces an underline and the
 * color_4e82fd color.
 */
package com.evvodex.vixs.login;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.evvodex.vixs.R;
import com.evvodex.vixs.main.activity.AgreementActivity;

class LoginRewardDialog$6 extends ClickableSpan {
    public final LoginRewardDialog dialog;

    public LoginRewardDialog$6(LoginRewardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(@NonNull View view) {
        AgreementActivity.start(2, dialog.getActivity());
    }

    @Override
    public void updateDrawState(@NonNull TextPaint textPaint) {
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(true);
        textPaint.setColor(dialog.getResources().getColor(R.color.color_4e82fd));
    }
}

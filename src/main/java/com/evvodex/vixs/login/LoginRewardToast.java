package com.evvodex.vixs.login;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

/**
 * A toast whose view is a single text view. InitToast must run before the text, gravity or show
 * calls.
 */
public class LoginRewardToast {

    public TextView textView;
    public Context context;
    public Toast toast;

    public LoginRewardToast(Context context) {
        this.context = context;
    }

    public void InitToast() {
        toast = new Toast(context);
        textView = new TextView(context);
        toast.setView(textView);
        toast.setDuration(Toast.LENGTH_SHORT);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public void setGravity(int gravity) {
        toast.setGravity(gravity, 0, 0);
    }

    public void show() {
        toast.show();
    }
}

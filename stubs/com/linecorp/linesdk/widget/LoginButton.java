package com.linecorp.linesdk.widget;

import android.content.Context;
import android.view.View;
import android.widget.Button;

/* Stand-in for the LINE SDK's login button (not served here): e(..) = its click, handed to the listener the app set. */
public class LoginButton extends Button {
    public LoginButton(Context context) {
        super(context);
    }

    public static void e(LoginButton button, View.OnClickListener listener, View view) {
        if (listener != null) {
            listener.onClick(view);
        }
    }
}

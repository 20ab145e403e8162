package com.evvodex.vixs.login;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Plain holder for a toast, its text view and context; it defines no methods.
 */
public class LoginRewardToast {

    public TextView textView;
    public Context context;
    public Toast toast;
}

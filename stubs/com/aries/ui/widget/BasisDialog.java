package com.aries.ui.widget;

import android.app.Dialog;
import android.content.Context;

/**
 * Stand-in for UIWidget's base dialog (com.aries.ui.widget.BasisDialog), which is not served here:
 * a Dialog with the self-typed Builder the widget's dialogs extend.
 */
public class BasisDialog<T extends BasisDialog> extends Dialog {

    public BasisDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder<T extends Builder> {
        protected final Context mContext;

        public Builder(Context context) {
            mContext = context;
        }
    }
}

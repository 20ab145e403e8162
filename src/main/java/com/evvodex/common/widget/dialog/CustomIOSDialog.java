/*
 * Builds an iOS-style alert entirely in code: a white rounded card, 270 dp wide, holding a title,
 * a message and a row of two buttons. Every part starts GONE and becomes visible only when its
 * setter is called, so an unset title or button takes no space. The setters return the dialog for
 * chaining. A tapped button dismisses the dialog before calling its listener, which may be null.
 */
package com.evvodex.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * An alert in the iOS manner: optional title and message over a row of negative and positive
 * buttons. A button closes the dialog, then runs its listener.
 */
public class CustomIOSDialog extends Dialog {
    public final TextView titleText;
    public final TextView messageText;
    public final TextView negativeButton;
    public final TextView positiveButton;

    public interface OnCustomIOSDialogButtonClickListener {
        void onClick();
    }

    public CustomIOSDialog(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        // Padding is 16 dp, for example 48 px at density 3.
        int pad = (int) (16 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(12 * density);
        root.setBackground(bg);

        titleText = text(context, 17, pad);
        messageText = text(context, 15, pad);
        root.addView(titleText);
        root.addView(messageText);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        negativeButton = text(context, 16, pad);
        positiveButton = text(context, 16, pad);
        // Zero width with weight 1 splits the row equally between two visible buttons. Because
        // GONE children take no space, a single visible button gets the whole row.
        LinearLayout.LayoutParams half = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        buttons.addView(negativeButton, half);
        // Copies the params so the two buttons do not share one LayoutParams object.
        buttons.addView(positiveButton, new LinearLayout.LayoutParams(half));
        root.addView(buttons);

        // Fixes the card width at 270 dp, for example 810 px at density 3. The height wraps only
        // the visible parts.
        setContentView(root, new ViewGroup.LayoutParams((int) (270 * density), ViewGroup.LayoutParams.WRAP_CONTENT));
        if (getWindow() != null) {
            // A transparent window background lets the rounded card's corners show instead of the
            // default dialog frame.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    private static TextView text(Context context, int sp, int pad) {
        TextView view = new TextView(context);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setGravity(Gravity.CENTER);
        view.setPadding(pad, pad, pad, pad);
        view.setVisibility(View.GONE);
        return view;
    }

    public CustomIOSDialog setTitleText(CharSequence title) {
        titleText.setText(title);
        titleText.setVisibility(View.VISIBLE);
        return this;
    }

    public CustomIOSDialog setMessage(CharSequence message) {
        messageText.setText(message);
        messageText.setVisibility(View.VISIBLE);
        return this;
    }

    public CustomIOSDialog setPositiveButton(CharSequence text, OnCustomIOSDialogButtonClickListener listener) {
        bind(positiveButton, text, listener);
        return this;
    }

    public CustomIOSDialog setNegativeButton(CharSequence text, OnCustomIOSDialogButtonClickListener listener) {
        bind(negativeButton, text, listener);
        return this;
    }

    private void bind(TextView button, CharSequence text, final OnCustomIOSDialogButtonClickListener listener) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        // A view holds one click listener, so calling a setter again replaces the earlier listener
        // and text.
        button.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onClick();
        });
    }
}

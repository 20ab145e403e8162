/*
 * Shows a modal loading dialog whose layout is inflated from a view binding when it is
 * constructed. Every constructor routes through init, which makes the dialog non-cancelable. All
 * touch events are consumed. mCancelable mirrors the cancel settings passed to the two setters.
 */
package com.evvodex.vixs.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PointF;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvodex.common.R;
import com.evvodex.vixs.databinding.DialogPointLoadingBinding;

/**
 * Describe: 积分加载窗口
 */
public class PointLoadingDialog extends Dialog {

    /**
     * Holds the inflated loading layout; it is assigned in init, before setContentView uses its
     * root.
     */
    DialogPointLoadingBinding viewBinding;
    protected boolean mCancelable = true;

    public PointLoadingDialog(@NonNull Context context) {
        super(context, R.style.Custom_Dialog_BG_Style);
        aContext = context;
        init(context);
    }

    public PointLoadingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    public PointLoadingDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    /**
     * Only the x coordinate is ever written: downP on ACTION_DOWN, curP on every event.
     */
    PointF downP = new PointF();
    PointF curP = new PointF();

    private final int scrollPosition = 100;

    private Context aContext;

    public void init(@NonNull Context context) {
        // Field initializers have already run, so this also sets mCancelable from true to false.
        setCancelable(false);
        viewBinding = DialogPointLoadingBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        curP.x = event.getX();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downP.x = event.getX();
        }

        // Returns true without calling super, so every touch is consumed here.
        return true;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        // This setter can only lower the flag: after setCancelable(false), calling
        // setCanceledOnTouchOutside(true) still leaves mCancelable false.
        mCancelable = cancel && mCancelable;
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        mCancelable = cancelable;
    }
}

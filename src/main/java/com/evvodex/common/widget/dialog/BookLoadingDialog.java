/*
 * Shows a non-cancellable loading dialog whose layout is inflated through view binding, and lets a
 * horizontal swipe dismiss it and finish the hosting Activity. Each constructor stores the context
 * and calls init. init inflates the content and turns cancelling off, so swipe-to-close starts
 * disabled until setCancelable(true) is called. The mCancelable flag is shared by the touch
 * handler and both cancel setters.
 */
package com.evvodex.common.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PointF;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvodex.common.R;
import com.evvodex.common.databinding.DialogLoadingBookBinding;

public class BookLoadingDialog extends Dialog {


    public BookLoadingDialog(@NonNull Context context) {
        super(context, R.style.Custom_Dialog_BG_Style);
        this.aContext = context;
        init(context);
    }

    public BookLoadingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.aContext = context;
        init(context);
    }

    public BookLoadingDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.aContext = context;
        init(context);
    }

    //支持左右滑动关闭弹窗
    public Context aContext;

    /**
     * Gates swipe-to-close; init resets it to false during construction, so this initial true
     * never survives a constructor.
     */
    public boolean mCancelable = true;
    public PointF downP = new PointF();
    public PointF curP = new PointF();

    /**
     * Horizontal swipe threshold, compared with MotionEvent x values in pixels.
     */
    private final static int scrollPosition = 100;
    DialogLoadingBookBinding viewBinding;

    public void init(@NonNull Context context) {
        // Goes through the override below, so mCancelable is also false once construction ends.
        setCancelable(false);
        viewBinding = DialogLoadingBookBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

    }

    public void setAnimation(String lottie){
        if (viewBinding != null){
            viewBinding.lottieView.setAnimation(lottie);
        }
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
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downP.x = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // Only the x distance counts: a touch down at 50 that moves to 160 gives 110 > 100
                // and closes, while a move to 140 gives 40 and does nothing.
                if (mCancelable && (Math.abs(curP.x - downP.x) > scrollPosition)) {
                    // The cast assumes the dialog was built with an Activity context.
                    Activity activity = (Activity) aContext;
                    dismiss();
                    activity.finish();
                }
                break;
        }
        // Reports every event as handled.
        return true;
    }
    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        // This can only clear the swipe flag, never set it, so re-enabling needs
        // setCancelable(true).
        mCancelable = cancel && mCancelable;
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
        mCancelable = flag;
    }

}

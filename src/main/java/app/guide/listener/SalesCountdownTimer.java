/*
 * Countdown for the sales screen. Each tick shows a label followed by the seconds left, and at the
 * end it moves to the splash screen and finishes the activity. Neither callback does anything once
 * the activity is finishing.
 */
package app.guide.listener;

import android.os.CountDownTimer;

import androidx.viewbinding.ViewBinding;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.vixs.R;
import com.evvodex.vixs.guide.SalesActivity;

import com.evvodex.vixs.databinding.ActivitySalesBinding;

public class SalesCountdownTimer extends CountDownTimer {
    public final SalesActivity activity;

    public SalesCountdownTimer(SalesActivity salesActivity, long j, long j2) {
        super(j, j2);
        this.activity = salesActivity;
    }

    public void onFinish() {
        if (!this.activity.isFinishing()) {
            this.activity.navigateToSplash();
            this.activity.finish();
        }
    }

    public void onTick(long j) {
        if (!this.activity.isFinishing()) {
            BaseActivity baseActivity = this.activity;
            ViewBinding viewBinding = baseActivity.viewBinding;
            // Leaves the label as it is while the binding or its text view is null.
            if (viewBinding != null && ((ActivitySalesBinding) viewBinding).textView != null) {
                // Integer division plus one: 2500 ms left shows 3, 2000 ms shows 3 and 999 ms
                // shows 1, so a tick never shows 0.
                int i = ((int) (j / 1000)) + 1;
                ((ActivitySalesBinding) viewBinding).textView.setText(baseActivity.mContext.getString(R.plurals.text_view) + " " + i);
            }
        }
    }
}

/*
 * Countdown for a book's promotion. Every second it writes the time left into the header's
 * countdownText. On finish it clears the discount and rest time on bookDetail and hides the
 * promotion layout.
 */
package com.evvodex.vixs.bookdetail.activity;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.evvodex.vixs.R;
import com.evvodex.vixs.databinding.ActivityBookDetail2Binding;
import com.evvodex.vixs.utils.TimerUtil;

class BookDetail2Activity$23 extends CountDownTimer {

    public final BookDetail2Activity activity;

    public BookDetail2Activity$23(BookDetail2Activity bookDetail2Activity, long millisInFuture) {
        // The tick interval is fixed at 1000 ms; millisInFuture is the full time to count down.
        super(millisInFuture, 1000L);
        this.activity = bookDetail2Activity;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        BookDetail2Activity bookDetail2Activity = this.activity;
        // With both fields zeroed, later reads of bookDetail see no promotion; for example, the
        // chapter dialog then receives promotion_discount 0.
        bookDetail2Activity.bookDetail.setPromotion_discount(0);
        bookDetail2Activity.bookDetail.setPromotion_rest_time(0L);
        bookDetail2Activity.viewBinding.headLayout.promotionLayout.setVisibility(View.GONE);
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        BookDetail2Activity bookDetail2Activity = this.activity;
        // Each tick reads the binding from the activity again, and skips the update when the
        // countdown view is absent.
        if (bookDetail2Activity != null) {
            ActivityBookDetail2Binding activityBookDetail2Binding = bookDetail2Activity.viewBinding;
            if (activityBookDetail2Binding.headLayout.countdownText != null) {
                TextView textView = activityBookDetail2Binding.headLayout.countdownText;
                // Example: 90061000 ms gives 1 day with 3661000 left, then 1 hour with 61000 left,
                // then 1 minute and 1 second. Each of these three parts goes through formart2Num.
                long days = millisUntilFinished / 86400000L;
                long dayRest = millisUntilFinished % 86400000L;
                long hourCount = dayRest / 3600000;
                long hourRest = dayRest % 3600000;
                long minuteCount = hourRest / 60000;
                long secondCount = (hourRest % 60000) / 1000;
                String hours = TimerUtil.formart2Num(hourCount);
                String minutes = TimerUtil.formart2Num(minuteCount);
                String seconds = TimerUtil.formart2Num(secondCount);
                // The day count and its label appear only when at least one full day is left;
                // otherwise the text starts with the hours.
                String prefix = days > 0 ? days + bookDetail2Activity.getString(R.string.text_day) + ":" + hours : hours;
                textView.setText(prefix + ":" + minutes + ":" + seconds);
            }
        }
    }
}

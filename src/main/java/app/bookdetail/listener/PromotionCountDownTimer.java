/*
 * Counts down a book promotion on the detail screen. Each tick writes the remaining milliseconds,
 * formatted by AppHelper.formatCountdown, into the head layout's countdown text. On finish, the
 * book's promotion discount and remaining time are set to zero and the promotion layout is hidden.
 */
package app.bookdetail.listener;

import android.os.CountDownTimer;
import android.view.View;

import com.evvodex.vixs.bookdetail.activity.BookDetail2Activity;

/**
 * 书籍促销倒计时
 */
public class PromotionCountDownTimer extends CountDownTimer {
    public final BookDetail2Activity activity;

    public PromotionCountDownTimer(BookDetail2Activity activity, long millisInFuture, long countDownInterval) {
        // As in Android's CountDownTimer, millisInFuture is the total duration and
        // countDownInterval is the tick spacing. For example, 60000 and 1000 give about one tick
        // per second for a minute.
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long l) {
        if (activity != null && activity.viewBinding.headLayout.countdownText != null) {
            activity.viewBinding.headLayout.countdownText.setText(d.a0.AppHelper.formatCountdown(activity, l));
        }
    }

    @Override
    public void onFinish() {
        activity.bookDetail.setPromotion_discount(0);
        activity.bookDetail.setPromotion_rest_time(0L);

        activity.viewBinding.headLayout.promotionLayout.setVisibility(View.GONE);
    }
}

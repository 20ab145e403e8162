/*
 * Drives a task countdown label. Each tick writes the remaining seconds into a weakly held
 * TextView and stores the remaining milliseconds in the fragment reached through the adapter's
 * stateHolder. On finish it sets that value to 0 and shows the get label.
 */
package app.main.listener;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.evvodex.vixs.R;
import com.evvodex.vixs.main.adapter.TaskNewAdapter;

import app.main.home.TaskItemListener;

import java.lang.ref.WeakReference;

public class TaskCountDownTimer extends CountDownTimer {
    public final TaskNewAdapter adapter;
    /**
     * Holding the view weakly lets it be collected while the timer runs; once the reference is
     * cleared, text updates are simply skipped.
     */
    public final WeakReference viewReference;

    public TaskCountDownTimer(TaskNewAdapter adapter, long millisInFuture, long countDownInterval, WeakReference viewReference) {
        super(millisInFuture, countDownInterval);
        this.adapter = adapter;
        this.viewReference = viewReference;
    }

    @Override
    public void onFinish() {
        // When stateHolder is set it must be a TaskItemListener, or the cast throws.
        if (adapter.stateHolder != null) {
            ((TaskItemListener) adapter.stateHolder).fragment.countdownTime = 0;
        }
        TextView tvCountDown = (TextView) viewReference.get();
        if (tvCountDown != null) {
            tvCountDown.setText(tvCountDown.getContext().getString(R.string.get));
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // only the seconds part of the remaining time is shown
        long day = millisUntilFinished / (24 * 60 * 60 * 1000);
        long hour = (millisUntilFinished - day * 24 * 60 * 60 * 1000) / (60 * 60 * 1000);
        long min = ((millisUntilFinished - day * 24 * 60 * 60 * 1000) - hour * (60 * 60 * 1000)) / (60 * 1000);
        // For 3,725,000 ms this gives day 0, hour 1, min 2 and s 5, shown as 5s.
        long s = (millisUntilFinished - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000 - min * 60 * 1000) / 1000;
        TextView tvCountDown = (TextView) viewReference.get();
        if (tvCountDown != null) {
            tvCountDown.setText(s + "s");
        }
        if (adapter.stateHolder != null) {
            ((TaskItemListener) adapter.stateHolder).fragment.countdownTime = millisUntilFinished;
        }
    }
}

/*
 * Builds a new dialog on each call to show: a DatePicker limited to the start and end times, plus
 * a 24-hour TimePicker when precise time is on, inside an AlertDialog. The OK handler marks the
 * pick and hands the clamped result to the callback. The dismiss listener then reports cancel only
 * if no pick was made.
 */
package com.evvodex.vixs.widget.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.util.Calendar;

/**
 * Date (and optionally time) picker dialog of the author screens: the day can be chosen between
 * the start and end timestamps given; OK hands the picked moment in milliseconds to the callback,
 * closing without OK calls onCancel.
 */
public class NovelDatePicker {

    public final Context context;
    public final Callback callback;
    public final long startTime;
    public final long endTime;
    public boolean cancelable = true;
    public boolean scrollLoop;
    public boolean canShowAnim;
    public boolean canShowPreciseTime = true;
    public Dialog dialog;

    public NovelDatePicker(Context context, Callback callback, long startTime, long endTime) {
        this.context = context;
        this.callback = callback;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setScrollLoop(boolean scrollLoop) {
        this.scrollLoop = scrollLoop;
    }

    public void setCanShowAnim(boolean canShowAnim) {
        this.canShowAnim = canShowAnim;
    }

    public void setCanShowPreciseTime(boolean canShowPreciseTime) {
        this.canShowPreciseTime = canShowPreciseTime;
    }

    /** Opens on the given time; a time outside the range opens on the start. */
    public void show(long time) {
        Calendar calendar = Calendar.getInstance();
        // A requested time one day past endTime opens on startTime, not on endTime.
        calendar.setTimeInMillis(time < startTime || time > endTime ? startTime : time);
        DatePicker datePicker = new DatePicker(context);
        datePicker.setMinDate(startTime);
        datePicker.setMaxDate(endTime);
        datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        TimePicker timePicker = new TimePicker(context);
        timePicker.setIs24HourView(true);
        timePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(calendar.get(Calendar.MINUTE));
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(datePicker);
        // When precise time is off, the time picker stays out of the layout and the result falls
        // at 00:00.
        if (canShowPreciseTime) {
            layout.addView(timePicker);
        }
        // A one-element array lets both lambdas share the flag. The OK handler runs before the
        // dialog dismisses, so the dismiss listener already sees it set.
        final boolean[] picked = {false};
        android.app.AlertDialog alert = new android.app.AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    Calendar result = Calendar.getInstance();
                    // Clearing zeroes the seconds and milliseconds, so the result lands on a whole
                    // minute.
                    result.clear();
                    result.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                            canShowPreciseTime ? timePicker.getHour() : 0, canShowPreciseTime ? timePicker.getMinute() : 0);
                    picked[0] = true;
                    // The picker bounds the day but not the time on the boundary days, so the
                    // result is clamped: 23:00 on the last day, with endTime at 18:00, returns
                    // endTime.
                    callback.onTimeSelected(Math.max(startTime, Math.min(endTime, result.getTimeInMillis())));
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        alert.setCancelable(cancelable);
        // Runs on every dismissal: the cancel button, a back press when cancelable, and after OK.
        alert.setOnDismissListener(d -> {
            if (!picked[0]) {
                callback.onCancel();
            }
        });
        dialog = alert;
        alert.show();
    }

    public interface Callback {
        void onTimeSelected(long time);

        void onCancel();
    }
}

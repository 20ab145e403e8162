/*
 * Builds five NumberPicker wheels in one horizontal row and wraps them in an AlertDialog whose OK
 * and Cancel buttons call the listener. The limits are fixed in the constructor. The year wheel
 * spans only the local-time years of the two limits, while the month, day, hour and minute wheels
 * always cover their full ranges. Because of this, setSelectedMillis and getSelectedMillis both
 * clamp to the limits, and the wheels can show a time the dialog will not return.
 */
package app.ui.listeners.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * A date and time picker in a dialog, limited to [startMillis, endMillis]. Year, month, day, hour
 * and minute each have a wheel; setShowYear/setShowDay/setShowTime hide the ones not wanted.
 * setSelectedMillis puts the wheels on a time and shows the dialog; OK hands the picked time
 * (kept inside the limits) to the listener, Cancel calls onCancel.
 */
public class DateTimePickerDialog {

    public interface OnDateSelectedListener {
        void onDateSelected(long millis);

        void onCancel();
    }

    public Dialog dialog;
    private final OnDateSelectedListener listener;
    private final long startMillis;
    private final long endMillis;
    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;
    private final NumberPicker hour;
    private final NumberPicker minute;

    public DateTimePickerDialog(Activity activity, OnDateSelectedListener listener, long startMillis, long endMillis) {
        this.listener = listener;
        this.startMillis = startMillis;
        // A reversed range collapses to the single instant startMillis, so the range is never
        // empty; for example, start 1000 and end 500 allow only 1000.
        this.endMillis = Math.max(startMillis, endMillis);
        Calendar start = calendar(startMillis);
        Calendar end = calendar(this.endMillis);
        LinearLayout wheels = new LinearLayout(activity);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        // Calendar.getInstance uses the default time zone, so the year bounds are local-time
        // years.
        year = wheel(wheels, start.get(Calendar.YEAR), end.get(Calendar.YEAR));
        month = wheel(wheels, 1, 12);
        // The day wheel offers 1..31 for every month; getSelectedMillis pulls an impossible day
        // back to the month's last day.
        day = wheel(wheels, 1, 31);
        hour = wheel(wheels, 0, 23);
        minute = wheel(wheels, 0, 59);
        // The OK lambda reads the wheels only when it is clicked, so it returns whatever the user
        // left showing.
        dialog = new AlertDialog.Builder(activity)
                .setView(wheels)
                .setPositiveButton(android.R.string.ok, (d, which) -> this.listener.onDateSelected(getSelectedMillis()))
                .setNegativeButton(android.R.string.cancel, (d, which) -> this.listener.onCancel())
                .create();
    }

    private static NumberPicker wheel(LinearLayout parent, int min, int max) {
        NumberPicker picker = new NumberPicker(parent.getContext());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        // A zero width with weight 1 splits the row equally among the visible wheels; wheels set
        // to GONE take no space.
        parent.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private static Calendar calendar(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    public boolean isDialogReady() {
        return dialog != null;
    }

    /**
     * Hiding a wheel only changes its visibility; its value still goes into getSelectedMillis.
     */
    public void setShowYear(boolean show) {
        year.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setShowDay(boolean show) {
        day.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setShowTime(boolean show) {
        hour.setVisibility(show ? View.VISIBLE : View.GONE);
        minute.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setSelectedMillis(long millis) {
        // The time is clamped before the wheels are set, so a time before startMillis shows
        // startMillis. Calendar months count from 0, hence the +1 to fit the 1..12 wheel.
        Calendar calendar = calendar(Math.min(Math.max(millis, startMillis), endMillis));
        year.setValue(calendar.get(Calendar.YEAR));
        month.setValue(calendar.get(Calendar.MONTH) + 1);
        day.setValue(calendar.get(Calendar.DAY_OF_MONTH));
        hour.setValue(calendar.get(Calendar.HOUR_OF_DAY));
        minute.setValue(calendar.get(Calendar.MINUTE));
        // No other method shows the dialog, so it always opens with the wheels freshly set.
        dialog.show();
    }

    /** The wheels' time; a day past the month's end falls back to its last day. */
    public long getSelectedMillis() {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes the seconds and milliseconds that getInstance would take from the current
        // time, so the result falls exactly on the chosen minute.
        calendar.clear();
        // The day is set to 1 first so getActualMaximum reads the chosen month without rolling
        // over; for example, day 31 in a non-leap February is capped at 28 instead of moving into
        // March.
        calendar.set(year.getValue(), month.getValue() - 1, 1, hour.getValue(), minute.getValue());
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(day.getValue(), calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        // For example, a December picked in the final year, past endMillis, returns endMillis.
        return Math.min(Math.max(calendar.getTimeInMillis(), startMillis), endMillis);
    }
}

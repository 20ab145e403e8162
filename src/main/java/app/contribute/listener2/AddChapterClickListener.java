/*
 * Turns each click let through by the debounce base class into a call to submit() on the
 * add-chapter screen it was built with.
 */
package app.contribute.listener2;

import android.view.View;

import com.evvodex.vixs.contribute.activity.AddChapterActivity;

import app.util.DebouncedClickListener;

public class AddChapterClickListener extends DebouncedClickListener {
    public final AddChapterActivity activity;

    public AddChapterClickListener(AddChapterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick(View v) {
        // Called by DebouncedClickListener in place of onClick; all submission logic stays in the
        // activity.
        activity.submit();
    }
}

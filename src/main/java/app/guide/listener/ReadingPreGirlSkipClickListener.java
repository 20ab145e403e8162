package app.guide.listener;

import android.view.View;

import com.evvodex.vixs.guide.ReadingPreActivity;

import app.ui.binding.ConstraintTextsBinding;
import app.util.DebouncedClickListener;
import d.a0.s;

/**
 * Skip action: stores GIRL as the preference and returns to main without applying a style or
 * submitting. The skip text and both options are then disabled so no further choice can start.
 */
public class ReadingPreGirlSkipClickListener extends DebouncedClickListener {
    public final ReadingPreActivity activity;

    public ReadingPreGirlSkipClickListener(ReadingPreActivity readingPreActivity) {
        this.activity = readingPreActivity;
    }

    @Override // app.util.DebouncedClickListener
    public void onDebouncedClick(View view) {
        s.k1("READ_PREFERENCE", "GIRL");
        ReadingPreActivity.returnToMain(this.activity);
        ((ConstraintTextsBinding) this.activity.viewBinding).thirdText.setEnabled(false);
        ((ConstraintTextsBinding) this.activity.viewBinding).firstLayout.setEnabled(false);
        ((ConstraintTextsBinding) this.activity.viewBinding).secondLayout.setEnabled(false);
    }
}

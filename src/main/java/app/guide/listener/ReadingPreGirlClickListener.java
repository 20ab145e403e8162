/*
 * Debounced handler for the "girl" reading-preference choice. It stores "GIRL" under
 * "READ_PREFERENCE", applies style 1 and records the choice on the activity. It then leaves
 * through either the first-launch splash path or handleExit. Last, it disables the top and bottom
 * choice areas, so a disabled view ignores any further tap while the screen closes.
 */
package app.guide.listener;

import android.view.View;

import com.evvodex.vixs.guide.ReadingPreActivity;

import com.evvodex.vixs.databinding.ActivityReadingBinding;
import app.util.DebouncedClickListener;
import d.a0.AppHelper;

public class ReadingPreGirlClickListener extends DebouncedClickListener {
    public final ReadingPreActivity activity;

    public ReadingPreGirlClickListener(ReadingPreActivity readingPreActivity) {
        this.activity = readingPreActivity;
    }

    @Override // app.util.DebouncedClickListener
    public void onDebouncedClick(View view) {
        AppHelper.putString("READ_PREFERENCE", "GIRL");
        ReadingPreActivity readingPreActivity = this.activity;
        readingPreActivity.applyGenderStyle(1);
        readingPreActivity.selectedGender = "GIRL";
        // The first-launch path goes through openSplashAndFinish. Otherwise the choice is sent
        // with handleExit.
        if (readingPreActivity.isFirstIn) {
            ReadingPreActivity.openSplashAndFinish(readingPreActivity);
        } else {
            readingPreActivity.handleExit();
        }
        ((ActivityReadingBinding) this.activity.viewBinding).topLayout.setEnabled(false);
        ((ActivityReadingBinding) this.activity.viewBinding).bottomLayout.setEnabled(false);
    }
}

/*
 * Debounced "skip" handler on the reading-preference screen. It still stores "GIRL" as the
 * preference and always takes the splash path, unlike the choice handlers, and it never calls
 * handleExit. Afterwards it disables the page text and both choice areas so later taps do nothing.
 */
package app.guide.listener;

import android.view.View;

import com.evvodex.vixs.guide.ReadingPreActivity;

import com.evvodex.vixs.databinding.ActivityReadingBinding;
import app.util.DebouncedClickListener;
import d.a0.AppHelper;

public class ReadingPreGirlSkipClickListener extends DebouncedClickListener {
    public final ReadingPreActivity activity;

    public ReadingPreGirlSkipClickListener(ReadingPreActivity readingPreActivity) {
        this.activity = readingPreActivity;
    }

    @Override // app.util.DebouncedClickListener
    public void onDebouncedClick(View view) {
        AppHelper.putString("READ_PREFERENCE", "GIRL");
        ReadingPreActivity.openSplashAndFinish(this.activity);
        ((ActivityReadingBinding) this.activity.viewBinding).pageTextView.setEnabled(false);
        ((ActivityReadingBinding) this.activity.viewBinding).topLayout.setEnabled(false);
        ((ActivityReadingBinding) this.activity.viewBinding).bottomLayout.setEnabled(false);
    }
}

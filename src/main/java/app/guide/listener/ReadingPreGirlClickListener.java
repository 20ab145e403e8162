package app.guide.listener;

import android.view.View;

import com.evvodex.vixs.guide.ReadingPreActivity;

import app.ui.binding.ConstraintTextsBinding;
import app.util.DebouncedClickListener;
import d.a0.s;

/**
 * Picks the female reading preference, saves it as READ_PREFERENCE and applies style 1. Afterwards
 * both options are disabled, so a second tap cannot start another choice while leaving.
 */
public class ReadingPreGirlClickListener extends DebouncedClickListener {
    public final ReadingPreActivity activity;

    public ReadingPreGirlClickListener(ReadingPreActivity readingPreActivity) {
        this.activity = readingPreActivity;
    }

    @Override // app.util.DebouncedClickListener
    public void onDebouncedClick(View view) {
        s.k1("READ_PREFERENCE", "GIRL");
        ReadingPreActivity readingPreActivity = this.activity;
        int i = ReadingPreActivity.DEFAULT_VALUE;
        readingPreActivity.applyGenderStyle(1);
        ReadingPreActivity readingPreActivity2 = this.activity;
        readingPreActivity2.selectedGender = "GIRL";
        // The first-launch path goes through returnToMain. Otherwise the choice is sent with
        // submitAndGoMain.
        if (readingPreActivity2.firstIn) {
            ReadingPreActivity.returnToMain(readingPreActivity2);
        } else {
            readingPreActivity2.submitAndGoMain();
        }
        ((ConstraintTextsBinding) this.activity.viewBinding).firstLayout.setEnabled(false);
        ((ConstraintTextsBinding) this.activity.viewBinding).secondLayout.setEnabled(false);
    }
}

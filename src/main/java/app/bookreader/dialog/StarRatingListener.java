package app.bookreader.dialog;

import com.evvodex.vixs.widget.MyLottieAnimationView.OnStarListener;

/**
 * Keeps the rating dialog's star count, and the stars it shows, in step with the stars the reader taps.
 */
public final class StarRatingListener implements OnStarListener {
    public final RatingDialog ratingDialog;

    public StarRatingListener(RatingDialog ratingDialog) {
        this.ratingDialog = ratingDialog;
    }

    @Override
    public void onStarSelected(int starCount) {
        ratingDialog.starNum = starCount;
        ratingDialog.binding.animationView.setAnimation(String.format("lotties/data%d.json", starCount));
        ratingDialog.binding.animationView.setProgress(1.0f);
    }
}

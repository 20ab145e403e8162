package app.bookreader.dialog;

import com.evvodex.vixs.widget.MyLottieAnimationView.OnStarListener;

/**
 * Wraps the rating dialog for star events. It overrides no methods here.
 */
public final class StarRatingListener implements OnStarListener {
    public final RatingDialog ratingDialog;

    public StarRatingListener(RatingDialog ratingDialog) {
        this.ratingDialog = ratingDialog;
    }
}

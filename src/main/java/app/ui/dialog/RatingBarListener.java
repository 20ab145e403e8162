package app.ui.dialog;

import com.evvodex.vixs.widget.RatingBar;

/**
 * Keeps the rating dialog it was created for, for use in rating-change callbacks.
 */
public final class RatingBarListener implements RatingBar.OnRatingChangeListener {
    public final RatingDialog dialog;

    public RatingBarListener(RatingDialog ratingDialog) {
        this.dialog = ratingDialog;
    }
}

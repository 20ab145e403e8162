/*
 * Rating change listener that switches the rating dialog between two sections. A full 5.0 rating
 * shows the text-only and progress views and hides the edit text, and any lower rating does the
 * reverse. The keyboard is opened or closed on the edit text to match. On a full rating, a
 * "score_Clickon" event is also logged with the current user's ID.
 */
package app.ui.dialog;

import android.view.View;

import com.evvodex.vixs.widget.RatingBar;

import com.evvodex.vixs.utils.KeyboardHelper;
import app.user.session.UserManager;
import d.a0.AppHelper;

public final class RatingBarListener implements RatingBar.OnRatingChangeListener {
    public final RatingDialog dialog;

    public RatingBarListener(RatingDialog ratingDialog) {
        this.dialog = ratingDialog;
    }

    /**
     * The 5.0 threshold is fixed and does not depend on the star count.
     */
    @Override
    public void onRatingChanged(float rating) {
        if (rating >= 5.0f) {
            dialog.binding.textOnlyBinding.rootView.setVisibility(View.VISIBLE);
            dialog.binding.progressBinding.root.setVisibility(View.VISIBLE);
            dialog.binding.editTextBinding.rootView.setVisibility(View.GONE);
            KeyboardHelper.openKeyboard(dialog.binding.editTextBinding.editText);
            if (UserManager.getCurrentUser() != null) {
                // The ID becomes a string through concatenation with an empty string; nothing is
                // logged when there is no current user.
                AppHelper.logEvent("score_Clickon",
                        UserManager.getCurrentUser().getId() + "");
            }
        } else {
            // Any rating below 5.0, such as 4.5, lands here.
            dialog.binding.textOnlyBinding.rootView.setVisibility(View.GONE);
            dialog.binding.progressBinding.root.setVisibility(View.GONE);
            dialog.binding.editTextBinding.rootView.setVisibility(View.VISIBLE);
            KeyboardHelper.closeKeyboard(dialog.binding.editTextBinding.editText);
        }
    }
}

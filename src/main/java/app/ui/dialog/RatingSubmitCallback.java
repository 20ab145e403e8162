package app.ui.dialog;

import com.evvodex.vixs.R;
import com.evvodex.vixs.entity.BaseTr;

import app.http.callback.ResponseCallback;
import com.evvodex.common.utils.view.ToastUtils;

/**
 * Handles the server reply to a rating submission. A network failure and a result other than 1 are
 * handled the same way: the same toast and a failed rating result.
 */
public class RatingSubmitCallback extends ResponseCallback {

    /** Instance field referencing the RatingDialog that initiated this callback. */
    public final RatingDialog ratingDialog;

    /**
     * Creates a new RatingSubmitCallback associated with the given RatingDialog.
     *
     * @param dialog the RatingDialog whose submission this callback handles
     */
    public RatingSubmitCallback(RatingDialog dialog) {
        this.ratingDialog = dialog;
    }

    @Override
    public void onFailure(int errorCode, String errorMessage) {
        // Show a toast indicating that the submission failed
        ToastUtils.showText(R.plurals.on_failure_toast_2);

        // Notify the dialog that the rating process failed
        RatingDialog.notifyRatingResult(false, ratingDialog.forceShow);
    }

    /**
     * The response must be a BaseTr or the cast throws. Only the success branch dismisses the
     * dialog; on failure it stays open.
     */
    @Override
    public void onSuccess(Object response) {
        // Cast the response to BaseTr for inspection
        BaseTr member = (BaseTr) response;

        // Check if the result indicates success
        if (member.getResult() == 1) {
            // Dismiss the dialog and display a success toast
            ratingDialog.dismiss();
            ToastUtils.showText(R.plurals.on_success_toast_2);

            // Notify the dialog that the rating succeeded
            RatingDialog.notifyRatingResult(true, ratingDialog.forceShow);
        } else {
            // Show a toast indicating that the submission failed
            ToastUtils.showText(R.plurals.on_failure_toast_2);

            // Notify the dialog that the rating process failed
            RatingDialog.notifyRatingResult(false, ratingDialog.forceShow);
        }
    }
}

/*
 * Maps the label chosen in a BottomSheetDialog to a gender code. It stores the code on
 * AuthorInfoActivity, in both its gender field and authorInfo, then shows the label in descText.
 */
package app.contribute.listener2;

import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.activity.AuthorInfoActivity;

import app.ui.dialog.BottomSheetDialog;
import app.ui.binding.ProfileDetailBinding;

public final class AuthorInfoGenderListener implements BottomSheetDialog.ResultCallback {

    public final AuthorInfoActivity activity;

    @Override
    public final void onResult(String result) {
        // map the chosen label to its gender code
        if (activity.getString(R.plurals.dismiss_runnable_text).equals(result)) {
            activity.gender = "1";
        } else if (activity.getString(R.plurals.message_dismiss_runnable_text).equals(result)) {
            activity.gender = "2";
        } else {
            // Any label that matches neither string resource, including null, falls back to 0. For
            // example, the text of the second resource yields 2.
            activity.gender = "0";
        }
        activity.authorInfo.setGender(activity.gender);
        ((ProfileDetailBinding) activity.viewBinding).descText.setText(result);
    }

    public AuthorInfoGenderListener(AuthorInfoActivity activity) {
        this.activity = activity;
    }
}

/*
 * Handles the two buttons of the star rating dialog. Index 0 posts the written feedback from the
 * edit field to the server and leaves the result to a callback. Any other index records a
 * store-rating event with the chosen stars, and calls rateSuccess unless showForce is set. It then
 * opens the store page and closes the dialog.
 */
package com.evvodex.vixs.dialog;

import android.text.Editable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.request.BaseHttpRequest;
import com.evvodex.common.utils.DataUtils;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.bookreader.page.ContentUtil;
import com.evvodex.vixs.manager.RatingGuideManager;

import util.ScrollMath;

public final class StarScoreDialogClickListener implements View.OnClickListener {
    public final int index;
    public final StarScoreDialog dialog;

    public StarScoreDialogClickListener(StarScoreDialog starScoreDialog, int i) {
        index = i;
        dialog = starScoreDialog;
    }

    @Override
    public final void onClick(View view) {
        StarScoreDialog dialog;
        switch (index) {
            case 0: {
                dialog = this.dialog;
                Editable text = dialog.binding.includeEdit.etEdit.getText();
                // Empty input only shows a toast and sends nothing.
                if (DataUtils.isEmpty(text)) {
                    ToastUtils.show(R.string.score_dialog2_click_listener_toast, 0);
                } else {
                    BaseHttpRequest baseHttpRequest = ViseHttp.post("agree/addAgree");
                    // The content is trimmed before sending. The dialog is not dismissed here;
                    // StarScoreDialogACallbackImpl receives the result.
                    baseHttpRequest.addParam("content", text.toString().trim());
                    baseHttpRequest.execute(new StarScoreDialogACallbackImpl(dialog));
                }
                break;
            }
            default: {
                dialog = this.dialog;
                // starRating is the whole number stored by ScoreDialogListener when the stars
                // change, so 4.5 stars arrive here as 4.
                String s = ScrollMath.concat(dialog.starRating, "", new StringBuilder());
                String popupEntry = this.dialog.popupEntry;
                SensorsPool.TraceBuild traceBuild = new SensorsPool.TraceBuild("GoRateAppstorerate");
                traceBuild.addParam("star_rating", "popup_type");
                traceBuild.addParam(s, "star_num");
                traceBuild.addParam(popupEntry, "popup_entry");
                traceBuild.track();

                // When showForce is true, rateSuccess is skipped, so RatingGuideManager is not
                // told of the rating.
                if (!dialog.showForce) {
                    RatingGuideManager.getInstance().rateSuccess();
                }

                FragmentActivity activity = dialog.getActivity();
                // A detached dialog has no activity, so the store page is skipped but dismiss
                // still runs.
                if (null != activity) {
                    ContentUtil.rateOnGooglePlay(activity, activity.getPackageName());
                }
                dialog.dismiss();
            }
        }
    }
}

/*
 * Handles the server reply to a rating submission from StarScoreDialog. A result of 1 shows a
 * success toast, sends a FeedbackAppstorerate event with the star count and popup entry, and
 * dismisses the dialog. Any other result, and any failure, shows the failure toast and leaves the
 * dialog open so the user can try again or close it.
 */
package com.evvodex.vixs.dialog;

import android.widget.Toast;

import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.entity.BaseTr;

class StarScoreDialogACallbackImpl extends ACallback {

    /**
     * Holds the dialog so the star count and entry are read when the reply arrives, not when the
     * request is made.
     */
    public final StarScoreDialog dialog;

    public StarScoreDialogACallbackImpl(StarScoreDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFailure(int code, String errMsg) {
        ToastUtils.showToast(R.string.on_ad_failed_text, Toast.LENGTH_SHORT);
    }

    @Override
    public void onSuccess(Object response) {
        // The response must be a BaseTr; any other type throws ClassCastException here.
        BaseTr baseVr = (BaseTr) response;
        if (baseVr.getResult() == 1) {
            ToastUtils.showToast(R.string.on_success_toast, Toast.LENGTH_SHORT);
            StringBuilder starNum = new StringBuilder();
            // Turns the int into text, for example starRating 4 gives "4".
            String num = starNum.append(dialog.starRating).append("").toString();

            String popupEntry = dialog.popupEntry;
            SensorsPool.TraceBuild traceBuild = new SensorsPool.TraceBuild("FeedbackAppstorerate");
            traceBuild.addParam("star_rating", "popup_type");
            traceBuild.addParam(num, "star_num");
            traceBuild.addParam(popupEntry, "popup_entry");
            traceBuild.track();

            // The dialog closes only after a successful result.
            dialog.dismiss();
        } else {
            ToastUtils.showToast(R.string.on_ad_failed_text, Toast.LENGTH_SHORT);
        }
    }
}

/*
 * Click handler for the rating dialog's submit action. It reads the dialog's edit text and shows a
 * toast when ValueUtils reports it empty. Otherwise it sends the trimmed text as the "content"
 * parameter of an "agree/addAgree" request, whose result goes to RatingSubmitCallback.
 */
package app.ui.dialog;

import android.text.Editable;
import android.view.View;

import com.evvodex.vixs.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.http.request.ApiRequest;
import app.http.request.RequestBuilder;
import com.evvodex.common.utils.view.ToastUtils;
import app.util.ValueUtils;

public final class AddAgreeClickListener implements View.OnClickListener {
    public final RatingDialog dialog;

    public AddAgreeClickListener(RatingDialog ratingDialog) {
        this.dialog = ratingDialog;
    }

    @Override
    public final void onClick(View view) {
        RatingDialog dialog = this.dialog;
        Editable text = dialog.binding.editTextBinding.editText.getText();
        if (ValueUtils.isEmpty(text)) {
            ToastUtils.show(R.plurals.add_agree_click_listener_toast);
        } else {
            RequestBuilder<ApiRequest> request = new ApiRequest("agree/addAgree");
            request.params("content", text.toString().trim());
            request.execute(new RatingSubmitCallback(dialog));
        }
        // Tracked on every click, whether or not a request was sent.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

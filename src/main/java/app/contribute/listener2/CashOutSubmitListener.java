/*
 * Checks the cash-out form and sends a cash application request. Two guards come first: tv must no
 * longer show the please_select placeholder, and price must not be "0"; each failed guard shows a
 * toast and stops. The request carries the selected method, the price and a time value, and its
 * answer goes to CashOutSuccessCallback.
 */
package app.contribute.listener2;

import android.view.View;
import android.widget.Toast;

import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.activity.CashOutActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.http.request.ApiRequest;
import app.tools.build.outline.StringUtils;
import com.evvodex.common.utils.view.ToastUtils;
import app.ui.binding.PickerBinding;
import app.user.session.ClickThrottle;

public final class CashOutSubmitListener implements View.OnClickListener {
    public final CashOutActivity activity;

    public CashOutSubmitListener(CashOutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // tv shows the placeholder until CashOutResetListener writes selectedAmount into it.
        if (activity.mContext.getResources().getString(R.string.please_select)
                .equals(((PickerBinding) activity.viewBinding).tv.getText().toString())) {
            ToastUtils.show(activity.mContext.getResources().getString(R.string.please_select), Toast.LENGTH_SHORT);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // price is compared as a string, so only the exact text 0 is rejected here.
        if ("0".equals(activity.price)) {
            ToastUtils.show(activity.mContext.getResources().getString(R.string.please_select_amount), Toast.LENGTH_SHORT);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        // The request is built and sent only when ClickThrottle.isRapidClick() returns true; when
        // it returns false the click is only tracked.
        if (ClickThrottle.isRapidClick()) {
            ApiRequest apiRequest = new ApiRequest("author/cashApplication");
            apiRequest.addParam("cash_type", activity.selectedMethod);
            // The builder returned here, with the time appended, becomes the cash_time value.
            StringBuilder stringBuilder = StringUtils.beginSignedParam(apiRequest, "cash_price", activity.price);
            // Integer division gives whole seconds since the epoch; for example, 1234567 ms gives
            // 1234.
            stringBuilder.append(System.currentTimeMillis() / 1000);
            stringBuilder.append("");
            apiRequest.addParam("cash_time", stringBuilder.toString());
            apiRequest.request(new CashOutSuccessCallback(activity));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}

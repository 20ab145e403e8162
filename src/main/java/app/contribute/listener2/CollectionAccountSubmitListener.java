/*
 * Submits the collection account form once validateInput passes. It takes the account id and title
 * from activity state and the account and username from the first and third rows, then logs them.
 * It posts them to author/accountSet, and CollectionAccountAddCallback handles the reply. The
 * click is tracked on both the rejected and the submitted path.
 */
package app.contribute.listener2;

import android.view.View;

import com.evvodex.vixs.contribute.activity.CollectionAccountAddActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.http.request.RequestBuilder;
import com.evvodex.common.log.Logger.LogUtils;
import app.tools.build.outline.StringUtils;
import app.ui.binding.PickerLayoutBinding;

public final class CollectionAccountSubmitListener implements View.OnClickListener {
    public final CollectionAccountAddActivity activity;

    public CollectionAccountSubmitListener(CollectionAccountAddActivity collectionAccountAddActivity) {
        this.activity = collectionAccountAddActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CollectionAccountAddActivity collectionAccountAddActivity = this.activity;
        if (!collectionAccountAddActivity.validateInput()) {
            // Tracking is done here as well because the return skips the tracking call at the end.
            // A failed validation sends nothing.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // Id and title come from activity state. Account and username are read trimmed from the
        // first and third rows' texts, which the edit events fill.
        String cashId = collectionAccountAddActivity.accountId;
        String cashName = collectionAccountAddActivity.accountTitle;
        String cashAccount = ((PickerLayoutBinding) collectionAccountAddActivity.viewBinding).firstItem.contentText.getText().toString().trim();
        String cashUsername = ((PickerLayoutBinding) collectionAccountAddActivity.viewBinding).thirdItem.contentText.getText().toString().trim();
        String logMessage = StringUtils.concat(new StringBuilder().append("TAG\u63d0\u4ea4\u7528\u6237\u6570\u636e").append(cashId)
                .append(",").append(cashName).append(","), cashAccount, ",", cashUsername);
        LogUtils.log(logMessage);
        // createRequest takes the first two key-value pairs and put adds the other two. The
        // request carries four fields: cash_id, cash_name, cash_account and cash_username.
        RequestBuilder request = StringUtils.createRequest("author/accountSet", "cash_id", cashId, "cash_name", cashName);
        request.put("cash_account", cashAccount);
        request.put("cash_username", cashUsername);
        request.execute(new CollectionAccountAddCallback(collectionAccountAddActivity));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

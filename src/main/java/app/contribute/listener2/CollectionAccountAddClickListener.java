/*
 * Opens the account edit screen from the collection-account form. It passes mode 2, the collection
 * account title string, the trimmed text of the first input field and the activity's hasAccount
 * flag.
 */
package app.contribute.listener2;

import app.ui.binding.PickerLayoutBinding;
import android.view.View;

import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.activity.AccountEditActivity;
import com.evvodex.vixs.contribute.activity.CollectionAccountAddActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class CollectionAccountAddClickListener implements View.OnClickListener {
    public final CollectionAccountAddActivity activity;

    @Override
    public final void onClick(View view) {
        String accountId = activity.getTrimmedText(((PickerLayoutBinding) activity.viewBinding).firstItem.inputField);
        // hasAccount is set by CollectionAccountPickerListener from the chosen method's is_email
        // field, so the edit screen receives the current picker choice.
        AccountEditActivity.launch(activity.mContext, 2,
                activity.getResources().getString(R.string.collection_Account_Tx), accountId, activity.hasAccount);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public CollectionAccountAddClickListener(CollectionAccountAddActivity activity) {
        this.activity = activity;
    }
}

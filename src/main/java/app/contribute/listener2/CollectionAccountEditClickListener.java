/*
 * Opens AccountEditActivity with the mode value 3, the withdraw-account hint text, the trimmed
 * text of the third row's input field and the activity's hasAccount flag, then tracks the click.
 * CollectionAccountPasswordEditListener does the same for the first row with mode 2.
 */
package app.contribute.listener2;

import android.view.View;

import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.activity.AccountEditActivity;
import com.evvodex.vixs.contribute.activity.CollectionAccountAddActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.ui.binding.PickerLayoutBinding;

public final class CollectionAccountEditClickListener implements View.OnClickListener {
    public final CollectionAccountAddActivity activity;

    public CollectionAccountEditClickListener(CollectionAccountAddActivity collectionAccountAddActivity) {
        this.activity = collectionAccountAddActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CollectionAccountAddActivity collectionAccountAddActivity = this.activity;
        // The row's text is read when the click happens, so the editor receives whatever the field
        // holds at that moment.
        AccountEditActivity.launch(collectionAccountAddActivity.mContext, 3, collectionAccountAddActivity.getResources().getString(R.string.withdraw_account_input_hint), collectionAccountAddActivity.getTrimmedText(((PickerLayoutBinding) collectionAccountAddActivity.viewBinding).thirdItem.inputField), collectionAccountAddActivity.hasAccount);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

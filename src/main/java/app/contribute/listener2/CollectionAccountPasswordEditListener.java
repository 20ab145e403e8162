/*
 * Opens AccountEditActivity with the mode value 2, the collection-password title text, the trimmed
 * text of the first row's input field and the activity's hasAccount flag, then tracks the click.
 * CollectionAccountEditClickListener does the same for the third row with mode 3.
 */
package app.contribute.listener2;

import android.view.View;

import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.activity.AccountEditActivity;
import com.evvodex.vixs.contribute.activity.CollectionAccountAddActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.ui.binding.PickerLayoutBinding;

public final class CollectionAccountPasswordEditListener implements View.OnClickListener {
    public final CollectionAccountAddActivity activity;

    public CollectionAccountPasswordEditListener(CollectionAccountAddActivity collectionAccountAddActivity) {
        this.activity = collectionAccountAddActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CollectionAccountAddActivity collectionAccountAddActivity = this.activity;
        // The row's text is read when the click happens, so the editor receives whatever the field
        // holds at that moment.
        AccountEditActivity.launch(collectionAccountAddActivity.mContext, 2, collectionAccountAddActivity.getResources().getString(R.string.set_collection_psw), collectionAccountAddActivity.getTrimmedText(((PickerLayoutBinding) collectionAccountAddActivity.viewBinding).firstItem.inputField), collectionAccountAddActivity.hasAccount);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

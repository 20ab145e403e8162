/*
 * Shows the picker and its divider on CollectionAccountAddActivity by making both visible. This
 * listener neither hides them again nor reads a selection.
 */
package app.contribute.listener2;

import android.view.View;

import com.evvodex.vixs.contribute.activity.CollectionAccountAddActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.ui.binding.PickerLayoutBinding;

public final class CollectionAccountShowListener implements View.OnClickListener {
    public final CollectionAccountAddActivity activity;

    public CollectionAccountShowListener(CollectionAccountAddActivity collectionAccountAddActivity) {
        this.activity = collectionAccountAddActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CollectionAccountAddActivity collectionAccountAddActivity = this.activity;
        ((PickerLayoutBinding) collectionAccountAddActivity.viewBinding).divider.setVisibility(View.VISIBLE);
        ((PickerLayoutBinding) collectionAccountAddActivity.viewBinding).picker.setVisibility(View.VISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

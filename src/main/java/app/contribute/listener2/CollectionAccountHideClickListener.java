/*
 * Click listener that hides the account picker and its divider on the collection account screen,
 * then reports the click to the analytics helper.
 */
package app.contribute.listener2;

import android.view.View;

import app.ui.binding.EditLoadingBinding;
import com.evvodex.vixs.contribute.activity.CollectionAccountActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class CollectionAccountHideClickListener implements View.OnClickListener {
    
    /**
     * This screen's edit-loading binding holds the divider and the picker; both are hidden on
     * every click, and nothing here makes them visible again.
     */
    public final CollectionAccountActivity activity;

    public CollectionAccountHideClickListener(CollectionAccountActivity collectionAccountActivity) {
        this.activity = collectionAccountActivity;
    }

    @Override
    public final void onClick(View v) {
        // The divider and the picker are both set GONE, so they also give up their layout space.
        CollectionAccountActivity collectionAccountActivity = this.activity;
        ((EditLoadingBinding) collectionAccountActivity.viewBinding).divider.setVisibility(View.GONE);
        ((EditLoadingBinding) collectionAccountActivity.viewBinding).picker.setVisibility(View.GONE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}

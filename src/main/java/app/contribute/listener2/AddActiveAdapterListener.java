/*
 * Holds the add-active screen as the selection listener for its adapter; this class body declares
 * no callback methods of its own.
 */
package app.contribute.listener2;

import com.evvodex.vixs.contribute.activity.AddActiveActivity;
import com.evvodex.vixs.contribute.adapter.AddActiveAdapter;

public final class AddActiveAdapterListener implements AddActiveAdapter.ActiveSelectListener {
    
    public final AddActiveActivity activity;

    public AddActiveAdapterListener(AddActiveActivity addActiveActivity) {
        this.activity = addActiveActivity;
    }
}

/*
 * Handles taps in the read menu: it closes the popup, then uses the callback's owning RackFragment
 * to act on the tapped view's id. The fragment can enter edit mode, flip the adapter's grid mode,
 * or start ReadHistoryActivity.
 */
package app.popup;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evvodex.vixs.R;
import com.evvodex.vixs.main.activity.ReadHistoryActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.main.home.FooterStateCallback;
import app.main.home.RackFragment;

public final class ReadMenuClickListener implements View.OnClickListener {
    public final ReadMenuPopup popup;
    public final int position;

    public ReadMenuClickListener(ReadMenuPopup popup, int position) {
        this.popup = popup;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Dismissing first closes the popup before any mode change or new screen. The dismiss
        // listener then restores the window alpha.
        popup.dismiss();
        ReadMenuPopup.ReadMenuCallback callback = popup.callback;
        if (callback != null) {
            // The callback must be a FooterStateCallback. Its owner field supplies the fragment.
            RackFragment fragment = ((FooterStateCallback) callback).owner;
            int id = v.getId();
            if (id == R.id.view_0343) {
                fragment.enterEditMode();
            } else if (id == R.id.view_0352) {
                fragment.setGridMode(!fragment.rackAdapter.isGridMode());
            } else if (id == R.id.view_0364) {
                Context activity = fragment.getActivity();
                activity.startActivity(new Intent(activity, ReadHistoryActivity.class));
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}

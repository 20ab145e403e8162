/*
 * Handles taps on the rack menu's items, choosing by view id and working on the fragment reached
 * through the popup's callback. One item opens a SelectDialog whose choice goes to a
 * JalraFenDeleteListener. The other toggles select-all across the rack adapter and reports the
 * result. The callback must be a RackSelectionListener, and the click is tracked even when the
 * callback is null.
 */
package app.popup;

import android.app.Activity;
import android.view.View;

import com.evvodex.vixs.R;
import com.evvodex.vixs.main.adapter.Rack2Adapter;
import com.evvodex.vixs.main.entity.JalraFenEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.main.home.JalraFenDeleteListener;
import app.main.home.RackItemListener;
import app.main.home.RackSelectionListener;
import app.util.ValueUtils;
import app.widget.dialog.SelectDialog;

public final class RackMenuClickListener implements View.OnClickListener {
    public final RackMenuPopup popup;
    public final int position;

    public RackMenuClickListener(RackMenuPopup popup, int position) {
        this.popup = popup;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        RackMenuPopup.RackMenuCallback callback = popup.callback;
        if (callback != null) {
            RackSelectionListener listener = (RackSelectionListener) callback;
            int id = v.getId();
            if (id == R.id.view_033d) {
                Activity activity = listener.fragment.activity;
                int[] ids = {R.id.submitText2, R.id.view_0113};
                new SelectDialog(activity, R.layout.rack_menu_click_listener, ids, new JalraFenDeleteListener(listener)).show();
            } else if (id == R.id.view_035d) {
                // Toggle the check state of every book entry that has a book id
                Rack2Adapter adapter = listener.fragment.rackAdapter;
                // XOR with true flips the flag. From false it becomes true, and every entry with a
                // non-empty book_id is checked; the next tap unchecks them. Entries without a
                // book_id keep their state.
                adapter.isSelectAll ^= true;
                for (JalraFenEntity entity : adapter.getData()) {
                    if (!ValueUtils.isEmpty(entity.book_id)) {
                        entity.isCheched = adapter.isSelectAll;
                    }
                }
                // The list is redrawn, then the selection listener, if one is set, receives the
                // full data list rather than only the checked entries.
                adapter.notifyDataSetChanged();
                Rack2Adapter.OnSelectChangedListener checkChangeListener = adapter.selectChangedListener;
                if (checkChangeListener != null) {
                    ((RackItemListener) checkChangeListener).onSelectionChanged(adapter.getData());
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}

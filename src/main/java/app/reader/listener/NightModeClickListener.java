/*
 * Reverses the order of the novel reader's chapter list on each click, keeping the current
 * direction in the clicked view's tag and swapping the toolbar icon to match. While the cvStatus
 * view is visible, the click only disables vToolbar and is tracked.
 */
package app.reader.listener;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvodex.vixs.R;
import com.evvodex.vixs.bookreader.activity.BookReaderNovelActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class NightModeClickListener implements View.OnClickListener {

    public final BookReaderNovelActivity activity;

    public NightModeClickListener(BookReaderNovelActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {

        if (activity.viewBinding.thirdHolder.cvStatus.root.getVisibility() == View.VISIBLE) {
            activity.viewBinding.thirdHolder.vToolbar.setEnabled(false);
            // Tracked before the early return so that this path is still reported.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        // The view's tag holds the current sort order and is flipped on each click
        boolean oc = false;
        // Trace: a null tag becomes true, true becomes false and false becomes true, so the first
        // click gives the down icon and a reversed list.
        if (v.getTag() == null || !(boolean) (Boolean) v.getTag()) {
            oc = true;
        }
        v.setTag(oc);

        activity.viewBinding.thirdHolder.vToolbar.setImageResource(((boolean) (Boolean) v.getTag()) ? R.mipmap.icon_read_down : R.mipmap.icon_read_up);
        LinearLayoutManager layoutManager = (LinearLayoutManager) activity.viewBinding.thirdHolder.list.getLayoutManager();
        layoutManager.setStackFromEnd((boolean) (Boolean) v.getTag());
        layoutManager.setReverseLayout((boolean) (Boolean) v.getTag());
        activity.categoryAdapter.notifyDataSetChanged();

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}

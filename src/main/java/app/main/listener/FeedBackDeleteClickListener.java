/*
 * Removes a picture from the feedback screen's picture list when its delete control is tapped. It
 * then rebuilds the list so every entry with a picture comes first, followed by exactly one empty
 * entry, and hands the list to the activity's adapter. This runs only while the adapter has a
 * picture-click listener set; the click is reported to analytics either way.
 */
package app.main.listener;

import android.view.View;

import com.evvodex.vixs.main.activity.FeedBackActivity;
import com.evvodex.vixs.main.adapter.FeedBackAdapter;
import com.evvodex.vixs.main.entity.FeedBackEntity;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Iterator;

public final class FeedBackDeleteClickListener implements View.OnClickListener {
    public final  FeedBackAdapter adapter;
    public final  BaseViewHolder holder;
  
    @Override
    public final void onClick(View v) {
        FeedBackAdapter.OnPicClickListener listener = this.adapter.picClickListener;
        if (listener != null) {
          int adapterPosition = this.holder.getAdapterPosition();
          FeedBackActivity activity = (FeedBackActivity) this.holder.itemView.getContext();
          // The holder's adapter position indexes picEntries directly, so the list order must
          // match the adapter rows.
          activity.picEntries.remove(adapterPosition);
          // drop entries without a picture, then put one empty entry after the pictures
          int pictureCount = 0;
          Iterator<FeedBackEntity> iterator = activity.picEntries.iterator();
          while (iterator.hasNext()) {
            if (iterator.next().getPicUrl() != null) {
              pictureCount++;
            } else {
              iterator.remove();
            }
          }
          // The empty entry goes right after the counted pictures. Example: [A, B, empty],
          // deleting position 0 gives [B, empty]; the loop keeps B and drops the empty entry, so
          // pictureCount is 1 and the result is [B, empty].
          activity.picEntries.add(pictureCount, new FeedBackEntity(null, null));
          activity.adapter.replaceData(activity.picEntries);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }

    public FeedBackDeleteClickListener(FeedBackAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
      }
}

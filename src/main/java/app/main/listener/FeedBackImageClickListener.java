/*
 * Handles a tap on a picture slot in the feedback screen, but only while the adapter has a
 * picture-click listener. If the list holds three entries, its last one is dropped. It then either
 * asks for external-storage write permission or opens picture selection for the tapped position.
 * The click is reported to analytics in every case.
 */
package app.main.listener;

import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.evvodex.vixs.main.activity.FeedBackActivity;
import com.evvodex.vixs.main.adapter.FeedBackAdapter;
import com.evvodex.vixs.main.entity.FeedBackEntity;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public final class FeedBackImageClickListener implements View.OnClickListener {
    public final  FeedBackAdapter adapter;
    public final  BaseViewHolder holder;
  
    @Override
    public final void onClick(View v) {
        FeedBackAdapter.OnPicClickListener listener = this.adapter.picClickListener;
        if (listener != null) {
          int adapterPosition = this.holder.getAdapterPosition();
          // The holder's view belongs to the feedback screen, which the cast assumes.
          FeedBackActivity activity = (FeedBackActivity) this.holder.itemView.getContext();
          // Exactly three entries shrink to two here, for example [A, B, C] becomes [A, B]; other
          // sizes are left unchanged.
          if (activity.picEntries.size() == 3) {
            List<FeedBackEntity> pictureList = activity.picEntries;
            pictureList.remove(pictureList.size() - 1);
          }
          // A result of 0 means the permission is granted. Any other result sends a request with
          // code 1 instead, and this tap does not call selectPicture; the tapped position is not
          // kept for later.
          if (ContextCompat.checkSelfPermission(activity.mContext, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
            ActivityCompat.requestPermissions(activity.mContext,
                new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
          } else {
            activity.selectPicture(adapterPosition);
          }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }

    public FeedBackImageClickListener(FeedBackAdapter adapter, BaseViewHolder holder)
        {
          this.adapter = adapter;
          this.holder = holder;
        }
}

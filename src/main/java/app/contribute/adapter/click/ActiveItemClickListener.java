/*
 * Toggles single selection among the active entries of an AddActiveAdapter. A click clears every
 * entry's selected flag, then selects the clicked entry only if the clicked view's Boolean tag was
 * false. It then refreshes the list and flips the tag stored on the bound ImageView.
 */
package app.contribute.adapter.click;

import android.view.View;
import android.widget.ImageView;

import com.evvodex.vixs.contribute.adapter.AddActiveAdapter;
import com.evvodex.vixs.contribute.entity.NovelActiveEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public final class ActiveItemClickListener implements View.OnClickListener {

    public final AddActiveAdapter adapter;
    public final NovelActiveEntity active;
    public final ImageView imageView;

    public ActiveItemClickListener(AddActiveAdapter adapter, NovelActiveEntity active, ImageView imageView) {
        this.adapter = adapter;
        this.active = active;
        this.imageView = imageView;
    }

    @Override
    public final void onClick(View view) {
        AddActiveAdapter adapter = this.adapter;
        NovelActiveEntity active = this.active;
        ImageView imageView = this.imageView;
        List<NovelActiveEntity> mData = adapter.getData();
        if (mData != null) {
            for (NovelActiveEntity entity : mData) {
                entity.setSelected(0);
            }
        }
        // The clicked view must carry a Boolean tag, because a missing tag fails when it is
        // unboxed. True means the entry was already selected, so a true tag leaves every entry
        // cleared and a false tag selects this one.
        boolean booleanValue = (Boolean) view.getTag();
        if (booleanValue) {
            active.setSelected(0);
        } else {
            active.setSelected(1);
        }
        adapter.notifyDataSetChanged();
        imageView.setTag(Boolean.valueOf(!booleanValue));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

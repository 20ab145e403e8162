/*
 * Binds each NovelActiveEntity to an activity-selection row with its title, a check icon chosen
 * from the entity's selected flag, and two click targets. The selection state is also stored as a
 * Boolean tag on the row layout. The row layout hands off to ActiveItemClickListener and the
 * detail view to AdvertClickListener, and both listeners receive this adapter and the entity.
 */
package com.evvodex.vixs.contribute.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.entity.NovelActiveEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.contribute.adapter.click.ActiveItemClickListener;
import app.contribute.adapter.click.AdvertClickListener;

public class AddActiveAdapter extends BaseQuickAdapter {

    public ActiveSelectListener listener;

    public AddActiveAdapter() {
        super(R.layout.item_add_novel_select_active);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        NovelActiveEntity entity = (NovelActiveEntity) item;
        // top
        helper.setText(R.id.active_item_title, entity.getActive_name());
        ImageView checkIcon = helper.getView(R.id.active_item_check_icon);
        RelativeLayout topLayout = helper.getView(R.id.active_item_select_layout);
        // Only a selected value of 1 counts as checked, and any other value shows the default icon
        // with tag false. Both branches set the icon and the tag so that a recycled holder never
        // keeps the previous row's state.
        if (entity.getSelected() == 1) {
            checkIcon.setImageResource(R.mipmap.icon_check_clock);
            topLayout.setTag(true);
        } else {
            checkIcon.setImageResource(R.mipmap.icon_check__def);
            topLayout.setTag(false);
        }
        topLayout.setOnClickListener(new ActiveItemClickListener(this, entity, checkIcon));
        helper.getView(R.id.active_item_detail_ad).setOnClickListener(new AdvertClickListener(this, entity));
    }

    public interface ActiveSelectListener {

    }
}

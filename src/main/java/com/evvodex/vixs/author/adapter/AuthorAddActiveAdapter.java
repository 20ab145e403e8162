/*
 * Binds activity rows with a title and a join checkbox icon, and forwards taps on the description
 * link to the adapter's child click listener.
 */
package com.evvodex.vixs.author.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.evvodex.vixs.R;
import com.evvodex.vixs.author.entity.NovelActiveEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AuthorAddActiveAdapter extends BaseQuickAdapter<NovelActiveEntity, BaseViewHolder> {

    public AuthorAddActiveAdapter() {
        super(R.layout.adapter_author_add_active_item);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, NovelActiveEntity item) {
        helper.setText(R.id.tv_title, item.getActiveName())
                .addOnClickListener(R.id.tv_activeDesc);

        ImageView imageView = helper.getView(R.id.image_activeJoin);
        RelativeLayout relativeLayout = helper.getView(R.id.layout_activeJoin);
        // A selected value of 1 shows the checked icon; any other value shows the unchecked one.
        // The Boolean tag on layout_activeJoin stores the same state on the view.
        if (item.getSelected() == 1) {
            imageView.setImageResource(R.drawable.ay_common_ic_select_2);
            relativeLayout.setTag(true);
        } else {
            imageView.setImageResource(R.drawable.ay_common_ic_select_3);
            relativeLayout.setTag(false);
        }
    }
}

package com.evvodex.vixs.main.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.evvodex.common.manager.GlideManager;
import com.evvodex.vixs.main.entity.InviteFriendOwenEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * One grid cell per invited friend, showing the avatar and the nickname.
 */
public class InviteFriendListAdapter extends BaseQuickAdapter {

    public InviteFriendListAdapter() {
        super(2131493256);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object t) {
        // Items must be InviteFriendOwenEntity.DataEntity, the type the list callback supplies.
        // Any other type throws ClassCastException.
        InviteFriendOwenEntity.DataEntity item = (InviteFriendOwenEntity.DataEntity) t;

        ImageView ivIcon = helper.getView(2131297376);
        GlideManager.loadAvatar(item.getAvater(), ivIcon, 2131690068);

        helper.setText(2131297379, item.getNickname());
    }
}

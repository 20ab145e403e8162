/*
 * Binds one invited friend per grid cell: the avatar loads through GlideManager with a local
 * placeholder image, and the nickname fills the text view.
 */
package com.evvodex.vixs.main.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.evvodex.common.manager.GlideManager;
import com.evvodex.vixs.R;
import com.evvodex.vixs.main.entity.InviteFriendOwenEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class InviteFriendListAdapter extends BaseQuickAdapter {

    public InviteFriendListAdapter() {
        super(R.layout.invite_friend_list_adapter);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object t) {
        // Items arrive untyped and are cast here, so the list must hold only
        // InviteFriendOwenEntity.DataEntity objects.
        InviteFriendOwenEntity.DataEntity item = (InviteFriendOwenEntity.DataEntity) t;

        ImageView ivIcon = helper.getView(R.id.ivIcon);
        GlideManager.loadAvatar(item.getAvater(), ivIcon, R.mipmap.ic_invite_friend_list_adapter);

        helper.setText(R.id.view_0463, item.getNickname());
    }
}

/*
 * Binds one row of the invite ranking: the avatar, the nickname (or a fallback text when it is
 * empty), the rank number and the invite_coupon value. Rows 0 to 2 show a medal and hide the
 * number; every later row hides the medal and shows the number.
 */
package com.evvodex.vixs.main.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvodex.common.manager.GlideManager;
import com.evvodex.vixs.R;
import com.evvodex.vixs.main.entity.InviteFriendRankEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class InviteFriendRankAdapter extends BaseQuickAdapter {

    public InviteFriendRankAdapter() {
        super(R.layout.invite_friend_rank_adapter);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object t) {
        InviteFriendRankEntity item = (InviteFriendRankEntity) t;

        ImageView ivIcon = helper.getView(R.id.ivIcon2);
        GlideManager.loadAvatar(item.getAvater(), ivIcon, R.mipmap.ic_invite_friend_list_adapter);

        helper.setText(R.id.view_0474, !TextUtils.isEmpty(item.getNickname()) ? item.getNickname() : mContext.getResources().getString(R.string.invite_friend_rank_adapter_text));

        // Rank text is "0" plus the 1-based position: position 3 gives "04" and position 9 gives
        // "010".
        helper.setText(R.id.animationView, "0" + (helper.getAdapterPosition() + 1));

        helper.setText(R.id.extraImage, item.getInvite_coupon());

        ImageView medal = helper.getView(R.id.medal);
        TextView number = helper.getView(R.id.animationView);

        // Both views are reset on every bind because a recycled row may have been a medal row or a
        // numbered one; the last else branch reverses this from the fourth row on.
        medal.setVisibility(View.VISIBLE);
        number.setVisibility(View.GONE);

        // The first three ranks show a medal instead of the number
        if (helper.getAdapterPosition() == 0) {
            medal.setImageResource(R.mipmap.ic_medal);
        } else if (helper.getAdapterPosition() == 1) {
            medal.setImageResource(R.mipmap.ic_medal_2);
        } else if (helper.getAdapterPosition() == 2) {
            medal.setImageResource(R.mipmap.ic_medal_3);
        } else {
            medal.setVisibility(View.GONE);
            number.setVisibility(View.VISIBLE);
        }
    }
}

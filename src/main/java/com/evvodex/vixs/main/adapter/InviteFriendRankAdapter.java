package com.evvodex.vixs.main.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvodex.common.manager.GlideManager;
import com.evvodex.vixs.main.entity.InviteFriendRankEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Rank row with avatar, name and coupon count. It shows a medal for the top three and a number for
 * the rest.
 */
public class InviteFriendRankAdapter extends BaseQuickAdapter {

    public InviteFriendRankAdapter() {
        super(2131493257);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object t) {
        InviteFriendRankEntity item = (InviteFriendRankEntity) t;

        ImageView ivIcon = helper.getView(2131297417);
        GlideManager.loadAvatar(item.getAvater(), ivIcon, 2131690068);

        // A null or empty nickname falls back to a fixed string.
        helper.setText(2131297396, !TextUtils.isEmpty(item.getNickname()) ? item.getNickname() : mContext.getResources().getString(2131887512));

        // The rank is the 1-based position with "0" in front, so position 0 shows "01" and
        // position 9 shows "010".
        helper.setText(2131297391, "0" + (helper.getAdapterPosition() + 1));

        helper.setText(2131297392, item.getInvite_coupon());

        ImageView medal = helper.getView(2131297388);
        TextView number = helper.getView(2131297391);

        // Both views are reset on every bind because holders are reused. Without this, a reused
        // top-three row could keep a hidden number.
        medal.setVisibility(View.VISIBLE);
        number.setVisibility(View.GONE);

        // The first three ranks show a medal instead of the number
        if (helper.getAdapterPosition() == 0) {
            medal.setImageResource(2131690076);
        } else if (helper.getAdapterPosition() == 1) {
            medal.setImageResource(2131690077);
        } else if (helper.getAdapterPosition() == 2) {
            medal.setImageResource(2131690078);
        } else {
            medal.setVisibility(View.GONE);
            number.setVisibility(View.VISIBLE);
        }
    }
}

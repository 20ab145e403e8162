package com.evvodex.vixs.main.adapter;

import androidx.annotation.NonNull;

import com.evvodex.common.utils.DatesUtils;
import com.evvodex.common.utils.convert.NumberUtil;
import com.evvodex.vixs.main.entity.InviteFriendRewardEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * One reward record per row, showing the friend's nickname, the time and the coupon amount.
 */
public class InviteRewardListAdapter extends BaseQuickAdapter {

    public InviteRewardListAdapter() {
        super(2131493259);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object t) {
        InviteFriendRewardEntity.RewardEntity item = (InviteFriendRewardEntity.RewardEntity) t;

        // Type 3 uses its own message format and every other type shares another one. Both insert
        // the nickname.
        if (item.getType() == 3) {
            helper.setText(2131298466, String.format(mContext.getResources().getString(2131887753), item.getNickname()));
        } else {
            helper.setText(2131298466, String.format(mContext.getResources().getString(2131887698), item.getNickname()));
        }

        // The success time comes in seconds
        helper.setText(2131298468, DatesUtils.formatDate(NumberUtil.toLong(item.getSuccess_time()) * 1000L, "dd/MM/yyyy HH:mm"));

        // The coupon amount is formatted into its own string.
        helper.setText(2131298467, String.format(mContext.getResources().getString(2131887098), item.getReward_coupon()));

    }
}

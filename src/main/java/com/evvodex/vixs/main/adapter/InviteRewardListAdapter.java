/*
 * Binds one reward record. The message template is chosen by record type and filled with the
 * friend's nickname. success_time, in seconds, is multiplied by 1000 before formatting, so 60
 * becomes 60000 ms. reward_coupon fills a third template.
 */
package com.evvodex.vixs.main.adapter;

import androidx.annotation.NonNull;

import com.evvodex.common.utils.DatesUtils;
import com.evvodex.common.utils.convert.NumberUtil;
import com.evvodex.vixs.R;
import com.evvodex.vixs.main.entity.InviteFriendRewardEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class InviteRewardListAdapter extends BaseQuickAdapter {

    public InviteRewardListAdapter() {
        super(R.layout.invite_reward_list_adapter);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object t) {
        // Items are cast without a check, so the list must hold only RewardEntity objects.
        InviteFriendRewardEntity.RewardEntity item = (InviteFriendRewardEntity.RewardEntity) t;

        // Type 3 has its own message; every other type uses the shared one.
        if (item.getType() == 3) {
            helper.setText(R.id.view_08a2, String.format(mContext.getResources().getString(R.string.invite_reward_list_adapter_text_3), item.getNickname()));
        } else {
            helper.setText(R.id.view_08a2, String.format(mContext.getResources().getString(R.string.invite_reward_list_adapter_text_2), item.getNickname()));
        }

        // The success time comes in seconds
        helper.setText(R.id.view_08a4, DatesUtils.formatDate(NumberUtil.toLong(item.getSuccess_time()) * 1000L, "dd/MM/yyyy HH:mm"));

        helper.setText(R.id.view_08a3, String.format(mContext.getResources().getString(R.string.invite_reward_list_adapter_text), item.getReward_coupon()));

    }
}

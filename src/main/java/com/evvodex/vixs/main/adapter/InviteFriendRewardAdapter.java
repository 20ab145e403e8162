/*
 * Draws the invite reward tiers, each with its reward amount, the invite count it needs and one of
 * three states. A tier is either already awarded, ready to claim, or in progress with a ring
 * comparing inviteProgress to the tier's invite count. The host sets inviteProgress and
 * onClickListener, and taps on a tier's button reach onRewardClick only when its is_awarded is
 * "0". Tier icons and the hidden divider on the last row depend on layout position.
 */
package com.evvodex.vixs.main.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.vixs.R;
import com.evvodex.vixs.main.entity.InviteFriendRewardCoinEntity;
import com.evvodex.vixs.widget.CircleProgress;
import com.evvodex.vixs.widget.ScaleTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class InviteFriendRewardAdapter extends BaseQuickAdapter<InviteFriendRewardCoinEntity.InviteListEntity, BaseViewHolder> {

    /**
     * Icons for tiers not yet awarded, picked by row position, so rows 0 to 3 each have their own
     * image.
     */
    public final int[] pendingIcons = new int[]{R.mipmap.ic_pending_icons, R.mipmap.ic_pending_icons_2, R.mipmap.ic_pending_icons_3, R.mipmap.ic_pending_icons_4};
    /**
     * Icons for awarded tiers, indexed by row position the same way as pendingIcons.
     */
    public final int[] awardedIcons = new int[]{R.mipmap.ic_awarded_icons, R.mipmap.ic_awarded_icons_2, R.mipmap.ic_awarded_icons_3, R.mipmap.ic_awarded_icons_4};

    /**
     * Invites made so far, as text. Null or empty counts as 0; any other value must parse as a
     * float or Float.valueOf throws.
     */
    public String inviteProgress;

    public InviteFriendRewardAdapter() {
        super(R.layout.invite_friend_reward_adapter);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, InviteFriendRewardCoinEntity.InviteListEntity item) {
        // Only the literal %s is replaced, wrapped in an orange font tag that Html.fromHtml turns
        // into styled text; for example, reward_coupon 50 becomes <font color='#F96410'>50</font>.
        String invite_reward = mContext.getResources().getString(R.string.invite_reward).replace("%s", "<font color='#F96410'>" + item.getReward_coupon() + "</font>");
        helper.setText(R.id.view_047f, Html.fromHtml(invite_reward));
        helper.setText(R.id.view_0476, String.format(mContext.getResources().getString(R.string.invite_friend_reward_adapter_text), item.getInvite_num()));

        // Rows are recycled, so visibility is set both ways; only the last row hides view_0479.
        if (helper.getLayoutPosition() == getData().size() - 1) {
            helper.getView(R.id.view_0479).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.view_0479).setVisibility(View.VISIBLE);
        }

        ImageView iv_level = helper.getView(R.id.iv_level);
        CircleProgress circleProgress = helper.getView(R.id.circleProgress);
        ScaleTextView tv_reward = helper.getView(R.id.tv_reward);
        // Defaults for a reused row are button shown and ring hidden; the in-progress branch below
        // reverses both.
        tv_reward.setVisibility(View.VISIBLE);
        circleProgress.setVisibility(View.GONE);

        if ("1".equals(item.getIs_awarded())) {

            iv_level.setImageResource(awardedIcons[helper.getLayoutPosition()]);

            tv_reward.setBackgroundResource(R.drawable.bg_tv_reward_2);
            tv_reward.setTextColor(mContext.getResources().getColor(R.color.tv_reward_color));
            tv_reward.setText(mContext.getResources().getString(R.string.tv_reward));

            // An awarded tier stops a running button animation and drops the animator.
            if (tv_reward.animator != null && tv_reward.animator.isRunning()) {
                tv_reward.animator.cancel();
                tv_reward.animator = null;
            }
        } else {

            if ("1".equals(item.getAble_do())) {

                iv_level.setImageResource(pendingIcons[helper.getLayoutPosition()]);

                tv_reward.setBackgroundResource(R.drawable.bg_tv_reward);
                tv_reward.setTextColor(mContext.getResources().getColor(R.color.unlock_view_color_14));
                tv_reward.setText(mContext.getResources().getString(R.string.tv_reward_2));

                // A claimable tier starts the button animation only if the view holds one that has
                // not started.
                if (tv_reward.animator != null && !tv_reward.animator.isStarted()) {
                    tv_reward.animator.start();
                }
            } else {

                iv_level.setImageResource(pendingIcons[helper.getLayoutPosition()]);

                tv_reward.setVisibility(View.INVISIBLE);

                circleProgress.setVisibility(View.VISIBLE);
                // Share of the invites this tier needs that are already done
                float progress = 0f;
                if (!TextUtils.isEmpty(inviteProgress)) {
                    progress = Float.valueOf(inviteProgress);
                }
                float num = 0f;
                if (!TextUtils.isEmpty(item.getInvite_num())) {
                    num = Float.valueOf(item.getInvite_num());
                }
                // Example: inviteProgress "3" and invite_num "5" give 3 / 5 * 100 = 60 percent on
                // the ring.
                circleProgress.setPercent((progress / num) * 100);
            }
        }
        // A new listener is set on each bind, so it always refers to the item now shown in this
        // row.
        helper.getView(R.id.tv_reward).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                if (onClickListener != null) {
                    // Taps do nothing while onClickListener is null or when is_awarded is anything
                    // but "0".
                    if ("0".equals(item.getIs_awarded())) {
                        onClickListener.onRewardClick(item);
                    }
                }
            }
        });
    }

    /**
     * Set by the host; receives the tier whose reward button was tapped.
     */
    public OnClickListener onClickListener;

    public interface OnClickListener {
        void onRewardClick(InviteFriendRewardCoinEntity.InviteListEntity item);
    }

    /**
     * The host screen, as InviteRewardClickListener finds it (InviteFriendRewardListener); while it
     * is null, that listener's taps do nothing.
     */
    public Callback callback;

    public interface Callback {
    }
}

/*
 * Binds the sign-in dialog's days in two view types: 1 for a day cell and 2 for a week cell. Each
 * cell shows its day label and a reward equal to coupon times multiplier. signPosition(num,
 * todaySigned) sets the current index and whether it can still be claimed, then redraws every
 * cell. convert styles each cell by comparing its layout position with that index: day cells have
 * claimed, current and upcoming looks, week cells only current and upcoming.
 */
package com.evvodex.vixs.main.adapter;

import android.widget.TextView;

import com.evvodex.vixs.R;
import com.evvodex.vixs.main.entity.SignListEntity;
import com.evvodex.vixs.utils.AssetsUtil;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SignDialogAdapter extends BaseMultiItemQuickAdapter<SignListEntity.SignDataEntity, BaseViewHolder> {
    //已签到的天数 -1未签到
    public int signPosition;
    public boolean isTodaySignable;

    public SignDialogAdapter(List<SignListEntity.SignDataEntity> data) {
        super(data);
        // Each item's own item type picks the layout, and 1 and 2 are the only types registered.
        addItemType(1, R.layout.item_sign_dialog_day);
        addItemType(2, R.layout.item_sign_dialog_week);
    }

    /**
     * Marks the current day: num days are signed; when today is signed already the current cell is
     * the day just taken (num - 1), else the next one (num), which is then claimable.
     */
    public void signPosition(int num, boolean todaySigned) {
        // E.g. num 3 with todaySigned true gives index 2: cells 0 and 1 are claimed and cell 2 is
        // already taken. With todaySigned false it gives 3: cells 0 to 2 are claimed and cell 3 is
        // claimable. num 0 with todaySigned true gives -1, so every cell looks upcoming.
        signPosition = todaySigned ? num - 1 : num;
        isTodaySignable = !todaySigned;
        // A full refresh is needed because every cell's look depends on the index, not only the
        // cells whose state changed.
        notifyDataSetChanged();
    }

    @Override
    public final void convert(BaseViewHolder helper, SignListEntity.SignDataEntity item) {
        switch (helper.getItemViewType()) {
            case 1:
                TextView coinTxv = helper.getView(R.id.coinTxv3);
                coinTxv.setTypeface(AssetsUtil.getDINBoldTypeface(mContext));

                // The coupon must parse as an integer or this throws; e.g. coupon "5" with
                // multiple 2 shows "+10". A multiple of 0 shows "+0" here, whereas SignAdapter
                // then shows the raw coupon.
                int baseValue = Integer.parseInt(item.getSign_coupon());
                int multipliedValue = baseValue * item.getSign_multiple();
                helper.setText(R.id.view_08d4,
                                String.format(mContext.getResources().getString(R.string.sign_bottom_tip),
                                        item.getSign_day()))
                        .setText(R.id.coinTxv3, "+" + multipliedValue);
                // Every branch sets text colors, icon and view_08d2 visibility, so a recycled cell
                // carries no state over.
                if (helper.getLayoutPosition() < signPosition) {
                    //已领取奖励
                    helper.setBackgroundRes(R.id.signItemLayout, R.drawable.item_sign_bg)
                            .setTextColor(R.id.view_08d4, mContext.getResources().getColor(R.color.color_ffffff))
                            .setTextColor(R.id.coinTxv3, mContext.getResources().getColor(R.color.color_FFDF29))
                            .setImageResource(R.id.view_08d5, R.mipmap.ic_sign_dialog_adapter)
                            .setVisible(R.id.view_08d2, true);
                } else if (helper.getLayoutPosition() == signPosition) {
                    //领取奖励
                    if (isTodaySignable) {
                        // A claimable current cell looks the same as the claimed ones.
                        helper.setBackgroundRes(R.id.signItemLayout, R.drawable.item_sign_bg)
                                .setTextColor(R.id.view_08d4, mContext.getResources().getColor(R.color.color_ffffff))
                                .setTextColor(R.id.coinTxv3, mContext.getResources().getColor(R.color.color_FFDF29))
                                .setImageResource(R.id.view_08d5, R.mipmap.ic_sign_dialog_adapter)
                                .setVisible(R.id.view_08d2, true);
                    } else {
                        //今日已领
                        helper.setBackgroundRes(R.id.signItemLayout, R.drawable.item_sign_hasclaimed_bg)
                                .setTextColor(R.id.view_08d4, mContext.getResources().getColor(R.color.color_F4F7FF))
                                .setTextColor(R.id.coinTxv3, mContext.getResources().getColor(R.color.color_F4F7FF))
                                .setImageResource(R.id.view_08d5, R.mipmap.sign_selected_multi)
                                .setVisible(R.id.view_08d2, false);
                    }
                } else {
                    //未领取
                    helper.setBackgroundRes(R.id.signItemLayout, R.drawable.item_sign_bg)
                            .setTextColor(R.id.view_08d4, mContext.getResources().getColor(R.color.sign_dialog_adapter_color))
                            .setTextColor(R.id.coinTxv3, mContext.getResources().getColor(R.color.color_5A90FF))
                            .setImageResource(R.id.view_08d5, R.mipmap.sign_selected_multi)
                            .setVisible(R.id.view_08d2, false);
                }
                break;

            case 2:
                //近一周签到样式
                TextView weekCoinText = helper.getView(R.id.coinTxv3);
                weekCoinText.setTypeface(AssetsUtil.getDINBoldTypeface(mContext));
                int weekBaseValue = Integer.parseInt(item.getSign_coupon());
                int weekMultipliedValue = weekBaseValue * item.getSign_multiple();
                helper.setText(R.id.view_08d4,
                                String.format(mContext.getResources().getString(R.string.sign_bottom_tip),
                                        item.getSign_day()))
                        .setText(R.id.coinTxv3, "+" + weekMultipliedValue);
                // Week cells have no claimed branch: any position other than signPosition, earlier
                // ones included, gets the upcoming look, and no branch here sets the view_08d5
                // icon.
                if (helper.getLayoutPosition() == signPosition) {
                    //当前项
                    if (isTodaySignable) {
                        helper.setBackgroundRes(R.id.signItemLayout, R.drawable.item_sign_bg)
                                .setTextColor(R.id.view_08d4, mContext.getResources().getColor(R.color.color_ffffff))
                                .setTextColor(R.id.coinTxv3, mContext.getResources().getColor(R.color.color_FFDF29))
                                .setVisible(R.id.view_08d2, true);
                    } else {
                        //已领取
                        helper.setBackgroundRes(R.id.signItemLayout, R.drawable.item_sign_hasclaimed_bg)
                                .setTextColor(R.id.view_08d4, mContext.getResources().getColor(R.color.color_F4F7FF))
                                .setTextColor(R.id.coinTxv3, mContext.getResources().getColor(R.color.color_F4F7FF))
                                .setVisible(R.id.view_08d2, false);
                    }
                } else {
                    //未领取
                    helper.setBackgroundRes(R.id.signItemLayout, R.drawable.item_sign_bg)
                            .setTextColor(R.id.view_08d4, mContext.getResources().getColor(R.color.sign_dialog_adapter_color))
                            .setTextColor(R.id.coinTxv3, mContext.getResources().getColor(R.color.color_5A90FF))
                            .setVisible(R.id.view_08d2, false);
                }
                break;
        }
    }
}

/*
 * Lists payment methods and highlights the row at selectedPosition with a different background. A
 * gift badge and logo are shown per method, and setSelectedPosition moves the highlight by
 * rebinding the whole list.
 */
package com.evvodex.vixs.main.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvodex.vixs.R;
import com.evvodex.vixs.main.entity.RechargeDataEntity;
import com.evvodex.vixs.utils.FontUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PayAdapter extends BaseQuickAdapter<RechargeDataEntity.MethodsDTO, BaseViewHolder> {

    /**
     * Compared against getLayoutPosition, so it holds a layout position; the default 0 highlights
     * the first row when there is no header.
     */
    public int selectedPosition = 0;

    public PayAdapter() {
        super(R.layout.pay_adapter);


    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, RechargeDataEntity.MethodsDTO item) {

        helper.itemView.setBackgroundResource(selectedPosition == helper.getLayoutPosition() ? R.drawable.bg_item_view_2 : R.drawable.bg_item_view);

        // Without a label the badge stays hidden. With a label it shows only when gift is
        // non-empty, e.g. gift "10" becomes the text "+10%" in the bold D-DIN font.
        if (TextUtils.isEmpty(item.getLabel())) {
            helper.setGone(R.id.bottomView3, false);
        } else {
            helper.setGone(R.id.bottomView3, !TextUtils.isEmpty(item.getGift()));
            helper.setText(R.id.action_text, "+" + item.getGift() + "%");
            ((TextView) helper.getView(R.id.action_text)).setTypeface(FontUtils.loadTypeface(mContext, "font/D-DIN-PRO-700-Bold.otf"));
        }

        Glide.with(mContext).load(item.getPayLogo()).into(((ImageView) helper.getView(R.id.icon_image))); //加载普通图片
    }


    /**
     * 当设置位置变化时，更新布局：用于支付方式适配器
     */
    public final void setSelectedPosition(int position) {
        // Rebinds every row because both the previously highlighted row and the new one must
        // change background.
        selectedPosition = position;
        notifyDataSetChanged();
    }

}

/*
 * Binds settings menu rows with a title, an icon, an unread-count badge and a sign-in reward tag
 * shown in a custom font.
 */
package com.evvodex.vixs.main.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvodex.vixs.R;
import com.evvodex.vixs.main.entity.SettingEntity;
import com.evvodex.vixs.utils.FontUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SettingAdapter extends BaseQuickAdapter<SettingEntity, BaseViewHolder> {
    public SettingAdapter(int page, List<SettingEntity> data) {
        super(page, data);
    }

    public SettingAdapter() {
        super(0);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, SettingEntity item) {
        // The badge shows only for a count above zero, and its text is capped at 99, so a count of
        // 150 reads "99".
        helper.setText(R.id.tv_title, item.title).setImageResource(R.id.iv_icon, item.resId)
                .setGone(R.id.tv_sys_mail_num, item.num > 0)
                .setText(R.id.tv_sys_mail_num, item.num > 99 ? "99" : item.num + "");

        // The reward tag appears only for a nonzero signCoupon, e.g. 5 shows "+5".
        helper.setGone(R.id.signAwardView, item.signCoupon != 0)
                .setText(R.id.coinTxv2, "+" + item.signCoupon);

        TextView coinTxv = helper.getView(R.id.coinTxv2);
        coinTxv.setTypeface(FontUtils.loadTypeface(mContext, "font/D-DIN-PRO-600-SemiBold.otf"));
    }
}

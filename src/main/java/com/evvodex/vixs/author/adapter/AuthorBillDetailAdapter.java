/*
 * Binds bill entry rows: a title with search-keyword highlighting, a formatted update time, a
 * signed amount in a DIN bold typeface, and an optional description. Both the amount and the
 * description are colored by bill type and draw status.
 */
package com.evvodex.vixs.author.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvodex.common.utils.DatesUtils;
import com.evvodex.common.utils.convert.NumberUtil;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.activity.ListenerDispatcher;
import com.evvodex.vixs.author.entity.AuthorBillsListEntity;
import com.evvodex.vixs.utils.AssetsUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AuthorBillDetailAdapter extends BaseQuickAdapter<AuthorBillsListEntity.ListDTO, BaseViewHolder> {

    // 搜索关键字
    public String keyword = "";

    public AuthorBillDetailAdapter() {
        super(R.layout.adapter_author_bill_detail_item);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, AuthorBillsListEntity.ListDTO item) {
        SpannableStringBuilder builderTitle = new SpannableStringBuilder(item.getTitle());
        // The contains check skips the regex when there is no literal match. Pattern.quote makes
        // characters such as "." or "(" in the keyword match literally. Matching is
        // case-sensitive, so the title "Fee.fee" with keyword "fee" highlights only the span from
        // 4 to 7.
        if (!TextUtils.isEmpty(keyword) && item.getTitle().contains(keyword)) {
            Pattern pattern = Pattern.compile(Pattern.quote(keyword));
            Matcher matcherTitle = pattern.matcher(item.getTitle());

            while (matcherTitle.find()) {
                //正则匹配到的关键词高亮显示
                builderTitle.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_highlight)), matcherTitle.start(), matcherTitle.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        helper.setText(R.id.tv_billTitle, builderTitle);
        // The update time is stored in seconds and multiplied by 1000 for the millisecond
        // formatter.
        helper.setText(R.id.tv_date, DatesUtils.formatDate(item.getUpdateTime() * 1000L, "dd/MM/yyyy HH:mm"))
                .setText(R.id.tv_amount, (NumberUtil.toDouble(item.getAmount()) > 0 ? "+" : "") + item.getAmount())
                .setGone(R.id.tv_desc, !TextUtils.isEmpty(item.getContent()))
                .setText(R.id.tv_desc, item.getContent());

        TextView tvAmount = helper.getView(R.id.tv_amount);
        tvAmount.setTypeface(AssetsUtil.getDINBoldTypeface(mContext));

        // 按账单类型设置颜色
        if (item.getClassify() == 13 || item.getClassify() == 14 || item.getClassify() == 8 && item.getDrawStatus() == 2 || item.getClassify() == 8 && item.getDrawStatus() == 3) {
            // setTextColorRes colors the amount, and the chained call colors the description to
            // match the same case.
            ListenerDispatcher.setTextColorRes(mContext, R.color.black_30, helper, R.id.tv_amount)
                    .setTextColor(R.id.tv_desc, mContext.getResources().getColor(R.color.color_Font23));
        } else {
            ListenerDispatcher.setTextColorRes(mContext, R.color.color_Font6, helper, R.id.tv_amount)
                    .setTextColor(R.id.tv_desc, mContext.getResources().getColor(R.color.color_Font8));
        }
    }
}

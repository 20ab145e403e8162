/*
 * Binds search result beans to rows with a cover, title, byline and description, then colors the
 * first occurrence of the current keyword in whatever title is displayed. The caller sets the
 * keyword field before binding; while it is null or empty, no highlighting happens.
 */
package com.evvodex.vixs.search.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.evvodex.common.manager.GlideManager;
import com.evvodex.common.utils.StringUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.search.entity.SearchBookBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class SearchResultAdapter extends BaseQuickAdapter {
    public String keyword;

    public SearchResultAdapter() {
        super(R.layout.item_search_result);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, Object item) {
        SearchBookBean.ListBean bean = (SearchBookBean.ListBean) item;
        ImageView imageView = helper.getView(R.id.itemHotSearchIvCover);
        TextView tvTitle = helper.getView(R.id.itemHotSearchTvName);
        TextView tvBy = helper.getView(R.id.itemSearchResultTvBy);
        TextView tvDesc = helper.getView(R.id.itemSearchResultTvDesc);

        GlideManager.loadImage(bean.getBookPic(), imageView, R.mipmap.ic_video_placeholder_big);
        // A recommendation with a non-empty title takes over the title line and moves the book
        // name into the byline after the search_by label; otherwise the book name and writer are
        // shown.
        if (bean.getRecommendProperty() != null && !TextUtils.isEmpty(bean.getRecommendProperty().getTitle())) {
            tvTitle.setText(bean.getRecommendProperty().getTitle());
            tvBy.setText(mContext.getResources().getString(R.string.search_by) + ": " + bean.getBookName());
        } else {
            tvTitle.setText(bean.getBookName());
            tvBy.setText(bean.getWriterName());
        }
        tvDesc.setText(bean.getBookDesc());


        // Matching runs on the text now in the title view, so it searches the recommendation title
        // when one was chosen above.
        String textToSearch = tvTitle.getText().toString();
        if (!TextUtils.isEmpty(textToSearch) && !TextUtils.isEmpty(keyword)) {
            ArrayList<Integer> indexList = StringUtils.findAllIndexes(textToSearch, keyword);

            if (indexList.size() == 0) {
                tvTitle.setText(textToSearch);
                return;
            }

            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(textToSearch);

            // 只为第一个匹配项着色
            for (int i = 0; i < indexList.size(); i++) {
                int sStart = indexList.get(0);
                // The span covers the keyword's length from the first index: if the helper reports
                // index 4 for the keyword "Moon" in "The Moon", characters 4 to 8 are colored.
                int sEnd = indexList.get(0) + keyword.length();
                spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.tabBarSelected)), sStart, sEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // 将处理后的文本设置到TextView中
                tvTitle.setText(spannableStringBuilder);
                break;
            }
        }
    }
}

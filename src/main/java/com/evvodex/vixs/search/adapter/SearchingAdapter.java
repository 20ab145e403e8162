/*
 * Binds live-search suggestions to rows with a cover, a hit count, a title whose first keyword
 * match is colored, and a nested tag list. The first time a row is bound, its inner RecyclerView
 * gets a TagsAdapter from SearchHotBookAdapter; later binds of that recycled row keep it and only
 * replace its data. The caller sets the keyword field, and a null or empty keyword or book name
 * leaves the title unstyled.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.common.manager.GlideManager;
import com.evvodex.common.utils.StringUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.search.entity.SearchBookBean;
import com.evvodex.vixs.utils.WordsUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchingAdapter extends BaseQuickAdapter {
    public String keyword;

    public SearchingAdapter() {
        super(R.layout.item_searching);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, Object item) {
        SearchBookBean.ListBean bean = (SearchBookBean.ListBean) item;
        ImageView itemSearchingIvCover = helper.getView(R.id.itemHotSearchIvCover);
        TextView itemSearchingTvTitle = helper.getView(R.id.itemHotSearchTvName);
        TextView tvBookHot = helper.getView(R.id.itemSearchingTvHot);

        GlideManager.loadImage(bean.getBookPic(), itemSearchingIvCover, R.mipmap.ic_video_placeholder_big);
        RecyclerView recyclerView;
        try {
            // The hit value is turned into text and parsed as a long. Anything that does not
            // parse, such as a null that concatenates to "null", throws and is caught, leaving the
            // hot text unchanged.
            tvBookHot.setText(WordsUtil.formatCompactCount(Long.parseLong(bean.getHits() + "")));
        } catch (Exception e) {

        }

        if (!TextUtils.isEmpty(bean.getBookName()) && !TextUtils.isEmpty(keyword)) {
            ArrayList<Integer> indexList = StringUtils.findAllIndexes(bean.getBookName(), keyword);

            if (indexList.size() == 0) {
                itemSearchingTvTitle.setText(bean.getBookName());
            } else {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(bean.getBookName());

                // 只为第一个匹配项着色
                for (int i = 0; i < indexList.size(); i++) {
                    int sStart = indexList.get(0);
                    // The colored range starts at the first match and spans the keyword length; a
                    // match at index 2 of a 4-character keyword colors characters 2 to 6.
                    int sEnd = indexList.get(0) + keyword.length();
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.tabBarSelected)), sStart, sEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // 将处理后的文本设置到TextView中
                    itemSearchingTvTitle.setText(spannableStringBuilder);
                    break;
                }
            }
        } else {
            itemSearchingTvTitle.setText(bean.getBookName());
        }

        recyclerView = helper.getView(R.id.itemSearchResultRvTags);
        // An adapter is created only when none is set, so each row view keeps a single tag adapter
        // instead of getting a new one on every bind.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(new SearchHotBookAdapter.TagsAdapter(R.layout.abs_sub_category_word));
        }
        SearchHotBookAdapter.TagsAdapter adapter = (SearchHotBookAdapter.TagsAdapter)recyclerView.getAdapter();
        String tagStr = bean.getBookLabel();
        List<String> tagList = new ArrayList<>();
        // Labels are comma separated, so "a,b" yields two tags. An empty or null label leaves the
        // list empty, and replacing the data with it clears tags left from the row's previous
        // book.
        if (!TextUtils.isEmpty(tagStr)) {
            try {
                tagList.addAll(Arrays.asList((tagStr.split(","))));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        adapter.replaceData(tagList);
    }

    public static class TagsAdapter extends BaseQuickAdapter {

        protected TagsAdapter() {
            super(0);
        }

        @Override
        public final void convert(@NonNull BaseViewHolder helper, Object item) {
            helper.setText(R.id.itemHotSearchTvDescTag, (String) item);
        }
    }
}

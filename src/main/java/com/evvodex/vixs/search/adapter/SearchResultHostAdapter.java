/*
 * Binds each search-result book entry to one row of the item layout: convert looks up the cover,
 * name, author, popularity and description views, loads the cover image with a default drawable,
 * fills in the text fields, and formats the hit count.
 */
package com.evvodex.vixs.search.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.evvodex.vixs.R;
import com.evvodex.vixs.search.entity.SearchBookBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.user.session.NumberFormatter;
import com.evvodex.common.manager.GlideManager;

/**
 * <pre>
 *     desc   : 搜索结果adapter
 * </pre>
 */
public class SearchResultHostAdapter extends BaseQuickAdapter<SearchBookBean.ListBean, BaseViewHolder> {

    /**
     * Passes the row layout resource to the base adapter, which inflates it for each row.
     */
    public SearchResultHostAdapter() {
        super(R.layout.item_search_result_host_book);
    }

    @Override
    public void convert(BaseViewHolder helper, SearchBookBean.ListBean item) {
        ImageView ivCoverImage= helper.getView(R.id.iv_search_result_book_cover);

        TextView tvSearchBookName=  helper.getView(R.id.tv_search_result_book_name);
        TextView tvSearchBookAuthor= helper.getView(R.id.tv_search_result_book_author);
        TextView tvSearchBookPulara= helper.getView(R.id.tv_search_result_book_pulara);
        TextView tvSearchBookDesc= helper.getView(R.id.tv_search_result_book_desc);
        GlideManager.loadImage(item.getBookPic(),ivCoverImage,R.drawable.cover_default);
        tvSearchBookName.setText(item.getBookName());
        tvSearchBookAuthor.setText(item.getWriterName());
        tvSearchBookDesc.setText(item.getBookDesc());
        tvSearchBookName.setText(item.getBookName());
        // Concatenating with an empty string turns the hits value into text before parsing, so
        // hits of 12345 become "12345" and then 12345L.
        try {
            // A popularity value that does not parse as a whole number throws, and the count
            // text is cleared.
            tvSearchBookPulara.setText(NumberFormatter.formatCount(Long.parseLong("" + item.getHits())));
        } catch (Exception e) {
            // Clearing the text keeps a recycled row from showing the previous item's count.
            tvSearchBookPulara.setText("");
        }
    }
}

/*
 * Binds an author's books to rows that show a cover, name, description and a nested tag list. Each
 * bind posts a line-count check that sizes the description to fit the title, loads the cover
 * through GlideManager, and refills the tag list from the comma-separated label string.
 */
package com.evvodex.vixs.bookdetail.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.common.manager.GlideManager;
import com.evvodex.vixs.R;
import com.evvodex.vixs.bookdetail.entity.AuthorSimpleBookEntity;
import com.evvodex.vixs.search.adapter.SearchHotBookAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AuthorSimpleBookAdapter extends BaseQuickAdapter<AuthorSimpleBookEntity,
    BaseViewHolder> {

    public AuthorSimpleBookAdapter() {
        super(R.layout.author_simple_book_adapter);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, AuthorSimpleBookEntity item) {
        TextView nameTx = holder.getView(R.id.bookNameText);
        TextView descTx = holder.getView(R.id.bookDescText);
        // Posted before setText but run later from the view's queue, so it sees the line count of
        // the title set in this bind.
        nameTx.post(new AuthorSimpleBookAdapter$1(nameTx, descTx));

        nameTx.setText(item.book_name);
        descTx.setText(item.book_desc);

        GlideManager.loadImage(item.book_pic, holder.getView(R.id.bookImageView), R.mipmap.ic_book_detail2_activity);

        RecyclerView tagsLis = holder.getView(R.id.tagListView);
        // The tag adapter is created once for each recycled row and reused on later binds.
        if (tagsLis.getAdapter() == null) {
            tagsLis.setAdapter(new SearchHotBookAdapter.TagsAdapter(R.layout.author_simple_book_adapter2));
        }
        SearchHotBookAdapter.TagsAdapter adapter = (SearchHotBookAdapter.TagsAdapter) tagsLis.getAdapter();
        String labelStr = item.book_label;
        List<String> labels = new ArrayList<>();
        // An empty or null label string leaves the list empty, and replaceData then clears tags
        // left over from the row's previous book. For example, "a,b" gives two tags.
        if (!TextUtils.isEmpty(labelStr)) {
            try {
                labels.addAll(Arrays.asList(labelStr.split(",")));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        adapter.replaceData(labels);
    }

    public static class TagsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        protected TagsAdapter() {
            super(0);
        }

        @Override
        public final void convert(@NonNull BaseViewHolder holder, String item) {
            holder.setText(R.id.searchHotBookTagItemText, item);
        }
    }
}

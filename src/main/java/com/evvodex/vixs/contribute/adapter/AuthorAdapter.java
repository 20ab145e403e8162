/*
 * Binds AuthorEntity.NovelMessage items to author book rows: a cover loaded with a default-book
 * placeholder, the title, description, category and a word count. The word count is passed through
 * NumberFormatter.formatCount and joined to the all_words string with a single space by the "%s
 * %s" format. The author-name view is hidden on every bind of this list.
 */
package com.evvodex.vixs.contribute.adapter;

import android.widget.ImageView;

import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.entity.AuthorEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import f.d.a.l.ImageLoader;
import app.user.session.NumberFormatter;

public class AuthorAdapter extends BaseQuickAdapter {
    public AuthorAdapter() {
        super(R.layout.item_author);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        AuthorEntity.NovelMessage novelMessage = (AuthorEntity.NovelMessage) item;

        ImageView bookPic = helper.getView(R.id.author_item_novel_cover);

        ImageLoader.load(novelMessage.getBook_pic(), bookPic, R.mipmap.icon_default_book);
        String wordNum = NumberFormatter.formatCount(novelMessage.getWord_num());
        helper.setText(R.id.author_item_novel_title, novelMessage.getOther_name())
                .setText(R.id.author_item_novel_desc, novelMessage.getBook_desc())
                .setText(R.id.author_item_novel_category, novelMessage.getCategory_name())
                .setText(R.id.author_item_novel_word, String.format("%s %s", wordNum, mContext.getResources().getString(R.string.all_words)));

        helper.setVisible(R.id.auth_item_novel_author_name, false);
    }

}

/*
 * Binds one book entity to a row built from item_sub_category. It sizes the cover, loads the cover
 * image, and fills the title, author, synopsis and score. It shows at most one mark label and
 * writes a word-count or status line. The item arrives as Object and is cast to BookEntity, so the
 * adapter's data list must hold only BookEntity instances. The compact word count is computed once
 * up front and is used only by the status line at the end.
 */
package com.evvodex.vixs.search.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvodex.common.manager.GlideManager;
import com.evvodex.vixs.R;
import com.evvodex.vixs.main.entity.BookEntity;
import com.evvodex.vixs.utils.AssetsUtil;
import com.evvodex.vixs.utils.BookListLayoutUtil;
import com.evvodex.vixs.utils.WordsUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class BookListAdapter extends BaseQuickAdapter {
    public BookListAdapter() {
        super(R.layout.item_sub_category);
    }
    
    @Override
    public final void convert(@NonNull BaseViewHolder helper, Object o) {
        BookEntity item = (BookEntity) o;
        BookListLayoutUtil.resizeCover(helper.getView(R.id.itemBookListRlCover), helper.getView(R.id.itemBookListIvCover));
        GlideManager.loadImage(item.getBook_pic(), helper.getView(R.id.itemBookListIvCover), R.mipmap.ic_video_placeholder_big);
        String bookViewMsg = WordsUtil.formatCompactCount(item.getWord_num());

        TextView itemBookListTvTitle = helper.getView(R.id.itemBookListTvTitle);
        // Despite its variable name, this view is the author field; the real synopsis view is
        // filled from the book description further down.
        TextView itemBookListTvSynopsis = helper.getView(R.id.itemBookListTvAuthor);
        String bookName = item.getBook_name();
        String authorName = item.getWriter_name();

        if (!TextUtils.isEmpty(null)) {
            String lowerCaseBookName = bookName.toLowerCase();

            if (lowerCaseBookName.contains(null)) {
                int startIndex = lowerCaseBookName.indexOf(null);
                SpannableString spannableString = new SpannableString(item.getBook_name());
                TextAppearanceSpan textAppearanceSpan = new TextAppearanceSpan(mContext, R.style.searchHit);

                if (startIndex >= 0) {
                    spannableString.setSpan(textAppearanceSpan, startIndex, startIndex + ((String) null).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    itemBookListTvTitle.setText(spannableString);
                }
            } else {
                itemBookListTvTitle.setText(item.getBook_name());
            }


            String lowerCaseBookAuthor = authorName.toLowerCase();

            if (lowerCaseBookAuthor.contains(null)) {
                int startIndex = lowerCaseBookAuthor.indexOf(null);
                SpannableString spannableString = new SpannableString(item.getWriter_name());
                TextAppearanceSpan textAppearanceSpan = new TextAppearanceSpan(mContext, R.style.searchHitAuthor);

                if (startIndex >= 0) {
                    spannableString.setSpan(textAppearanceSpan, startIndex, startIndex + ((String) null).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    itemBookListTvSynopsis.setText(spannableString);
                }
            } else {
                itemBookListTvSynopsis.setText(item.getWriter_name());
            }
        } else {
            itemBookListTvTitle.setText(item.getBook_name());
            itemBookListTvSynopsis.setText(item.getWriter_name());
        }

        helper.setText(R.id.itemBookListTvSynopsis, item.getBook_desc());
        helper.setText(R.id.itemBookListTvScore, item.getScore()).setTypeface(R.id.itemBookListTvScore, AssetsUtil.getDigitTypeface(mContext));

        // book_mark selects one label: 1 shows the update label, 2 the hot label and 3 the VIP
        // label, and each call hides the other two. Any other value, such as 0, shows none, so a
        // recycled row never keeps a stale label.
        helper.setVisible(R.id.itemBookListLabelUpdate, item.getBook_mark() == 1)
                .setVisible(R.id.itemBookListLabelHot, item.getBook_mark() == 2)
                .setVisible(R.id.itemBookListLabelVip, item.getBook_mark() == 3);

        TextView tv = helper.getView(R.id.itemBookListTvWords);
        // A zero word count gives a bare status string with no number; otherwise the format string
        // embeds the compact count. In both cases an update_status of 1 picks the words_completed
        // variant and any other status picks update_completed.
        if (item.getWord_num() == 0) {
            tv.setText(item.getUpdate_status() == 1 ? mContext.getResources().getString(R.string.words_completed) : mContext.getResources().getString(R.string.update_completed));
        } else{
            tv.setText(item.getUpdate_status() == 1 ? String.format(mContext.getResources().getString(R.string.words_completed_format), bookViewMsg) : String.format(mContext.getResources().getString(R.string.update_completed_format), bookViewMsg));
        }
    }
}

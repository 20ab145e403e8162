/*
 * Binds one free-unlock book row: cover, title, section and unlock count, then either an add
 * button or a block showing the free-unlock time and a free label. unlockType 1 shows
 * tv_add_wattpad and hides the block. Any other value hides the button and fills the block. The
 * time suffix and which of two free labels appears depend on the LOCAL_LANGUAGE preference, which
 * defaults to English. The tv_add_wattpad child click is registered for every row, so the
 * adapter's child-click listener receives it whichever branch ran.
 */
package com.evvodex.vixs.talvetix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvodex.common.utils.LanguageType;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.common.utils.assist.DateUtil;
import com.evvodex.vixs.R;
import com.evvodex.vixs.search.entity.PelnoTixBean;
import com.evvodex.vixs.utils.BookCoverUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Date;

/**
 * Binds PelnoTixBean rows. Items arrive as Object and are cast, so the data list must hold only
 * PelnoTixBean.
 */
public class PelnoTixAdapter extends BaseQuickAdapter {


    public PelnoTixAdapter() {
        super(R.layout.adapter_wait_for_free);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, Object o) {
        PelnoTixBean item = (PelnoTixBean) o;
        ImageView mIvBookCover = holder.getView(R.id.iv_book_cover);
        TextView mTvBookTitle = holder.getView(R.id.tv_book_title);
        TextView mTvBookSectionContent = holder.getView(R.id.tv_book_section_content);
        TextView mTvAuthorContent = holder.getView(R.id.tv_author_content);
        TextView mTvDateContent = holder.getView(R.id.tv_date_content);
        TextView mTvFreeContent = holder.getView(R.id.tv_free_content);
        TextView mTvFreeNowContent = holder.getView(R.id.tv_free_now_content);
        TextView mTvAddWattpad = holder.getView(R.id.tv_add_wattpad);
        LinearLayout mLlAddWattpad = holder.getView(R.id.ll_add_wattpad);

        BookCoverUtils.loadRoundCover(mIvBookCover, item.getBookPic(), 5);
        mTvBookTitle.setText(item.getBookName());
        mTvBookSectionContent.setText(item.getSectionName());
        // free_num takes the count as a string, so the int is concatenated with an empty string
        // first, turning 3 into "3".
        mTvAuthorContent.setText(String.format(mContext.getString(R.string.free_num), item.getCanUnlockNum() + ""));

        if (item.getUnlockType() == 1) {
            mTvAddWattpad.setVisibility(View.VISIBLE);
            mLlAddWattpad.setVisibility(View.GONE);

        } else {
            // INVISIBLE rather than GONE keeps the button's space, so rows of both unlock types
            // keep the same layout width.
            mTvAddWattpad.setVisibility(View.INVISIBLE);
            mLlAddWattpad.setVisibility(View.VISIBLE);

            String language = SPUtils.getString("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage());
            if (language.equals(LanguageType.THAILAND)) {
                long free_unlock_time = item.getFreeUnlockTime();
                // The unlock time is in seconds and Date wants milliseconds. The multiply is done
                // in long, so 1,700,000,000 becomes 1,700,000,000,000 without int overflow. This
                // branch appends a fixed suffix after the formatted time.
                String string = DateUtil.dateFormat.format(new Date(free_unlock_time * 1000)) + "น.";
                mTvDateContent.setText(string);
            } else {
                long free_unlock_time = item.getFreeUnlockTime();
                String string = DateUtil.dateFormat.format(new Date(free_unlock_time * 1000));
                mTvDateContent.setText(string);
            }

            // Exactly one of the two free labels is visible. Either Vietnamese code uses
            // tv_free_now_content, and every other language uses tv_free_content.
            if (!SPUtils.getString("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage()).equals(LanguageType.VIETNAM) &&
                    !SPUtils.getString("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage()).equals(LanguageType.VIETNAM2)) {
                mTvFreeContent.setVisibility(View.VISIBLE);
                mTvFreeContent.setText(mContext.getString(R.string.free));
                mTvFreeNowContent.setVisibility(View.GONE);
            } else {
                mTvFreeContent.setVisibility(View.GONE);
                mTvFreeNowContent.setVisibility(View.VISIBLE);
                mTvFreeNowContent.setText(mContext.getString(R.string.free));
            }
        }

        holder.addOnClickListener(R.id.tv_add_wattpad);
    }
}

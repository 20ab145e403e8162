/*
 * Binds chapter rows: title, compact word count, creation time, an optional scheduled time, and a
 * status label. The status label and the scheduled time share one color chosen by status.
 */
package com.evvodex.vixs.author.adapter;

import androidx.annotation.NonNull;

import com.evvodex.common.utils.DatesUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.activity.ListenerDispatcher;
import com.evvodex.vixs.author.entity.AuthorChapterEntity;
import com.evvodex.vixs.utils.WordsUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AuthorChapterAdapter extends BaseQuickAdapter<AuthorChapterEntity, BaseViewHolder> {
    public AuthorChapterAdapter() {
        super(R.layout.adapter_chapter_author_item);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, AuthorChapterEntity item) {
        // Both times are in seconds and multiplied by 1000. The scheduled time is shown only when
        // crontabTime is not 0, although its text is always set.
        helper.setText(R.id.tv_content_title, item.getTitle())
                .setText(R.id.tv_words_num, WordsUtil.formatCompactCount(item.getWordsNumber()) + mContext.getString(R.string.str_words))
                .setText(R.id.tv_update_time, DatesUtils.formatDate(item.getCreateTime() * 1000L, "dd/MM/yyyy HH:mm"))
                .setGone(R.id.tv_crontab_time, item.getCrontabTime() != 0L)
                .setText(R.id.tv_crontab_time, DatesUtils.formatDate(item.getCrontabTime() * 1000L, "dd/MM/yyyy HH:mm"));

        // Status decides the label and color: 0 gives str_chapter_status_3 in Font23, 1 gives
        // str_chapter_status_1 in Font2, and 3 gives str_to_release in Font2. Any other value,
        // such as 2, falls through to str_chapter_status_0 in Font16.
        if (item.getStatus() == 0) {
            helper.setText(R.id.tv_status, mContext.getResources().getString(R.string.str_chapter_status_3));
            // setTextColorRes colors the status label, and the chained call gives the scheduled
            // time the same color.
            ListenerDispatcher.setTextColorRes(mContext, R.color.color_Font23, helper, R.id.tv_status)
                    .setTextColor(R.id.tv_crontab_time, mContext.getResources().getColor(R.color.color_Font23));
        } else if (item.getStatus() == 1) {
            helper.setText(R.id.tv_status, mContext.getResources().getString(R.string.str_chapter_status_1));
            ListenerDispatcher.setTextColorRes(mContext, R.color.color_Font2, helper, R.id.tv_status)
                    .setTextColor(R.id.tv_crontab_time, mContext.getResources().getColor(R.color.color_Font2));
        } else if (item.getStatus() == 3) {
            helper.setText(R.id.tv_status, mContext.getResources().getString(R.string.str_to_release));
            ListenerDispatcher.setTextColorRes(mContext, R.color.color_Font2, helper, R.id.tv_status)
                    .setTextColor(R.id.tv_crontab_time, mContext.getResources().getColor(R.color.color_Font2));
        } else {
            helper.setText(R.id.tv_status, mContext.getResources().getString(R.string.str_chapter_status_0));
            ListenerDispatcher.setTextColorRes(mContext, R.color.color_Font16, helper, R.id.tv_status)
                    .setTextColor(R.id.tv_crontab_time, mContext.getResources().getColor(R.color.color_Font16));
        }
    }
}

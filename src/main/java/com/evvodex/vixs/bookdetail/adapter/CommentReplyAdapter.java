/*
 * Binds one reply in a comment thread to an item_comment_reply row: the author's name and avatar,
 * the like count and like state, an optional @ target, the time and the reply body. Items arrive
 * as Object and are cast to ReplyListEntity.DiscussDTO, so any other item type throws
 * ClassCastException. The public hideLayers flag is read on every bind and decides whether the
 * layer row shows.
 */
package com.evvodex.vixs.bookdetail.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.evvodex.common.manager.GlideManager;
import com.evvodex.common.utils.DatesUtils;
import com.evvodex.common.widget.ExpandableTextView;
import com.evvodex.vixs.R;
import com.evvodex.vixs.bookdetail.entity.ReplyListEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CommentReplyAdapter extends BaseQuickAdapter {
    /**
     * Read only in convert, so a change reaches rows only as they are rebound; true makes
     * ll_show_layers visible and false removes it.
     */
    public boolean hideLayers = false;

    public CommentReplyAdapter() {
        super(R.layout.item_comment_reply);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, Object o) {
        ReplyListEntity.DiscussDTO item = (ReplyListEntity.DiscussDTO) o;
        // An empty or null nickname falls back to "user". The like count text is always set, but
        // its view is gone when the count is 0. The three layout ids are registered as child-click
        // targets for the adapter's child click listener.
        helper.setText(R.id.tv_user_name, !TextUtils.isEmpty(item.getFrom().getNickname()) ? item.getFrom().getNickname() : "user")
                .setText(R.id.tv_agree_num, item.getLikeCount() + "")
                .setGone(R.id.tv_agree_num, item.getLikeCount() != 0)
                .addOnClickListener(R.id.replyReplayLayout, R.id.replyDislikeLayout, R.id.replyLikeLayout);
        // createTime is multiplied by 1000, so 1,700,000,000 becomes 1,700,000,000,000, and the
        // 1000L literal keeps the product in long arithmetic.
        helper.setText(R.id.tv_comment_time, DatesUtils.getSmartTime(mContext, item.getCreateTime() * 1000L));

        // 头像，作者标识
        switch (item.getUserType()) {
            // Case 1 hides the author tag and passes an empty avatar URL with the reader
            // placeholder.
            case 1:
                helper.setGone(R.id.tv_user_type, false);
                GlideManager.loadAvatar("", (ImageView) helper.getView(R.id.iv_user_img), R.drawable.iv_default_reader_head);
                break;
            // Java matches case labels by value, so userType 2 still reaches its own case even
            // though default is written above it.
            default:
                helper.setGone(R.id.tv_user_type, false);
                GlideManager.loadAvatar(item.getFrom().getAvatar(), (ImageView) helper.getView(R.id.iv_user_img), R.drawable.iv_default_user_head);
                break;
            // Only userType 2 shows the author tag.
            case 2:
                helper.setGone(R.id.tv_user_type, true).setText(R.id.tv_user_type, mContext.getString(R.string.author));
                GlideManager.loadAvatar(item.getFrom().getAvatar(), (ImageView) helper.getView(R.id.iv_user_img), R.drawable.iv_default_user_head);
                break;
        }

        // 回复层标识
        if (item.getReplyType() == 2) {
            helper.setGone(R.id.iv_at_all, true)
                    .setGone(R.id.tv_reply_user_name, true)
                    .setText(R.id.tv_reply_user_name,
                            !TextUtils.isEmpty(item.getTo().getNickname()) ? item.getTo().getNickname() : "user");
        } else {
            helper.setGone(R.id.iv_at_all, false)
                    .setGone(R.id.tv_reply_user_name, false);
        }

        // 已点赞或者未点赞状态
        if (item.getLiked() == 0) {
            helper.setImageResource(R.id.iv_agree, R.drawable.iv_disagree).setTextColor(R.id.tv_agree_num, mContext.getColor(R.color.white));
        } else {
            helper.setImageResource(R.id.iv_agree, R.drawable.iv_agree).setTextColor(R.id.tv_agree_num, mContext.getColor(R.color.et_agree_num));
        }

        ExpandableTextView expandableTextView = helper.getView(R.id.tv_reply);
        expandableTextView.setMaxCollapsedLines(5);
        expandableTextView.setText(item.getContent());

        helper.setGone(R.id.ll_show_layers, hideLayers);
    }
}

/*
 * Binds comment and reply rows: sender name, like count, relative time, avatar, reply target and
 * like state. Taps on the reply and like areas are routed to the adapter's child-click listener.
 * The avatar and recommend badge depend on the reply type, and the reply arrow and target name
 * depend on whether the item answers someone.
 */
package com.evvodex.vixs.author.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.evvodex.common.manager.GlideManager;
import com.evvodex.common.utils.DatesUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.entity.AuthorCommentListEntity;
import com.evvodex.vixs.widget.ExpandLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AuthorReplyAdapter extends BaseQuickAdapter<AuthorCommentListEntity, BaseViewHolder> {

    public AuthorReplyAdapter() {
        super(R.layout.item_author_reply);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AuthorCommentListEntity item) {
        // An empty nickname falls back to the literal "user", and the like count is shown only
        // when it is nonzero.
        helper.setText(R.id.name, !TextUtils.isEmpty(item.getFrom().getNickname()) ? item.getFrom().getNickname() : "user")
                .setText(R.id.dataTv, "" + item.getLikeCount())
                .setGone(R.id.dataTv, !(item.getLikeCount() == 0))
                .addOnClickListener(R.id.replyLayout, R.id.likeLayout);

        // createTime is scaled from seconds to milliseconds before it becomes a relative time.
        helper.setText(R.id.date, DatesUtils.getSmartTime(mContext, item.getCreateTime() * 1000L));
        switch (item.getReplyType()) {
            // Type 1 hides the badge and passes an empty URL with the default-user placeholder
            // instead of the sender's avatar.
            case 1:
                helper.setGone(R.id.recommend, false);
                GlideManager.loadAvatar("", (ImageView) helper.getView(R.id.userImg), R.mipmap.img_default_user);
                break;
            // Type 2 shows the recommend badge with its label and loads the sender's avatar.
            case 2:
                helper.setGone(R.id.recommend, true)
                        .setText(R.id.recommend, mContext.getString(R.string.author_earnings_recommend_user));
                GlideManager.loadAvatar(item.getFrom().getAvatar(), (ImageView) helper.getView(R.id.userImg), R.mipmap.img_head_def);
                break;
            default:
                helper.setGone(R.id.recommend, false);
                GlideManager.loadAvatar(item.getFrom().getAvatar(), (ImageView) helper.getView(R.id.userImg), R.mipmap.img_head_def);
                break;
        }
        // An isComment value of 2 marks a reply: the arrow and the target's name appear, with the
        // same "user" fallback.
        if (item.getIsComment() == 2) {
            helper.setGone(R.id.replyImg, true)
                    .setGone(R.id.replyName, true)
                    .setText(R.id.replyName, !TextUtils.isEmpty(item.getTo().getNickname()) ? item.getTo().getNickname() : "user");
        } else {
            helper.setGone(R.id.replyImg, false)
                    .setGone(R.id.replyName, false);
        }

        // A liked value of 0 draws the plain thumb in the main font colour, and any other value
        // draws the gradient thumb in red.
        if (item.getLiked() == 0) {
            helper.setImageResource(R.id.like_img, R.mipmap.ic_thumb_up)
                    .setTextColor(R.id.dataTv, mContext.getColor(R.color.color_custom_font_main));
        } else {
            helper.setImageResource(R.id.like_img, R.mipmap.ic_like_gradient)
                    .setTextColor(R.id.dataTv, mContext.getColor(R.color.color_author_red));
        }
        ((ExpandLayout) helper.getView(R.id.expandLayout)).setContent(item.getContent());
    }
}

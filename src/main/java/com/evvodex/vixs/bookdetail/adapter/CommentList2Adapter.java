/*
 * Fills each row of a comment list with the commenter's avatar, name, time, star rating,
 * expandable text and, when replies exist, the first reply. The base adapter inflates the layout
 * given in the constructor and calls convert for every row it binds, passing a reused holder. Each
 * call therefore sets every view again.
 */
package com.evvodex.vixs.bookdetail.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.evvodex.common.widget.ExpandableTextView;
import com.evvodex.vixs.R;
import com.evvodex.vixs.bookdetail.entity.CommentEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import d.a0.AppHelper;

import com.evvodex.common.manager.GlideManager;
import app.util.DateTimeUtils;

public class CommentList2Adapter extends BaseQuickAdapter<CommentEntity.DiscussEntity, BaseViewHolder> {

    public CommentList2Adapter() {
        super(R.layout.item_bookdetail_comment2);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CommentEntity.DiscussEntity item) {
        GlideManager.loadAvatar(item.getAvater(), (ImageView) helper.getView(R.id.img_avatar_comment_reply), R.drawable.icon_novel_default_avater);
        GlideManager.loadAvatar("", (ImageView) helper.getView(R.id.img_avatar_reviewer), R.drawable.bookdetail_reply_reviewer_logo);

        // An unparseable time or star falls back to zero.
        long createTime = AppHelper.parseLong(item.getCreate_time(), 0L);
        float rate = AppHelper.parseFloat(item.getStar(), 0.0F);

        //名字
        String userName = !TextUtils.isEmpty(item.getNickname()) ? item.getNickname() : mContext.getResources().getString(R.string.ns_comment_default_name);
        // The time is read as seconds and multiplied by 1000 for a millisecond formatter, so
        // 1700000000 becomes 1700000000000.
        helper.setText(R.id.tv_name, userName)
                //时间
                .setText(R.id.tv_time, DateTimeUtils.formatDate(createTime * 1000, "dd/MM HH:mm"))
                //评分值
                .setRating(R.id.rating_bar, rate);

        //评论内容
        ExpandableTextView etvContent = helper.getView(R.id.etv_comment);
        etvContent.setText(item.getContent());

        //回复
        RelativeLayout itemComment2 = helper.getView(R.id.item_comment2);
        // getAnswer() must not be null. Only the first reply is shown. Visibility is set in both
        // branches so that a reused row does not keep a reply from an earlier item.
        if (item.getAnswer().size() != 0) {
            itemComment2.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_content_reply_reviewer, item.getAnswer().get(0).getFurther_comment())
                    .setText(R.id.tv_name_reply_reviewer,  item.getAnswer().get(0).getReply_name());

        } else {
            itemComment2.setVisibility(View.GONE);
        }
    }
}

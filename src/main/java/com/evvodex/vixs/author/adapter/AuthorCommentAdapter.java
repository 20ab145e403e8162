/*
 * Binds comment rows: the commenter's avatar, the book cover, a nickname with keyword
 * highlighting, a star rating, like state and count, a capped new-reply badge, a relative time,
 * and expandable content. Taps on the like control and the reply badge go to the adapter's child
 * click listener.
 */
package com.evvodex.vixs.author.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.evvodex.common.manager.GlideManager;
import com.evvodex.common.utils.DatesUtils;
import com.evvodex.common.utils.convert.NumberUtil;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.entity.AuthorCommentListEntity;
import com.evvodex.vixs.widget.ExpandLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AuthorCommentAdapter extends BaseQuickAdapter<AuthorCommentListEntity, BaseViewHolder> {

    // 搜索关键字
    public String keyword = "";

    public AuthorCommentAdapter() {
        super(R.layout.adapter_author_comment_item);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, AuthorCommentListEntity item) {
        ImageView avatar = helper.getView(R.id.image_avatar);
        GlideManager.loadAvatar(item.getFrom().getAvatar(), avatar, R.drawable.ay_common_default_user);
        ImageView simpleDraweeView = helper.getView(R.id.image_bookImg);
        GlideManager.loadImage(item.getBookPic(), simpleDraweeView, R.drawable.ay_common_default_press);
        // 昵称
        SpannableStringBuilder builderNickname = new SpannableStringBuilder(item.getFrom().getNickname());
        // The contains test is case-sensitive, but the pattern ignores case. Highlighting
        // therefore starts only when an exact-case match exists, and then every case variant is
        // colored. With the keyword "Ann", "Annann" highlights both halves, while "annann" gets no
        // highlight.
        if (!TextUtils.isEmpty(keyword) && item.getFrom().getNickname().contains(keyword)) {
            Pattern pattern = Pattern.compile(Pattern.quote(keyword), Pattern.CASE_INSENSITIVE);
            Matcher matcherNickname = pattern.matcher(item.getFrom().getNickname());

            while (matcherNickname.find()) {
                //正则匹配到的关键词高亮显示
                builderNickname.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_highlight)), matcherNickname.start(), matcherNickname.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        // star is parsed as a float and falls back to 0 when it cannot be parsed, which leaves the
        // rating bar empty.
        float rating = NumberUtil.toFloat(item.getStar(), 0F);
        // The like count is removed when it is 0. The reply badge uses INVISIBLE when the count is
        // 0, so it keeps its space. Counts above 99 are shown as "99"; for example, 150 shows
        // "99".
        helper.setText(R.id.tv_nickName, builderNickname)
                .setRating(R.id.rating_bar, rating)
                .setText(R.id.tv_likeNum, item.getLikeCount() + "")
                .setGone(R.id.tv_likeNum, item.getLikeCount() != 0)
                .setVisible(R.id.tv_likeShow, item.getNewReplyCount() != 0)
                .setText(R.id.tv_likeShow, item.getNewReplyCount() > 99 ? "99" : (item.getNewReplyCount() + ""));

        // createTime is in seconds and is converted to milliseconds for the relative-time text.
        helper.setText(R.id.tv_createTime, DatesUtils.getSmartTime(mContext, item.getCreateTime() * 1000L));

        // Only liked == 0 shows the outline icon with grey count text. Any other value shows the
        // liked icon and the highlighted color.
        if (item.getLiked() == 0) {
            helper.setImageResource(R.id.image_like, R.drawable.ay_author_ic_comment_like)
                    .setTextColor(R.id.tv_likeNum, mContext.getColor(R.color.color_Font8));
        } else {
            helper.setImageResource(R.id.image_like, R.drawable.ay_author_ic_comment_liked)
                    .setTextColor(R.id.tv_likeNum, mContext.getColor(R.color.color_Font2));
        }

        //设置富文本
        ExpandLayout expandLayout = helper.getView(R.id.expand_layout);
        expandLayout.setContent(item.getContent());

        // Taps on tv_like and group_likeShow reach the item child click listener, which can tell
        // them apart by view id.
        helper.addOnClickListener(R.id.tv_like, R.id.group_likeShow);
    }
}

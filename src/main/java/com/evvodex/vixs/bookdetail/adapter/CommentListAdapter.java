/*
 * Binds comments with the author's avatar, star rating, like state and text, plus a nested list of
 * top replies and a "more replies" row. Clicks on the comment and on its replies go to the
 * CommentListen listener as a parent position and a child position, where -1 means the comment
 * itself. The listener responds through updateVoteState, which changes the like state and count of
 * the matching comment or reply and rebinds the row. Parent positions are layout positions and so
 * include header rows, which updateVoteState subtracts before indexing the data.
 */
package com.evvodex.vixs.bookdetail.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.common.manager.GlideManager;
import com.evvodex.common.utils.DatesUtils;
import com.evvodex.common.utils.convert.NumberUtil;
import com.evvodex.common.widget.ExpandableTextView;
import com.evvodex.vixs.R;
import com.evvodex.vixs.bookdetail.entity.CommentListEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CommentListAdapter extends BaseQuickAdapter<CommentListEntity.DiscussEntity,
    BaseViewHolder> {

    /**
     * Optional; every click handler checks it for null, so clicks do nothing until it is set.
     */
    public CommentListen listener;

    public CommentListAdapter() {
        super(R.layout.comment_list_adapter);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, CommentListEntity.DiscussEntity item) {
        GlideManager.loadAvatar(item.getFrom().getAvatar(),
            holder.getView(R.id.avatarImageView), R.mipmap.ic_book_detail2_activity_2);

        // 0.0F is passed to NumberUtil as the fallback value for the star rating.
        float star = NumberUtil.parseFloat(item.getStar(), 0.0F);
        // An empty nickname shows "user", and the like count is hidden when it is 0.
        holder.setText(R.id.nameText, !TextUtils.isEmpty(item.getFrom().getNickname()) ?
            item.getFrom().getNickname() : "user")
            .setRating(R.id.scoreView, star)
            .setText(R.id.likeNumText, item.getLikeCount() + "")
            .setGone(R.id.likeNumText, item.getLikeCount() != 0);

        // createTime is multiplied by 1000L in long arithmetic, turning seconds into milliseconds,
        // e.g. 1,600,000,000 becomes 1,600,000,000,000.
        holder.setText(R.id.createTimeText, DatesUtils.getSmartTime(mContext,
            item.getCreateTime() * 1000L));

        // A liked value of 0 picks the _2 icon and the title text color; any other value picks the
        // other icon and comment_list_adapter_color.
        if (item.getLiked() == 0) {
            holder.setImageResource(R.id.likeImageView, R.mipmap.ic_comment_list_adapter_2)
                .setTextColor(R.id.likeNumText,
                    mContext.getColor(R.color.title_text_color));
        } else {
            holder.setImageResource(R.id.likeImageView, R.mipmap.ic_comment_list_adapter)
                .setTextColor(R.id.likeNumText, mContext.getColor(R.color.comment_list_adapter_color));
        }
        ExpandableTextView textView = holder.getView(R.id.contentText);
        textView.setText(item.getContent());

        // Each handler reads getLayoutPosition when clicked, not when bound, so the position stays
        // correct after rows above it are inserted or removed.
        holder.getView(R.id.likeLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onLikeClick(holder.getLayoutPosition(), -1);
            }
        });

        holder.getView(R.id.dislikeLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onDislikeClick(holder.getLayoutPosition(), -1);
            }
        });

        holder.getView(R.id.replayLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onReplyClick(holder.getView(R.id.replayLayout),
                        holder.getLayoutPosition(), -1);
                }
            }
        });

        // A new reply adapter is built on every bind. Its child clicks pass the reply's position
        // as the child position, which updateVoteState uses to index getTopReply.
        CommentReplyAdapter adapter = new CommentReplyAdapter();
        RecyclerView recyclerView = holder.getView(R.id.replayRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.replyDislikeLayout) {
                if (listener != null)
                    listener.onDislikeClick(holder.getLayoutPosition(), position);
            } else if (view.getId() == R.id.replyLikeLayout) {
                if (listener != null)
                    listener.onLikeClick(holder.getLayoutPosition(), position);
            } else if (view.getId() == R.id.replyReplayLayout) {
                if (listener != null) {
                    listener.onReplyClick(view, holder.getLayoutPosition(), position);
                }
            }
        });

        recyclerView.setAdapter(adapter);

        adapter.replaceData(item.getTopReply());

        // moreLayout shows only when moreReplies is above 0, and its text formats that count, e.g.
        // 3.
        if (item.getMoreReplies() > 0) {
            holder.setGone(R.id.moreLayout, true)
                .setText(R.id.moreText, String.format(mContext.getString(R.string.comment_list_adapter_text)
                    , item.getMoreReplies()));
        } else {
            holder.setGone(R.id.moreLayout, false);
        }

        // This listener is attached even when the row is hidden, and it passes only the parent
        // position.
        holder.getView(R.id.moreLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onLoadMoreReplies(holder.getLayoutPosition());
                }
            }
        });

    }

    /**
     * Subtracts the header count to get the data index, e.g. layout position 3 with one header is
     * item 2. A like value of 1 adds one to the count and any other value subtracts one, e.g. 5
     * becomes 6 or 4.
     */
    public final void updateVoteState(int parentItemPosition, int childItemPosition, int like) {
        int index = parentItemPosition - getHeaderLayoutCount();
        // A child position of -1 targets the comment itself; any other value indexes its top
        // replies.
        if (childItemPosition == -1) {
            getItem(index).setLiked(like);
            getItem(index).setLikeCount(like == 1 ?
                getItem(index).getLikeCount() + 1 : getItem(index).getLikeCount() - 1);
        } else {
            getItem(index).getTopReply().get(childItemPosition).setLiked(like);
            getItem(index).getTopReply().get(childItemPosition).setLikeCount(like == 1 ?
                getItem(index).getTopReply().get(childItemPosition).getLikeCount() + 1 :
                getItem(index).getTopReply().get(childItemPosition).getLikeCount() - 1);
        }

        // Rebinds the row by its layout position, which still counts headers, and the rebind
        // builds a new reply adapter from the changed list.
        notifyItemChanged(parentItemPosition);
    }

    /**
     * onLoadMoreReplies receives only the parent position, because it applies to the whole comment
     * rather than to one reply.
     */
    public interface CommentListen {

        void onLikeClick(int parentItemPosition, int childItemPosition);

        void onDislikeClick(int parentItemPosition, int childItemPosition);

        void onReplyClick(View v, int parentItemPosition, int childItemPosition);

        void onLoadMoreReplies(int parentItemPosition);
    }
}

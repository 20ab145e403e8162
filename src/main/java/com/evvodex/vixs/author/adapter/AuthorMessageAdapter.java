/*
 * Renders the author's message list in two layouts chosen by item view type. View type 2 gets a
 * book-cover layout with its own view ids, suffixed 1, and a type label. Every other view type
 * gets the plain layout with a system icon. Both branches turn the creation time from seconds into
 * a formatted date and toggle the user marker from the status.
 */
package com.evvodex.vixs.author.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.evvodex.common.manager.GlideManager;
import com.evvodex.common.utils.assist.DateUtil;
import com.evvodex.common.widget.ExpandableTextView;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.entity.AuthorMessageEntity;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Date;
import java.util.List;

public class AuthorMessageAdapter extends BaseMultiItemQuickAdapter<AuthorMessageEntity, BaseViewHolder> {

    public AuthorMessageAdapter(List<AuthorMessageEntity> data) {
        super(data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AuthorMessageEntity item) {
        if (helper.getItemViewType() != 2) {
            long milliseconds = item.getCreateTime() * 1000L;
            // The msgUser marker is shown only when status is 0, and systemImg only when the
            // message type is 1.
            helper.setText(R.id.msgTimeTv, DateUtil.dateFormat.format(new Date(milliseconds)))
                    .setGone(R.id.msgUser, (item.getStatus() == 0) ? true : false)
                    .setGone(R.id.systemImg, (item.getType() == 1) ? false : true);
            ((ExpandableTextView) helper.getView(R.id.titleTv)).setText(item.getTitle());
            ((ExpandableTextView) helper.getView(R.id.contentTv)).setText(item.getContent());
        } else {
            GlideManager.loadImage(item.getImage(), (ImageView) helper.getView(R.id.msgBookImg), R.mipmap.pic_book_def);
            long milliseconds = item.getCreateTime() * 1000L;
            // As in the other branch, msgUser1 is shown only for status 0.
            helper.setText(R.id.msgTimeTv1, DateUtil.dateFormat.format(new Date(milliseconds)))
                    .setGone(R.id.msgUser1, (item.getStatus() != 0) ? false : true)
                    .setText(R.id.msgType, mContext.getResources()
                            .getString((item.getType() == 3) ? R.string.author_msg_contract : R.string.message));
            ((ExpandableTextView) helper.getView(R.id.titleTv1)).setText(item.getTitle());
            ((ExpandableTextView) helper.getView(R.id.contentTv1)).setText(item.getContent());
        }
    }
}

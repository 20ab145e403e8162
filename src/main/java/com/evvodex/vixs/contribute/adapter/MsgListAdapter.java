/*
 * Binds MsgEntity items to message rows with a title, a formatted time, and styling for read
 * state. The time is parsed as seconds with 0L as the fallback, multiplied by 1000, and shown as
 * dd-MM-yyyy HH:mm.
 */
package com.evvodex.vixs.contribute.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.entity.MsgEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import d.a0.AppUtils;

import app.util.DateTimeUtils;

public class MsgListAdapter extends BaseQuickAdapter {

    public MsgListAdapter() {
        super(R.layout.item_msg_list);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
       MsgEntity entity = (MsgEntity) item;

        TextView msgTitle = helper.getView(R.id.msg_list_title);
        TextView msgTime = helper.getView(R.id.msg_list_time);
        ImageView msgUnRead = helper.getView(R.id.msg_list_unread);
        ImageView msgArrow = helper.getView(R.id.msg_list_arrow);
        msgTitle.setText(entity.getTitle());
        msgTime.setText(DateTimeUtils.formatDate(AppUtils.parseLong(entity.getCreate_time(), 0L) * 1000L, "dd-MM-yyyy HH:mm"));
        // Status 0 marks an unread message: the unread dot shows and the arrow becomes INVISIBLE,
        // so it keeps its space. Any other status hides both views with GONE and uses the other
        // title color.
        if (entity.getStatus() == 0) {
            msgUnRead.setVisibility(View.VISIBLE);
            msgArrow.setVisibility(View.INVISIBLE);
            msgTitle.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_333));
        } else {
            msgUnRead.setVisibility(View.GONE);
            msgArrow.setVisibility(View.GONE);
            msgTitle.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_111));
        }
        // The time color is set outside the branch because it is the same in both states.
        msgTime.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_777));

    }
}

/*
 * Binds site-message rows in a layout chosen by the holder's view type. Type 1 rows show
 * book-update text plus an optional book card, types 3 and 4 show a banner image with an action
 * button, and every other type uses a generic title, content and detail layout. Each view type's
 * layout is registered through addItemType before binding, and each case touches only the view IDs
 * of its own layout. Buttons are registered with addOnClickListener, so taps reach the adapter's
 * item-child click listener instead of being handled here.
 */
package com.evvodex.vixs.main.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.evvodex.common.manager.GlideManager;
import com.evvodex.common.widget.ExpandableTextView;
import com.evvodex.vixs.R;
import com.evvodex.vixs.main.entity.SiteMessageListEntity;
import com.evvodex.vixs.utils.WordsUtil;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MessageCenterAdapter
        extends BaseMultiItemQuickAdapter<SiteMessageListEntity, BaseViewHolder> {

    public MessageCenterAdapter(List<SiteMessageListEntity> data) {
        super(data);
    }

    /**
     * Passes the type-to-layout pair straight to the base class. Every type the data can carry
     * needs a registration here before the list is shown, including types that fall to the default
     * case.
     */
    @Override
    public void addItemType(int type, int layoutResId) {
        super.addItemType(type, layoutResId);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, SiteMessageListEntity item) {
        // Shared by cases 3, 4 and the default branch. Any nonzero hasAction value counts as true,
        // and the result decides whether that layout's action button is shown.
        boolean hasAction;
        switch (holder.getItemViewType()) {
            // setGone shows a view when its flag is true and hides it (GONE) otherwise. So the
            // unread dot here, and the status views in the other cases, appear only for status 0.
            case 1:
                // 书籍类型
                holder.setText(R.id.bookupdatetime, item.getTitle())
                        .setGone(R.id.book_update_point, item.getStatus() == 0)
                        .addOnClickListener(R.id.jump_text);
                ExpandableTextView expandableTextView = holder.getView(R.id.book_update_msg);
                expandableTextView.setText(item.getContent());
                // With no book, the cover, name, author and score views are reset, so a recycled
                // holder does not keep the previous item's book values.
                if (null != item.getBookInfo()) {
                    GlideManager.loadImage(item.getBookInfo().getBookPic(), ((ImageView) holder.getView(R.id.bookiv)), R.mipmap.ic_book_detail2_activity);
                    // The score fills both the rating bar and a text label; concatenating with ""
                    // turns it into text, e.g. 4.5 becomes "4.5". The click count goes through
                    // WordsUtil.formatCompactCount instead of showing raw digits.
                    holder.setText(R.id.bookname, item.getBookInfo().getBookName())
                            .setText(R.id.author_name, item.getBookInfo().getWriterName())
                            .setRating(R.id.ratingbar, item.getBookInfo().getScore())
                            .setText(R.id.tv_score, item.getBookInfo().getScore() + "")
                            .setText(R.id.tv_read_count, WordsUtil.formatCompactCount(item.getBookInfo().getClickNum()));
                } else {
                    // A null load also cancels a cover request still running for this holder.
                    GlideManager.loadImage(null, ((ImageView) holder.getView(R.id.bookiv)), R.mipmap.ic_book_detail2_activity);
                    holder.setText(R.id.bookname, "")
                            .setText(R.id.author_name, "")
                            .setRating(R.id.ratingbar, 0f)
                            .setText(R.id.tv_score, "")
                            .setText(R.id.tv_read_count, "");
                }
                break;
            case 3:
                // vip过期提醒
                GlideManager.loadImage(item.getBannerImg(),
                        ((ImageView) holder.getView(R.id.vip_iv)), R.mipmap.ic_book_detail2_activity);
                hasAction = item.getHasAction() != 0;
                holder.setText(R.id.vip_card_name, item.getTitle())
                        .setGone(R.id.vip_point, item.getStatus() == 0)
                        .setGone(R.id.vip_button, hasAction)
                        .addOnClickListener(R.id.vip_button);
                // The end-time line appears only for a non-null, nonzero end time; otherwise it is
                // hidden so a recycled holder shows no older date. The value is in seconds, and
                // multiplying by 1000L makes the product a long: 1,700,000,000 s becomes
                // 1,700,000,000,000 ms, which would not fit in an int.
                if (null != item.getActivityEndTime() && item.getActivityEndTime() != 0) {
                    // The date is formatted as yyyy-MM-dd HH:mm:ss in the device's default locale.
                    // It is inserted into the message_center_adapter_text string through
                    // String.format as that string's single argument.
                    holder.setGone(R.id.vip_endtime, true)
                            .setText(R.id.vip_endtime,
                                    String.format(mContext.getResources().getString(R.string.message_center_adapter_text), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(item.getActivityEndTime().intValue() * 1000L))));
                } else {
                    holder.setGone(R.id.vip_endtime, false);
                }
                ExpandableTextView vip_expandableTextView = holder.getView(R.id.message_vip_msg);
                vip_expandableTextView.setText(item.getContent());
                // The detail text fills a second expandable view below the message content.
                ExpandableTextView vip_welfare_expandableTextView = holder.getView(R.id.vip_welfare);
                vip_welfare_expandableTextView.setText(item.getDetail());
                break;
            case 4:
                // 签到
                GlideManager.loadImage(item.getBannerImg(), ((ImageView) holder.getView(R.id.signinicon)), R.mipmap.ic_book_detail2_activity);
                // Case 4 applies the same hasAction rule, here to the signin_now button, and uses
                // status 0 to show more_expandableTextView.
                hasAction = item.getHasAction() != 0;
                holder.setText(R.id.signincard_name, item.getTitle())
                        .setGone(R.id.more_expandableTextView, item.getStatus() == 0)
                        .setGone(R.id.signin_now, hasAction)
                        .addOnClickListener(R.id.signin_now);
                ExpandableTextView signin_expandableTextView = holder.getView(R.id.signin_msg);
                signin_expandableTextView.setText(item.getContent());
                break;
            // Any type other than 1, 3 or 4 lands here, so this layout is the fallback. Status 0
            // shows expiredTime, and hasAction shows view_0630, whose taps go to the item-child
            // click listener.
            default:
                hasAction = item.getHasAction() != 0;
                holder.setText(R.id.textView3_3, item.getTitle())
                        .setGone(R.id.expiredTime, item.getStatus() == 0)
                        .setGone(R.id.view_0630, hasAction)
                        .addOnClickListener(R.id.view_0630);
                ExpandableTextView other_expandableTextView = holder.getView(R.id.other_expandableTextView);
                other_expandableTextView.setText(item.getContent());
                ExpandableTextView other_detail_expandableTextView = holder.getView(R.id.title3);
                other_detail_expandableTextView.setText(item.getDetail());
                break;
        }
    }
}

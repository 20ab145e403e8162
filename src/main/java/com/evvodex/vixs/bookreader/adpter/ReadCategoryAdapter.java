/*
 * Binds chapter rows for a book's catalogue: title, price label, discount tag, pay or unlock icon
 * and status text, taken from each BookChapterBean and from the adapter-wide discountRate and
 * nightMode fields. convert first applies shared styling in one chained call. It then overrides
 * icon and label visibility in one of three paths: ad-unlockable chapters, is_free values 6 and 7,
 * and all other chapters. For 6 and 7 the status text depends on subscription and unlock state,
 * and formatRestTime turns the remaining time into text.
 */
package com.evvodex.vixs.bookreader.adpter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvodex.vixs.R;
import com.evvodex.vixs.bookreader.page.bean.BookChapterBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ReadCategoryAdapter extends BaseQuickAdapter<BookChapterBean, BaseViewHolder> {
    //折扣率
    public int discountRate;
    public boolean nightMode;

    public ReadCategoryAdapter() {
        super(0);
    }

    public ReadCategoryAdapter(int i, List<BookChapterBean> list) {
        super(i, list);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, BookChapterBean item) {
        // A selected chapter always uses system_color for its title, whatever nightMode is. The
        // setGone calls on the price label and pay icon are provisional: every branch below sets
        // the pay icon's visibility again, and the first two branches hide the price label, so
        // only the default branch keeps the price label state set here.
        holder.setText(R.id.catalogue_list_item_book_name, item.getTitle())
                .setTextColor(R.id.catalogue_list_item_book_name, mContext.getResources().getColor((item.isSelect()) ? R.color.system_color : nightMode ? R.color.fc_929293 : R.color.fc_48484A))
                .setTextColor(R.id.catalogue_list_item_chapter_price_des, Color.parseColor(nightMode ? "#5c5d5d" : "#9C9CA0"))
                .setBackgroundColor(R.id.catalogue_list_item_unlock, mContext.getResources().getColor(nightMode ? R.color.bg_141414 : R.color.bg_d3))
                .setGone(R.id.catalogue_list_item_chapter_price_des, item.is_pay == 0)
                .setGone(R.id.catalogue_list_item_chapter_down_icon, item.is_pay == 1)
                .setText(R.id.catalogue_list_item_chapter_discount, mContext.getString(R.string.find_free_book_title, 100 - discountRate))
                .setGone(R.id.catalogue_list_item_chapter_discount, discountRate > 0 && item.getIs_pay() == 1);

        holder.getView(R.id.catalogue_list_item_chapter_down_icon).setSelected(nightMode);
        TextView timeText = holder.getView(R.id.catalogue_list_item_chapter_status);
        ImageView payIconView = holder.getView(R.id.catalogue_list_item_chapter_down_icon);

        TextView priceDesView = holder.getView(R.id.catalogue_list_item_chapter_price_des);

        // Ad-unlockable chapters take precedence over is_free: both labels are hidden, and the
        // unlock icon is visible only for is_pay 1.
        if (item.getIs_allow_ad_unlock() == 1) {
            priceDesView.setVisibility(View.GONE);
            timeText.setVisibility(View.GONE);

            payIconView.setImageResource(R.mipmap.catalog_item_unlock);
            payIconView.setVisibility((item.is_pay == 1 ? View.VISIBLE : View.GONE));
        } else {
            switch (item.getIs_free()) {
                case 6:
                case 7: {
                    //6限免
                    //7广告
                    priceDesView.setVisibility(View.GONE);
                    timeText.setVisibility((item.getIs_pay() == 1 ? View.VISIBLE : View.GONE));

                    payIconView.setVisibility((item.is_pay == 0 ? View.GONE : View.VISIBLE));
                    // is_pay 0 clears the icon with resource 0. Any value other than 0 or 1 leaves
                    // the icon visible with catalog_item_free.
                    if (item.getIs_pay() == 0) {
                        payIconView.setImageResource(0);
                    } else if (item.getIs_pay() == 1) {
                        payIconView.setImageResource(R.mipmap.book_chapter_free);
                    } else {
                        payIconView.setImageResource(R.mipmap.catalog_item_free);
                    }

                    // Without subscribe_status 1, the text names which free kind applies (6 or 7).
                    // When subscribed, it shows Unlocked if is_free_unlock is 1, otherwise the
                    // countdown.
                    if (item.getSubscribe_status() != 1) {
                        timeText.setText(mContext.getResources().getString(item.getIs_free() == 6 ? R.string.book_free_for_a_limited_time : R.string.book_free_with_ad));
                        timeText.setTextColor(mContext.getResources().getColor(nightMode ? R.color.fc_1a5666 : R.color.fc_288697));
                    } else {
                        if (item.getIs_free_unlock() == 1) {
                            timeText.setTextColor(mContext.getResources().getColor(R.color.fc_ff44db));
                            timeText.setText(mContext.getResources().getString(R.string.Unlocked));
                        } else {
                            timeText.setTextColor(mContext.getResources().getColor(nightMode ? R.color.fc_1a5666 : R.color.fc_288697));
                            timeText.setText(formatRestTime(item.getRest_unlock_time()));
                        }
                    }
                    break;
                }
                default: {
                    timeText.setVisibility(View.GONE);
                    payIconView.setImageResource(R.mipmap.book_chapter_need_pay);
                    payIconView.setVisibility((item.is_pay == 1 ? View.VISIBLE : View.GONE));
                    break;
                }
            }
        }
    }

    /**
     * 备注: 格式化剩余时间
     */
    public final String formatRestTime(long restTime) {
        // restTime is in seconds, and only the largest nonzero unit is shown: 90000 gives day 1,
        // 5400 gives hour 1, 125 gives 2 minutes. Anything under 60 seconds, including 0 or
        // negatives, returns Unlocked.
        long day = restTime / 86400;
        long hour = (restTime % 86400) / 3600;
        long min = (restTime % 86400) % 3600 / 60;
        if (day > 0) {
            return mContext.getResources().getString(R.string.free_until_day, day + "");
        } else if (hour > 0) {
            return mContext.getResources().getString(R.string.free_until_hour, hour + "");
        } else if (min <= 0) {
            return mContext.getResources().getString(R.string.Unlocked);
        } else {
            return mContext.getResources().getString(R.string.free_until_min, min + "");
        }
    }
}

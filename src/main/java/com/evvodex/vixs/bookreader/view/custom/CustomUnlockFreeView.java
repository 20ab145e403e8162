/*
 * Shows the reader's paywall panel for a locked chapter: its price, with an optional promotional
 * discount, the user's coin plus coupon balance, an unlock or recharge button, and two live
 * countdowns. The methods read the public fields chapter, bookDetail, startTime and listener, so
 * these must be set before any refresh. Many paths dereference chapter without a null check.
 * showCountDown and refreshCountDown form a loop through CountDownTask, posted on linearLayout1
 * every second. When the promotion runs out, the discount is cleared and the price and promotion
 * rows are redrawn. A click re-checks the balance and then either asks the reader activity's
 * presenter to unlock the chapter or starts a recharge.
 */
package com.evvodex.vixs.bookreader.view.custom;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.evvodex.vixs.R;
import com.evvodex.vixs.analySensor.SensorEvents;
import com.evvodex.vixs.analySensor.SensorsEntryData;
import com.evvodex.vixs.analySensor.bean.RechargeSensorsData;
import com.evvodex.vixs.bookdetail.entity.BookDetailEntity;
import com.evvodex.vixs.bookreader.activity.BookReaderNovelActivity;
import com.evvodex.vixs.bookreader.page.bean.BookChapterBean;
import com.evvodex.vixs.login.entity.UserEntity;
import com.evvodex.vixs.main.entity.OrderLocalEntity;
import com.evvodex.vixs.operation.AppConfigManager;

import d.a0.AppHelper;
import d.a0.AppUtils;

import com.evvodex.common.log.Logger;
import app.util.DebouncedClickListener;
import app.ui.binding.LinearTextGridBinding;
import app.popup.RechargePopup;
import app.user.session.UserManager;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 解锁免费阅读
 */
public class CustomUnlockFreeView extends LinearLayout {
    /**
     * Receives the milliseconds elapsed since startTime on each refresh, and -1 once when the
     * promotion expires.
     */
    public CountDownListener listener;
    public LinearTextGridBinding binding;
    public BookChapterBean chapter;
    public BookDetailEntity bookDetail;
    /**
     * Cached by hasEnoughBalance as a side effect and shown as a truncated int in textView3.
     */
    public double totalBalance;
    /**
     * Epoch milliseconds used as the reference point. Both countdowns subtract the time elapsed
     * since startTime from a remaining-seconds value held in chapter or bookDetail.
     */
    public long startTime;
    /**
     * Stored by setModeNight; this file never reads it back.
     */
    public boolean nightMode;

    public CustomUnlockFreeView(Context context) {
        super(context);

        // inflate view
        View inflate = LayoutInflater.from(context).inflate(R.layout.linear_text_grid, this, false);
        // The inflated tree becomes the only child of this view.
        this.addView(inflate);

        // id of the view that is checked last, reported if it is missing
        int missingId = R.id.button;
        TextView textView1 = inflate.findViewById(R.id.button);
        if (textView1 != null) {
            missingId = R.id.appCompatTextView;
            AppCompatTextView appCompatTextView1 = inflate.findViewById(R.id.appCompatTextView);
            if (appCompatTextView1 != null) {
                missingId = R.id.linearLayout1;
                LinearLayout linearLayout1 = inflate.findViewById(R.id.linearLayout1);
                if (linearLayout1 != null) {
                    // The inflated root is passed to the binding both as its root and as one of
                    // its layout fields.
                    LinearLayout rootLayout = (LinearLayout) inflate;
                    missingId = R.id.linearLayout2;
                    LinearLayout linearLayout2 = inflate.findViewById(R.id.linearLayout2);
                    if (linearLayout2 != null) {
                        missingId = R.id.linearLayout3;
                        LinearLayout linearLayout3 = inflate.findViewById(R.id.linearLayout3);
                        if (linearLayout3 != null) {
                            missingId = R.id.firstLabel;
                            TextView textView2 = inflate.findViewById(R.id.firstLabel);
                            if (textView2 != null) {
                                missingId = R.id.textView3_3;
                                TextView textView3 = inflate.findViewById(R.id.textView3_3);
                                if (textView3 != null) {
                                    missingId = R.id.textView4_3;
                                    TextView textView4 = inflate.findViewById(R.id.textView4_3);
                                    if (textView4 != null) {
                                        missingId = R.id.textView5_2;
                                        TextView textView5 = inflate.findViewById(R.id.textView5_2);
                                        if (textView5 != null) {
                                            missingId = R.id.appCompatTextView1;
                                            AppCompatTextView appCompatTextView2 = inflate.findViewById(R.id.appCompatTextView1);
                                            if (appCompatTextView2 != null) {
                                                missingId = R.id.textView6;
                                                TextView textView6 = inflate.findViewById(R.id.textView6);
                                                if (textView6 != null) {
                                                    missingId = R.id.textView7;
                                                    TextView textView7 = inflate.findViewById(R.id.textView7);
                                                    if (textView7 != null) {
                                                        missingId = R.id.textView8;
                                                        TextView textView8 = inflate.findViewById(R.id.textView8);
                                                        if (textView8 != null) {
                                                            // The binding receives the views in the exact order
                                                            // they were looked up, with rootLayout given twice.
                                                            binding = new LinearTextGridBinding(rootLayout, textView1,
                                                                    appCompatTextView1, linearLayout1, rootLayout,
                                                                    linearLayout2, linearLayout3, textView2, textView3,
                                                                    textView4, textView5, appCompatTextView2, textView6,
                                                                    textView7, textView8);

                                                            // The bound layout is sized to the full screen
                                                            // width, wraps its height, and is pushed to the
                                                            // bottom.
                                                            LayoutParams params = new LayoutParams(AppHelper.getScreenWidth(), LayoutParams.WRAP_CONTENT);
                                                            params.gravity = Gravity.BOTTOM;
                                                            binding.linearLayout1.setLayoutParams(params);
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup failed. missingId names the view that was checked last,
        // which is the one that is missing.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the coins the chapter costs now. promotion_discount is the percentage of the price
     * that is paid: 80 shows as 20% off in refreshPromotion. With a discount, the product is
     * divided by 100 and rounded up, so coin 33 and discount 75 give 2475 / 100 = 24.75, which
     * becomes 25. Without a discount, the coin value is rounded to the nearest whole number.
     */
    private long getRealCost() {
        if (bookDetail != null && bookDetail.getPromotion_discount() > 0) {
            //商品价格*折扣价格/100
            BigDecimal price = new BigDecimal(chapter.getCoin());
            BigDecimal discount = new BigDecimal(bookDetail.getPromotion_discount());
            BigDecimal rate = new BigDecimal(100);
            BigDecimal divide = price.multiply(discount).divide(rate, 0, RoundingMode.CEILING);
            return divide.longValue();
        }
        long realCost = Math.round(chapter.getCoin());
        return realCost;
    }

    /**
     * isTask is true when showCountDown calls this method and false when CountDownTask calls it.
     * So each tick runs the refresh twice: the task refreshes and calls showCountDown, which
     * refreshes again and posts the next task.
     */
    public final void refreshCountDown(boolean isTask) {
        if (binding == null) return;
        // 购买章节倒计时
        if (chapter.getRest_unlock_time() > 0) {
            // Remaining time is the rest seconds in milliseconds minus the time elapsed since
            // startTime, clamped at 0. Rest 90061 s at elapsed 0 splits into 1 day, 1 h, 1 m and 1
            // s.
            long butUnLockTime = Math.max(0L, chapter.getRest_unlock_time() * DateUtils.SECOND_IN_MILLIS
                    - (System.currentTimeMillis() - startTime));
            long day = butUnLockTime / DateUtils.DAY_IN_MILLIS;
            butUnLockTime = butUnLockTime % DateUtils.DAY_IN_MILLIS;
            long h = butUnLockTime / DateUtils.HOUR_IN_MILLIS;
            butUnLockTime = butUnLockTime % DateUtils.HOUR_IN_MILLIS;
            long m = butUnLockTime / DateUtils.MINUTE_IN_MILLIS;
            butUnLockTime = butUnLockTime % DateUtils.MINUTE_IN_MILLIS;
            long s = butUnLockTime / DateUtils.SECOND_IN_MILLIS;
            String preFreeStr;
            // The format is chosen by the largest non-zero unit. Once everything reaches zero, the
            // seconds-only format shows 0.
            if (day > 0) {
                preFreeStr = getContext().getResources().getString(R.plurals.pre_free_str_2, day, h, m, s);
            } else if (h > 0) {
                preFreeStr = getContext().getResources().getString(R.plurals.pre_free_str_3, h, m, s);
            } else if (m > 0) {
                preFreeStr = getContext().getResources().getString(R.plurals.pre_free_str, m, s);
            } else {
                preFreeStr = getContext().getResources().getString(R.plurals.pre_free_str_4, s);
            }
            binding.appCompatTextView1.setText(preFreeStr);
        }

        // 促销倒计时
        if (bookDetail != null) {
            // This value is not clamped and turns negative after expiry; it is passed to
            // formatCountdown as it is.
            long promotionTime = bookDetail.getPromotion_rest_time() * DateUtils.SECOND_IN_MILLIS - (System.currentTimeMillis() - startTime);
            String promotionStr = AppHelper.formatCountdown(getContext(), promotionTime);
            binding.appCompatTextView2.setText(promotionStr);
            // Setting the discount to 0 makes this branch run once. refreshPromotion then hides
            // the promotion row and refreshUnlockInfo shows the full price. The listener is told
            // -1 before the elapsed-time callback below.
            if (promotionTime <= 0 && bookDetail.getPromotion_discount() > 0) {
                listener.onCountDown(-1L);
                bookDetail.setPromotion_discount(0);
                this.refreshPromotion();
                this.refreshUnlockInfo();
            }
        }
        // Requests a redraw that may run off the UI thread.
        binding.root.postInvalidate();

        // 回调已经过的时间
        if (listener != null)
            listener.onCountDown(System.currentTimeMillis() - startTime);
        // Only the task path continues into showCountDown, which keeps the ticks going. The true
        // path stops here, so the refresh does not recurse.
        if (!isTask) {
            Logger.INSTANCE.log("freshCountDownUI ----   showCountDown ----------------------------");
            showCountDown();
        }
    }

    /**
     * Returns true when there is no current user or no chapter. Coin and coupon strings are parsed
     * with 0.0 as the fallback and summed into totalBalance, then compared with getRealCost. For
     * example, coin "20" and coupon "5.5" make 25.5, which is less than a cost of 26, so the
     * result is false.
     */
    public final boolean hasEnoughBalance() {
        UserEntity user = UserManager.getCurrentUser();
        boolean is = true;
        if (null != user && null != chapter) {
            double coin = AppHelper.parseDouble(user.getMoney_coin(), 0.0);
            double coupon = AppHelper.parseDouble(user.getMoney_coupon(), 0.0);
            totalBalance = (coin + coupon);
            if (!(totalBalance >= getRealCost())) {
                is = false;
            }
        }
        return is;
    }

    /**
     * Calls hasEnoughBalance first, which refreshes totalBalance before textView3 displays it.
     */
    public final void refreshUnlockInfo() {
        if (this.hasEnoughBalance()) {
            binding.textView1.setText(R.plurals.text_view1);
        } else {
            binding.textView1.setText(R.plurals.text_view1_4);
        }
        // 促销购买
        if (bookDetail != null && bookDetail.getPromotion_discount() > 0) {
            binding.textView2.setVisibility(VISIBLE);
            binding.textView4.setText(Html.fromHtml(getContext().getString(R.plurals.text_view4)
                    .replace("%s", "<font color='#00C3A9'>" + getRealCost() + "</font>")));
            binding.textView2.setText(Html.fromHtml("<del>" + getContext().getString(R.plurals.text_view4)
                    .replace("%s", "<font color='#00C3A9'>" + (int) chapter.getCoin() + "</font>") + "</del>"));
            // The int cast truncates the balance, so 25.5 shows as 25.
            binding.textView3.setText("" + (int) totalBalance);
        } else {
            // The old struck-through text is cleared as well as hidden, so stale text cannot
            // reappear.
            binding.textView2.setVisibility(GONE);
            binding.textView2.setText("");
            binding.textView4.setText(Html.fromHtml(getContext().getString(R.plurals.text_view4)
                    .replace("%s", "<font color='#00C3A9'>" + getRealCost() + "</font>")));
            binding.textView3.setText("" + (int) totalBalance);
        }
        // Unlock监听
        binding.textView1.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // The click does nothing until a CountDownListener is set.
                if (listener != null) {
                    BookChapterBean unlockChapter = chapter;
                    // The balance is checked again at click time because it may have changed since
                    // the label was drawn.
                    boolean enough = hasEnoughBalance();
                    // The panel assumes its context is BookReaderNovelActivity; any other host
                    // fails with a ClassCastException on click.
                    BookReaderNovelActivity activity = (BookReaderNovelActivity) getContext();
                    if (enough) {
                        // 余额足够，直接购买章节
                        activity.presenter.unlockChapter(unlockChapter.getBook_id(), unlockChapter.getBook_name(),
                                unlockChapter.getSection_id(), "1", "" + unlockChapter.getIs_free(),
                                activity.currentPos);
                    } else {
                        // 余额不足，进入充值
                        OrderLocalEntity order = new OrderLocalEntity();
                        order.setBook_id(unlockChapter.getBook_id());
                        order.setActive_id("2");
                        order.setSection_id(unlockChapter.getSection_id());
                        order.setBook_type("1");
                        order.setChannel("readpage");

                        // Recharge analytics copy the current entry parameters from
                        // SensorsEntryData and the item fields from the presenter's book detail.
                        RechargeSensorsData data = new RechargeSensorsData();
                        data.setBook_detail_entry(SensorsEntryData.getInstance().getBookParams().getBookDetailEntry());
                        data.setSection_id(SensorsEntryData.getInstance().getBookParams().getSectionId());
                        data.setChannel_id(SensorsEntryData.getInstance().getBookParams().getChannelId());
                        data.setDiscover_column_id(SensorsEntryData.getInstance().getBookParams().getDiscoverColumnId());
                        data.setModule_sort("" + SensorsEntryData.getInstance().getBookParams().getModuleSort());
                        data.setRecharge_position(SensorEvents.RechargeEntry.reader);
                        data.setItem_type(activity.presenter.bookDetail.getSensorData().getItemType());
                        data.setItem_id(activity.presenter.bookDetail.getSensorData().getItemId());
                        data.setGenre_id(activity.presenter.bookDetail.getSensorData().getGenreId());
                        // chapterIndex is zero-based, while chapter_num is the 1-based position.
                        data.setChapter_id(activity.bookChapters.get(activity.pageController.chapterIndex).getSection_id());
                        data.setChapter_num("" + (activity.pageController.chapterIndex + 1));
                        data.setChapter_name(activity.bookChapters.get(activity.pageController.chapterIndex).getTitle());

                        AppConfigManager.AppConfigEntity config = AppConfigManager.getInstance().appConfig;
                        // When reader_charge_switch is 1, the popup opens over the reader page.
                        // Any other value or a missing config hands the order to AppUtils.startRecharge.
                        if (config != null && config.reader_charge_switch == 1) {
                            new RechargePopup(activity.mContext, order, data)
                                    .showAtLocation(activity.viewBinding.rootView, Gravity.BOTTOM, 0, 0);
                        } else {
                            AppUtils.startRecharge(activity.mContext, order, data);
                        }
                    }
                }
            }
        });
        // The bonus badge appears only when the balance is short and the chapter has a positive
        // top-up discount. For example, 10 is shown as "+10%".
        if (!this.hasEnoughBalance() && chapter.getRecharge_top_discount() > 0) {
            binding.textView5.setVisibility(VISIBLE);
            binding.textView5.setText("+" + chapter.getRecharge_top_discount() + "%");
        } else {
            binding.textView5.setVisibility(GONE);
        }

    }

    /**
     * With an active discount, the promotion row and textView6 are shown; otherwise both are
     * hidden.
     */
    public final void refreshPromotion() {
        //促销内容
        if (bookDetail != null && bookDetail.getPromotion_discount() > 0) {
            binding.linearLayout2.setVisibility(VISIBLE);
            binding.textView6.setVisibility(VISIBLE);
            // Shows the share taken off the price: promotion_discount 80 gives "20%". The
            // subtraction runs before the string concatenation.
            String discount = 100 - bookDetail.getPromotion_discount() + "%";
            Spanned promotionDiscount = Html.fromHtml(getContext().getString(R.plurals.promotion_discount)
                    .replace("%s", "<font color='#FF7119'>" + discount + "</font>"));
            binding.textView6.setText(promotionDiscount);
        } else {
            binding.linearLayout2.setVisibility(GONE);
            binding.textView6.setVisibility(GONE);
        }
    }

    /**
     * Refreshes once in task mode and then posts a new CountDownTask for one second later. Each
     * call adds one pending task.
     */
    public final void showCountDown() {
        hashCode();
        refreshCountDown(true);
        binding.linearLayout1.postDelayed(new CountDownTask(this), 1000);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        binding.linearLayout1.removeCallbacks(null);
        super.onDetachedFromWindow();
    }

    /**
     * Records the mode and flips the selected state of linearLayout1.
     */
    public void setModeNight(boolean nightMode) {
        this.nightMode = nightMode;
        binding.linearLayout1.setSelected(nightMode);
    }

    /**
     * Callback for the countdown: the time passed is either the elapsed milliseconds or -1 when
     * the promotion ends.
     */
    public interface CountDownListener {
        void onCountDown(long time);
    }
}

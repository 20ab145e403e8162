/*
 * Shows a non-cancelable recharge offer dialog with a ten-minute countdown. Callers set activity
 * and rechargeEntity before the dialog is shown. onCreate inflates the layout, sizes the window
 * and wires the close and recharge buttons. It then either schedules a dismissal when no entity is
 * set, or calls enter to fill in the prices, discount and tips and start the timer. Tapping
 * recharge passes the entity to redeemListener without closing the dialog. The close button and
 * the end of the timer both go through dismiss, which stops the timer first.
 */
package com.evvodex.vixs.bookreader.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.evvodex.common.log.Logger
import com.evvodex.common.utils.OnNoDoubleClickListener
import com.evvodex.common.utils.view.SizeUtil
import com.evvodex.vixs.R
import com.evvodex.vixs.databinding.DialogShortCancelRechargeBinding
import com.evvodex.vixs.main.entity.RechargeEntity
import com.evvodex.vixs.utils.AssetsUtil

class ShortCancelRechargeDialog(context: Context) : Dialog(context) {

    /**
     * Stays null until onCreate inflates it, which is why the timer callbacks reach it through
     * safe calls.
     */
    var binding: DialogShortCancelRechargeBinding? = null
    var redeemListener: RedeemListener? = null
    /**
     * Created and started in enter, and cancelled and cleared in dismiss.
     */
    var countDownTimer: CountDownTimer? = null
    var rechargeEntity: RechargeEntity? = null
    /**
     * Read only when rechargeEntity is non-null, so it must be assigned before show in that case
     * or onCreate throws.
     */
    lateinit var activity: FragmentActivity

    /**
     * Cancels and clears the timer before closing so no further ticks or finish callbacks arrive.
     * When the dialog is not showing, such as on a repeated call, it only logs.
     */
    override fun dismiss() {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
        countDownTimer = null
        if (isShowing) {
            super.dismiss()
        } else {
            Logger.log("RedeemDialog dismiss fail")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogShortCancelRechargeBinding.inflate(layoutInflater, null, false)
        setContentView(binding!!.root)
        val window = window
        // Outside taps and the back key do not close the dialog, leaving the close button and the
        // timer's end as the ways out.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        if (window != null) {
            val decorView = window.decorView
            val params = window.attributes
            // 300 dp is converted to pixels for a fixed width, while the height follows the
            // content.
            params.width = SizeUtil.dpToPx(300f)
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.CENTER
            val rect = Rect()
            decorView.getWindowVisibleDisplayFrame(rect)
            window.attributes = params
            // A transparent window background lets the layout's own shape show without the default
            // dialog frame.
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }

        binding!!.shortCancelRechargeClose.setOnClickListener(object : OnNoDoubleClickListener() {
            override fun onNoDoubleClick() {
                dismiss()
            }
        })
        binding!!.shortCancelRechargeBtn.setOnClickListener(object : OnNoDoubleClickListener() {
            override fun onNoDoubleClick() {
                if (redeemListener != null) {
                    redeemListener!!.onRecharge(rechargeEntity)
                }
            }
        })

        if (rechargeEntity == null) {
            // Posting defers dismiss until show has finished, so the isShowing check in dismiss
            // passes instead of only logging.
            binding!!.root.post { dismiss() }
            return
        }

        enter(activity, rechargeEntity!!)
    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    private fun enter(activity: FragmentActivity, rechargeEntity: RechargeEntity) {
        val offerInfo = rechargeEntity.offer_info
        binding?.shortCancelRechargeTitle?.run {
            text = rechargeEntity.vip_info?.vipIntro
            typeface = Typeface.createFromAsset(
                activity.assets, "font/SF-Pro-Italic.ttf"
            )
            paintFlags = paintFlags or Paint.FAKE_BOLD_TEXT_FLAG
            // The gradient runs from x=0 to the measured text width. Because positions is null,
            // the four colors are spread evenly at 0, 1/3, 2/3 and 1. The lighter color peaks a
            // third of the way across, and the last third is solid because its two stops are
            // equal.
            paint.shader = LinearGradient(
                0f, 0f,
                paint.measureText(text.toString()), 0f,
                intArrayOf(
                    resources.getColor(R.color.c_b9303f),
                    resources.getColor(R.color.c_fda18f),
                    resources.getColor(R.color.c_b9303f),
                    resources.getColor(R.color.c_b9303f)
                ),
                null, Shader.TileMode.CLAMP
            )
        }
        binding?.run {
            // 折扣数字类型化
            shortCancelRechargeDiscount.typeface = AssetsUtil.getDINBoldTypeface(activity)
            shortCancelRechargeOff.typeface = Typeface.createFromAsset(
                activity.assets, "font/D-DIN-PRO-800-ExtraBold.otf"
            )
            shortCancelRechargeSymbol.typeface = Typeface.createFromAsset(
                activity.assets, "font/D-DIN-PRO-800-ExtraBold.otf"
            )
            shortCancelRechargeBtn.run {
                typeface = Typeface.createFromAsset(
                    activity.assets, "font/SF-Pro.ttf"
                )
                paintFlags = paintFlags or Paint.FAKE_BOLD_TEXT_FLAG
            }

            // A non-empty store_price is shown as it is. Only when it is null or empty is the
            // price built from symbol plus money_local.
            if (TextUtils.isEmpty(rechargeEntity.store_price)) {
                shortCancelRechargePrice.text = rechargeEntity.symbol + rechargeEntity.money_local
            } else {
                shortCancelRechargePrice.text = rechargeEntity.store_price
            }

            // The discount applies only when offer_type is non-zero and offerCanUse is 1. A null
            // offerInfo makes the comparison false, so offerInfo is non-null inside the isDiscount
            // branch below.
            val isDiscount = if (
                rechargeEntity.offer_type != 0 &&
                offerInfo?.offerCanUse == 1
            ) {
                true
            } else {
                false
            }

            shortCancelRechargePriceOriginal.visibility = if (isDiscount) View.VISIBLE else View.GONE

            if (isDiscount) {
                // The original price prefers store_price_original and falls back to symbol plus
                // baseMoneyUsd.
                if (TextUtils.isEmpty(rechargeEntity.store_price_original)) {
                    offerInfo?.run {
                        shortCancelRechargePriceOriginal.text = rechargeEntity.symbol + this.baseMoneyUsd.toString()
                    }
                } else {
                    offerInfo?.run {
                        shortCancelRechargePriceOriginal.text = rechargeEntity.store_price_original
                    }
                }
                shortCancelRechargePriceOriginal.paintFlags = shortCancelRechargePriceOriginal.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG // 添加删除线
            }

            // 折扣率
            shortCancelRechargeDiscount.text = offerInfo?.rateOff?.toString() ?: ""

            // The tag selects a template whose two placeholders receive the offer price and the
            // base price, each prefixed with symbol. Tags other than month, year and week leave
            // the tips text as the layout set it.
            rechargeEntity.vip_tag?.run {
                when (this) {
                    "month" -> {
                        shortCancelRechargeTips.text = activity.resources.getString(R.string.vip_month_instead_of_one_month)
                            .format(
                                rechargeEntity.symbol + offerInfo?.offerPrice.toString(),
                                rechargeEntity.symbol + offerInfo?.baseMoneyUsd.toString()
                            )
                    }

                    "year" -> {
                        shortCancelRechargeTips.text = activity.resources.getString(R.string.vip_year_instead_of_months)
                            .format(
                                rechargeEntity.symbol + offerInfo?.offerPrice.toString(),
                                rechargeEntity.symbol + offerInfo?.baseMoneyUsd.toString()
                            )
                    }

                    "week" -> {
                        shortCancelRechargeTips.text = activity.resources.getString(R.string.vip_week_instead_of_one_week)
                            .format(
                                rechargeEntity.symbol + offerInfo?.offerPrice.toString(),
                                rechargeEntity.symbol + offerInfo?.baseMoneyUsd.toString()
                            )
                    }
                }
            }

            // Runs for 600,000 ms and ticks every 1,000 ms. For example, 599000 ms left gives 599
            // s, which is hour 0, minute 9 and sec 59, shown as 00, 09 and 59. The hour never
            // exceeds 0 for this duration.
            countDownTimer = object : CountDownTimer(10 * 60 * 1000, 1000) {
                @SuppressLint("SetTextI18n")
                override fun onTick(millisUntilFinished: Long) {
                    val second = millisUntilFinished / 1000
                    val hour = (second / 3600).toInt()
                    val minute = (second % 3600 / 60).toInt()
                    val sec = (second % 60).toInt()
                    binding?.run {
                        shortCancelRechargeTimeHour.text = if (hour < 10) "0$hour" else hour.toString()
                        shortCancelRechargeTimeMinute.text = if (minute < 10) "0$minute" else minute.toString()
                        shortCancelRechargeTimeSecond.text = if (sec < 10) "0$sec" else sec.toString()
                    }
                }

                // Closes the dialog when the countdown ends. dismiss then clears the finished
                // timer.
                override fun onFinish() {
                    dismiss()
                }
            }
            countDownTimer!!.start()
        }
    }

    /**
     * Implemented by the caller to act on the recharge tap. It receives the rechargeEntity field
     * as it is when the button is tapped.
     */
    interface RedeemListener {
        fun onRecharge(rechargeEntity: RechargeEntity?)
    }
}

/*
 * Shows a centred dialog that cannot be cancelled and presents a trial VIP offer taken from a
 * RechargeEntity, with a gradient-styled title and a price line picked by the offer's vip_tag. The
 * main button works in one of two modes. When userCenter is true, the dialog starts a purchase
 * through its own PayManager. Otherwise it hands the entity to redeemListener. In the first mode,
 * onCreate builds the PayManager last: it gives it an order template and analytics data, sets a
 * callback object, then connects it. Every callback first hides the loading dialog the button
 * opened, then shows a result, toast or follow-up dialog. taskCoin is shared state: the
 * subscription order callback stores it and the result-dismissed callback reads it. dismiss
 * disconnects the manager.
 */
package com.evvodex.vixs.bookreader.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import com.evvodex.common.app.FastManager
import com.evvodex.common.event.BusManager
import com.evvodex.common.log.Logger
import com.evvodex.common.utils.DataUtils
import com.evvodex.common.utils.OnNoDoubleClickListener
import com.evvodex.common.utils.view.SizeUtil
import com.evvodex.common.utils.view.ToastUtils
import com.evvodex.common.widget.LoadDialog
import com.evvodex.vixs.R
import com.evvodex.vixs.analytics.analySensor.bean.RechargeSensorsData
import com.evvodex.vixs.databinding.DialogShortFreeRechargeBinding
import com.evvodex.vixs.dialog.VIPPopDialog
import com.evvodex.vixs.login.LoginRewardDialog
import com.evvodex.vixs.main.entity.OrderLocalEntity
import com.evvodex.vixs.main.entity.PayServiceEntity
import com.evvodex.vixs.main.entity.RechargeEntity
import com.evvodex.vixs.main.event.JumpEvent
import com.evvodex.vixs.main.event.JumpType
import com.evvodex.vixs.pay.PayManager
import com.evvodex.vixs.utils.LoginRewardDialogUtils
import com.evvodex.vixs.utils.UserUtils

/**
 * activity supplies the assets, resources and supportFragmentManager used throughout.
 * rechargeEntity may be null. userCenter chooses between buying inside this dialog and delegating
 * to redeemListener.
 */
class ShortFreeRechargeDialog(
    private val activity: FragmentActivity,
    private val rechargeEntity: RechargeEntity?,
    private val userCenter: Boolean
) : Dialog(activity) {
    /**
     * Assigned in onCreate, so touching it before the dialog is created throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogShortFreeRechargeBinding
    /**
     * Non-null only in userCenter mode, and only after the end of onCreate. The callbacks below
     * dereference it with !!, so they rely on this assignment having happened.
     */
    private var payManager: PayManager? = null
    /**
     * Created lazily on the first purchase click and reused on later clicks. hideLoading closes
     * it.
     */
    private var loadDialog: LoadDialog? = null
    /**
     * Order template for this dialog, with channel "user_center" and active_id "2".
     * onPayLaunchFailed reads its item_type because that callback receives no order.
     */
    private var orderLocalEntity: OrderLocalEntity? = null
    private var sensorsData: RechargeSensorsData? = null
    /**
     * Set only for subscription orders whose item_type is neither "6" nor "7". onResultDismissed
     * reads it for item types "2" and "5" to decide whether to show the VIP reward popup.
     */
    private var taskCoin: String? = null

    /**
     * Used only when userCenter is false. It receives the constructor's entity as is, which may be
     * null.
     */
    fun interface RedeemListener {
        fun onRedeem(rechargeEntity: RechargeEntity?)
    }

    /**
     * If left null while userCenter is false, the main button does nothing.
     */
    var redeemListener: RedeemListener? = null


    /**
     * Disconnects the PayManager before closing, so every exit path releases it. This covers the
     * close button, a null entity, onRetryOrder and onResultDismissed.
     */
    override fun dismiss() {
        if (payManager != null) {
            payManager!!.disconnect()
        }
        super.dismiss()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent. Width, height and gravity therefore come from the window
        // attributes set below, not from the layout root.
        val root = layoutInflater.inflate(R.layout.dialog_short_free_recharge, null, false)

        binding = DialogShortFreeRechargeBinding.bind(root)
        setContentView(root)

        val window = window
        // Both outside taps and back are disabled. The dialog closes only through the close button
        // or the code paths that call dismiss.
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        if (window != null) {
            val decorView = window.decorView
            val params = window.attributes
            // 300dp is converted to pixels, so the width stays the same physical size on every
            // screen density. Height follows the content.
            params.width = SizeUtil.dp2px(300f)
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.CENTER
            val displayFrame = Rect()
            decorView.getWindowVisibleDisplayFrame(displayFrame)
            window.attributes = params
            // Removes the default dialog background, so only the inflated layout's own drawing is
            // visible around the content.
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }
        binding.shortFreeRechargeClose.setOnClickListener(object : OnNoDoubleClickListener() {
            override fun onNoDoubleClick() {
                dismiss()
            }
        })

        binding.shortFreeRechargeBtn.setOnClickListener(object : OnNoDoubleClickListener() {
            override fun onNoDoubleClick() {
                // In userCenter mode the purchase runs here. Its outcome comes back asynchronously
                // through the payCallBack set up at the end of onCreate.
                if (userCenter) {
                    if (loadDialog == null) {
                        loadDialog = FastManager.getInstance().loadingDialog.getLoadingDialog(activity)
                    }
                    // Shows the spinner only if it is not already up, so repeated purchases do not
                    // stack loading dialogs.
                    if (!loadDialog!!.dialog!!.isShowing) {
                        loadDialog?.show()
                    }
                    if (payManager != null) {
                        // Starts the purchase with the constructor's entity.
                        payManager!!.startPurchase(rechargeEntity)
                    }
                    if (payManager != null) {
                        PayManager.buildLoadEventData()
                    }
                } else {
                    // Delegates redemption to the caller, which decides what to do with the offer.
                    redeemListener?.onRedeem(rechargeEntity)
                }
            }

        })


        // A null entity dismisses at once and skips all text and styling. Execution still
        // continues to the userCenter block below.
        if (rechargeEntity == null) {
            dismiss()
        } else {
            // A null vip_info leaves the title text null.
            binding.shortFreeRechargeTitle.text = rechargeEntity.vip_info?.vipIntro

            binding.shortFreeRechargeTitle.typeface = Typeface.createFromAsset(activity.assets, "font/SF-Pro-Italic.ttf")
            binding.shortFreeRechargeTitle.paintFlags = binding.shortFreeRechargeTitle.paintFlags or Paint.FAKE_BOLD_TEXT_FLAG
            // The gradient spans the measured width of the title text, so it must be built after
            // the text is set. The four colours have null positions, so they are spaced evenly.
            // For a title measuring 240px the stops fall at 0, 80, 160 and 240px. CLAMP repeats
            // the edge colours beyond that width.
            binding.shortFreeRechargeTitle.paint.shader = LinearGradient(
                0f, 0f, binding.shortFreeRechargeTitle.paint.measureText(
                    binding.shortFreeRechargeTitle.text.toString()
                ), 0f,
                intArrayOf(
                    binding.shortFreeRechargeTitle.resources.getColor(R.color.colorPrimary),
                    binding.shortFreeRechargeTitle.resources.getColor(R.color.color_FFF1C9),
                    binding.shortFreeRechargeTitle.resources.getColor(R.color.colorPrimary),
                    binding.shortFreeRechargeTitle.resources.getColor(R.color.colorPrimary),
                ), null, Shader.TileMode.CLAMP
            )

            // The second title gets the same italic asset font and fake-bold flag as the first,
            // but no gradient.
            binding.shortFreeRechargeTitle2.typeface = Typeface.createFromAsset(activity.assets, "font/SF-Pro-Italic.ttf")
            binding.shortFreeRechargeTitle2.paintFlags = binding.shortFreeRechargeTitle2.paintFlags or Paint.FAKE_BOLD_TEXT_FLAG


            // Each call loads a new Typeface from assets. Nothing caches the fonts between views.
            binding.shortFreeTips1.typeface = Typeface.createFromAsset(activity.assets, "font/SF-Pro.ttf")
            binding.shortFreeTips2.typeface = Typeface.createFromAsset(activity.assets, "font/SF-Pro.ttf")


            // The button gets the regular asset font plus fake bold, matching the titles' weight
            // treatment.
            binding.shortFreeRechargeBtn.typeface = Typeface.createFromAsset(activity.assets, "font/SF-Pro.ttf")
            binding.shortFreeRechargeBtn.paintFlags = binding.shortFreeRechargeBtn.paintFlags or Paint.FAKE_BOLD_TEXT_FLAG


            // FIT_XY stretches the image to the view bounds without keeping its aspect ratio.
            binding.shortFreeRechargeLav.scaleType = ImageView.ScaleType.FIT_XY


            // Each tag fills a format string with the trial value and the symbol joined to the
            // base price. For example, symbol "$" and baseMoneyUsd 9.99 give "$9.99". Any other
            // tag leaves the tips text as the layout defines it.
            when (rechargeEntity.vip_tag) {
                "month" -> binding.shortFreeRechargeTips.text =
                    java.lang.String.format(
                        activity.resources.getString(R.string.page_vip_year_trial_price),
                        rechargeEntity.offer_info?.offerTrial.toString(),
                        rechargeEntity.symbol + rechargeEntity.offer_info?.baseMoneyUsd.toString()
                    )

                "year" -> binding.shortFreeRechargeTips.text =
                    java.lang.String.format(
                        activity.resources.getString(R.string.page_vip_month_trial_price),
                        rechargeEntity.offer_info?.offerTrial.toString(),
                        rechargeEntity.symbol + rechargeEntity.offer_info?.baseMoneyUsd.toString()
                    )

                "week" -> binding.shortFreeRechargeTips.text =
                    java.lang.String.format(
                        activity.resources.getString(R.string.page_vip_year_trial_price),
                        rechargeEntity.offer_info?.offerTrial.toString(),
                        rechargeEntity.symbol + rechargeEntity.offer_info?.baseMoneyUsd.toString()
                    )
            }
        }

        // The order template, analytics data and callbacks are all attached before connect. This
        // way the manager is fully configured before it can report anything.
        if (userCenter) {
            orderLocalEntity = OrderLocalEntity()
            // onRetryOrder compares the channel with "readpage", so orders from this dialog take
            // the branch that posts the TASK jump event.
            orderLocalEntity!!.channel = "user_center"
            sensorsData = RechargeSensorsData()
            sensorsData!!.recharge_position = "reader"
            orderLocalEntity!!.active_id = "2"
            val manager = PayManager()
            manager.orderEntity = orderLocalEntity
            manager.rechargeSensorsData = sensorsData
            // Every callback starts with hideLoading, closing the spinner opened by the purchase
            // button whatever the outcome.
            manager.payCallBack = object : PayManager.PayCallBack {
                override fun onServiceOrderCreated(
                    orderLocalEntity: OrderLocalEntity?,
                    payServiceEntity: PayServiceEntity
                ) {
                    hideLoading()
                    // When the returned order has a non-empty agent_id, a reward dialog showing
                    // task_coin replaces the result screen entirely.
                    if (!TextUtils.isEmpty(orderLocalEntity?.agent_id)) {
                        payManager!!.showRewardDialog(
                            activity.supportFragmentManager,
                            activity.resources.getString(R.string.page_tasks_claim_reward),
                            payServiceEntity.task_coin,
                            activity.resources.getString(R.string.page_got_it)
                        )
                    } else if ("1".equals(payServiceEntity.is_subscription)) {
                        // Subscription results choose the expiry by item_type: "6" shows
                        // read_vip_expires, "7" shows short_vip_expires, and any other type uses
                        // result type 4 with vip_expires.
                        if (orderLocalEntity!!.item_type == "6") {
                            payManager!!.showPayResult(
                                activity.supportFragmentManager, 1,
                                orderLocalEntity.item_type,
                                DataUtils.stripDecimalZeros(payServiceEntity.coin),
                                DataUtils.stripDecimalZeros(payServiceEntity.coupon),
                                payServiceEntity.read_vip_expires
                            )
                        } else if (orderLocalEntity.item_type == "7") {
                            payManager!!.showPayResult(
                                activity.supportFragmentManager, 1,
                                orderLocalEntity.item_type,
                                DataUtils.stripDecimalZeros(payServiceEntity.coin),
                                DataUtils.stripDecimalZeros(payServiceEntity.coupon),
                                payServiceEntity.short_vip_expires
                            )
                        } else {
                            // Saved for onResultDismissed, which opens the VIP popup when this
                            // coin value is non-zero.
                            taskCoin = payServiceEntity.task_coin
                            payManager!!.showPayResult(
                                activity.supportFragmentManager, 4,
                                orderLocalEntity.item_type,
                                DataUtils.stripDecimalZeros(payServiceEntity.coin),
                                "",
                                payServiceEntity.vip_expires
                            )
                            // Updates the locally stored VIP state from the server's response.
                            // Later checks such as UserUtils.isVip then see the new status.
                            UserUtils.updateVipInfo(
                                payServiceEntity.is_vip,
                                payServiceEntity.vip_title,
                                payServiceEntity.vip_expires
                            )
                        }
                    } else {
                        // Non-subscription orders show result type 1 with coin, coupon and
                        // read_vip_expires.
                        if (orderLocalEntity!!.item_type == "4") {
                            payManager!!.showPayResult(
                                activity.supportFragmentManager, 1,
                                orderLocalEntity.item_type,
                                DataUtils.stripDecimalZeros(payServiceEntity.coin),
                                DataUtils.stripDecimalZeros(payServiceEntity.coupon),
                                payServiceEntity.read_vip_expires
                            )
                        } else {
                            payManager!!.showPayResult(
                                activity.supportFragmentManager, 1,
                                orderLocalEntity.item_type,
                                DataUtils.stripDecimalZeros(payServiceEntity.coin),
                                DataUtils.stripDecimalZeros(payServiceEntity.coupon),
                                payServiceEntity.read_vip_expires
                            )
                        }
                    }
                }

                // Shows a toast first, then result type 1 for item type "1" using money_coin and
                // money_coupon rather than coin and coupon.
                override fun onPaySuccess(payServiceEntity: PayServiceEntity) {
                    hideLoading()
                    ToastUtils.showText(
                        0,
                        activity.resources.getString(R.string.page_pur_successfully)
                    )
                    payManager!!.showPayResult(
                        activity.supportFragmentManager, 1, "1",
                        DataUtils.stripDecimalZeros(payServiceEntity.money_coin),
                        DataUtils.stripDecimalZeros(payServiceEntity.money_coupon),
                        null
                    )
                }

                // An order flagged isVip "1" gets result type 5. Every other order gets type 0.
                override fun onPayError(orderEntity: OrderLocalEntity, code: String?) {
                    hideLoading()
                    if ("1".equals(orderEntity.isVip)) {
                        payManager!!.showPayResult(
                            activity.supportFragmentManager, 5,
                            orderEntity.item_type,
                            null,
                            null,
                            null
                        )
                    } else {
                        //普通充值
                        payManager!!.showPayResult(
                            activity.supportFragmentManager, 0,
                            orderEntity.item_type,
                            null,
                            null,
                            null
                        )
                    }
                }

                // Shows failure type 0, passing an empty string rather than null as the expiry.
                override fun onPayAborted(order: OrderLocalEntity) {
                    hideLoading()
                    payManager!!.showPayResult(
                        activity.supportFragmentManager, 0,
                        order.item_type, null,
                        null,
                        ""
                    )
                }

                // No order is passed in here, so the dialog's own template supplies item_type.
                override fun onPayLaunchFailed() {
                    hideLoading()
                    payManager!!.showPayResult(
                        activity.supportFragmentManager, 0,
                        orderLocalEntity!!.item_type, null,
                        null,
                        null
                    )
                }

                // Cancelling only shows a toast. The offer dialog stays open so the user can try
                // again.
                override fun onPayCancel() {
                    hideLoading()
                    ToastUtils.showResText(R.string.pay_fail, 0)
                }

                override fun onRecoverFailed() {
                    hideLoading()
                    ToastUtils.showText(0, activity.resources.getString(R.string.on_pay_failed_toast))
                }

                // A purchase already in progress is reported by a toast. No result screen is
                // opened.
                override fun onPayInProgress() {
                    hideLoading()
                    ToastUtils.showResText(R.string.need_trap_consume, 0)
                }

                // Posts the TASK jump unless the order came from the "readpage" channel. The
                // dialog is dismissed in every case, including a null order.
                override fun onRetryOrder(orderEntity: OrderLocalEntity?) {
                    hideLoading()
                    if (orderEntity != null && orderEntity.channel != "readpage") {
                        BusManager.getBus().post(JumpEvent(JumpType.TASK))
                    }
                    dismiss()
                }

                // Runs after the result screen closes. Item types "2" and "5" may open a VIP
                // popup. Any other type may open the login reward dialog.
                override fun onResultDismissed(order: OrderLocalEntity) {

                    Logger.debug("onFinishPage到这里了")
                    if ("2" == order.item_type || "5" == order.item_type) {
                        if (!TextUtils.isEmpty(taskCoin)) {
                            if (taskCoin!!.toDouble() != 0.0) {
                                val vipDialog = VIPPopDialog.newInstance(taskCoin)
                                vipDialog.listener = VIPPopDialog.OnClickListener {
                                    // The cast requires the host activity to be an
                                    // AppCompatActivity, otherwise it throws ClassCastException.
                                    LoginRewardDialogUtils.showRechargeLoginDialog(
                                        activity as AppCompatActivity,
                                        object : LoginRewardDialog.LoginRewardListener {
                                            // Closes the VIP popup, then routes to DETAILS if the
                                            // user is now VIP or to VIP otherwise.
                                            override fun onDismiss() {
                                                vipDialog.dismiss()
                                                if (UserUtils.isVip()) {
                                                    BusManager.getBus()
                                                        .post(JumpEvent(JumpType.DETAILS))
                                                } else {
                                                    BusManager.getBus()
                                                        .post(JumpEvent(JumpType.VIP))
                                                }
                                            }
                                        })
                                }
                                vipDialog.show(activity.supportFragmentManager, "vip")
                            }
                        }
                    } else {
                        // Verified users get the login reward dialog, with a listener tied to this
                        // dialog. Unverified users just have the dialog closed.
                        if (UserUtils.isIdentityVerified()) {
                            LoginRewardDialogUtils.showRechargeLoginDialog(
                                activity as AppCompatActivity,
                                ShortFreeRechargeDismissListener(this@ShortFreeRechargeDialog, 0)
                            )
                        } else {
                            dismiss()
                        }
                    }
                }
            }
            // Connects first, then stores the manager. Only from this point do the button and
            // dismiss see a non-null payManager.
            manager.connect(activity)
            this.payManager = manager
        }

    }



    /**
     * Does nothing if no purchase was ever started, because the loading dialog is created only on
     * the first click.
     */
    private fun hideLoading() {
        if (loadDialog != null) {
            loadDialog?.dismiss()
        }
    }
}

/*
 * Shows a bottom-anchored recharge sheet that lists coin items, payment methods, a gold VIP card
 * and banner offers, and sends the chosen item into PayManager. Each show() requests the item list
 * for this position, stores the reply in rechargeData, and refreshContent() passes it to the
 * payment-method row, the coin grid and the banner, applying store prices first when the billing
 * backend allows. Purchase paths point payManager at an order entity and a sensors record, then
 * start the purchase. PayManager reports back through one callback object that closes the loading
 * dialog and picks a result dialog. A close tap can be held back once per showing by a redeem
 * popup or a task popup, and dismiss() resets those flags.
 */
package com.evvodex.vixs.bookreader.view

import android.app.Dialog
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.evvodex.common.app.FastManager
import com.evvodex.common.event.BusManager
import com.evvodex.common.http.ViseHttp
import com.evvodex.common.http.callback.ACallback
import com.evvodex.common.log.Logger
import com.evvodex.common.utils.DataUtils
import com.evvodex.common.utils.LanguageType
import com.evvodex.common.utils.OnNoDoubleClickListener
import com.evvodex.common.utils.SPUtils
import com.evvodex.common.utils.assist.DateUtil
import com.evvodex.common.utils.convert.NumberUtil
import com.evvodex.common.utils.view.SizeUtil
import com.evvodex.common.utils.view.ToastUtils
import com.evvodex.common.widget.LoadDialog
import com.evvodex.vixs.R
import com.evvodex.vixs.analytics.analySensor.SensorsPool
import com.evvodex.vixs.analytics.analySensor.bean.RechargeSensorsData
import com.evvodex.vixs.bookreader.adpter.UnlockRechargeAdapter
import com.evvodex.vixs.bookreader.page.ContentUtil
import com.evvodex.vixs.bookreader.refactor.manager.UnlockManager
import com.evvodex.vixs.bookreader.refactor.view.GoldVipView
import com.evvodex.vixs.bookreader.refactor.view.UnlockVipBannerAdapter
import com.evvodex.vixs.databinding.DialogReadRechargeBinding
import com.evvodex.vixs.dialog.VIPPopDialog
import com.evvodex.vixs.entity.BaseTr
import com.evvodex.vixs.googleservice.GoogleProxy
import com.evvodex.vixs.googleservice.PriceQuerier
import com.evvodex.vixs.main.activity.VIPActivity
import com.evvodex.vixs.main.adapter.PayAdapter
import com.evvodex.vixs.main.entity.AdvertEntity
import com.evvodex.vixs.main.entity.OrderLocalEntity
import com.evvodex.vixs.main.entity.PayServiceEntity
import com.evvodex.vixs.main.entity.RechargeDataEntity
import com.evvodex.vixs.main.entity.RechargeEntity
import com.evvodex.vixs.main.event.JumpEvent
import com.evvodex.vixs.main.event.JumpType
import com.evvodex.vixs.pay.ErrorOderUtils
import com.evvodex.vixs.pay.GooglePay
import com.evvodex.vixs.pay.PayManager
import com.evvodex.vixs.utils.AssetsUtil
import com.evvodex.vixs.utils.LanguageUtil
import com.evvodex.vixs.utils.LoginRewardDialogUtils
import com.evvodex.vixs.utils.PayUtils
import com.evvodex.vixs.utils.UserUtils
import com.evvodex.vixs.widget.SpaceItemDecoration
import com.android.billingclient.api.ProductDetails
import com.google.gson.Gson
import com.zhpan.bannerview.BannerViewPager

/**
 * position is sent as the request parameter for the item list and, when no entities were handed
 * in, also picks the default analytics position and active_id; rechargeData may start null, and
 * then nothing is drawn until the request in show() succeeds.
 */
class RechargeDialog(
    private val activity: FragmentActivity,
    private val showVipPanel: Boolean,
    private val position: String,
    private var rechargeData: RechargeDataEntity?
) : Dialog(activity, R.style.dialog_no_title_full_screen) {

    private lateinit var binding: DialogReadRechargeBinding
    private lateinit var bannerAdapter: UnlockVipBannerAdapter
    private lateinit var rechargeAdapter: UnlockRechargeAdapter
    private lateinit var payAdapter: PayAdapter
    /**
     * Set only by a subscription order whose item_type is not "6"; onResultDismissed reads it to
     * decide whether to offer the VIP popup.
     */
    private var taskCoin: String? = null
    /**
     * Base order for normal purchases; the redeem path pays with a Gson copy, so this object keeps
     * its own active_id.
     */
    private var orderLocalEntity: OrderLocalEntity? = null
    private var sensorsData: RechargeSensorsData? = null
    private var loadDialog: LoadDialog? = null
    /**
     * First banner item with retain 3 from the latest topList; while it is null, the close button
     * shows no redeem popup and no redeem item is added to the banner.
     */
    private var redeemEntity: RechargeEntity? = null

    private lateinit var payManager: PayManager

    /**
     * Index into rechargeData.methods whose list fills the coin grid; loadRechargeItems resets it
     * to DEFAULT_INDEX when methods is missing, empty or shorter than this index.
     */
    private var selectedPayIndex: Int = DEFAULT_INDEX
    /**
     * taskDialogShown and redeemShown limit each retention popup to one appearance per showing;
     * dismiss() clears both.
     */
    private var taskDialogShown = false
    private var redeemShown = false
    /**
     * Kept so that onServiceOrderCreated can close the popup once a redeem purchase has reached
     * the server.
     */
    private var redeemDialog: ReadVipRedeemDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogReadRechargeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Defaults are built when setEntity() did not supply both values before the first
        // creation; if either is missing, both are replaced. For example, position "4" gives
        // recharge_position "Recharge_pop-up" and active_id "14", and an unlisted position keeps
        // the fresh objects with only channel "user_center" set.
        if (orderLocalEntity == null || sensorsData == null) {
            orderLocalEntity = OrderLocalEntity().apply {
                channel = "user_center"
            }
            sensorsData = RechargeSensorsData()

            when (position) {
                "1" -> {
                    sensorsData!!.recharge_position = "user_center"
                    orderLocalEntity!!.active_id = "1"
                }

                "2" -> {
                    sensorsData!!.recharge_position = "reader"
                    orderLocalEntity!!.active_id = "2"
                }

                "3" -> {
                    sensorsData!!.recharge_position = "vip_center"
                    orderLocalEntity!!.active_id = "1"
                }

                "4" -> {
                    sensorsData!!.recharge_position = "Recharge_pop-up"
                    orderLocalEntity!!.active_id = "14"
                }

                "5" -> {
                    sensorsData!!.recharge_position = "50%_discount"
                    orderLocalEntity!!.active_id = "17"
                }

                "6" -> {
                    sensorsData!!.recharge_position = "100%_free"
                    orderLocalEntity!!.active_id = "18"
                }

                "7" -> {
                    sensorsData!!.recharge_position = "buy_1_get_1"
                    orderLocalEntity!!.active_id = "19"
                }
            }
        }

        // The sheet cannot be closed by back press or by touching outside, so every close passes
        // through the close button and its retention checks.
        val window = window
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        if (window != null) {
            val params = window.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            // Height is 80% of the physical screen height from the system metrics; for example,
            // 2000 px gives 1600 px. The sheet is anchored to the bottom on a transparent
            // background.
            params.height = (Resources.getSystem().displayMetrics.heightPixels * 0.8).toInt()
            params.gravity = Gravity.BOTTOM
            window.attributes = params
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }

        // The tips row and the balance row appear only when the caller asks for the VIP panel.
        binding.rechargeTips.visibility = if (showVipPanel) View.VISIBLE else View.GONE
        binding.rechargeBalanceLl.visibility = if (showVipPanel) View.VISIBLE else View.GONE

        // payManager is created here, so its callbacks and connect() exist only after onCreate.
        // show() and loadRechargeItems() check isInitialized because they can run before that.
        payManager = PayManager().apply {
            this.orderEntity = orderLocalEntity
            this.rechargeSensorsData = sensorsData
            this.payCallBack = object : PayManager.PayCallBack {
                // A finished payment shows a toast and then result code 1, with the credited coin
                // and bonus amounts passed through stripDecimalZeros.
                override fun onPaySuccess(entity: PayServiceEntity) {
                    dismissLoading(this@RechargeDialog)
                    ToastUtils.showToast(
                        0, activity.getResources().getString(R.string.text_recharge_success)
                    )
                    payManager.showPayResult(
                        this@RechargeDialog.activity.supportFragmentManager,
                        1,
                        "1",
                        DataUtils.stripDecimalZeros(entity.money_coin),
                        DataUtils.stripDecimalZeros(entity.money_coupon),
                        null
                    )
                }

                // A failure passes code 5 for orders whose isVip is "1" and code 0 otherwise,
                // together with the order's item_type.
                override fun onPayError(entity: OrderLocalEntity, msg: String?) {
                    dismissLoading(this@RechargeDialog)
                    if ("1" == entity.isVip) {
                        payManager.showPayResult(
                            this@RechargeDialog.activity.supportFragmentManager,
                            5,
                            entity.item_type,
                            null,
                            null,
                            null
                        )
                    } else {
                        payManager.showPayResult(
                            this@RechargeDialog.activity.supportFragmentManager,
                            0,
                            entity.item_type,
                            null,
                            null,
                            null
                        )
                    }
                }

                override fun onPayCancel() {
                    dismissLoading(this@RechargeDialog)
                    ToastUtils.showToastRes(R.string.text_recharge_cancel, 0)
                }

                override fun onPayInProgress() {
                    dismissLoading(this@RechargeDialog)
                    ToastUtils.showToastRes(R.string.text_recharge_in_progress, 0)
                }

                // This callback receives no entity, so the item_type is read from the dialog's own
                // order entity.
                override fun onPayLaunchFailed() {
                    dismissLoading(this@RechargeDialog)
                    payManager.showPayResult(
                        this@RechargeDialog.activity.supportFragmentManager,
                        0,
                        orderLocalEntity!!.item_type,
                        null,
                        null,
                        null
                    )
                }

                // Uses the same code as a failure, but the last argument is an empty string
                // instead of null.
                override fun onPayAborted(entity: OrderLocalEntity) {
                    dismissLoading(this@RechargeDialog)
                    payManager.showPayResult(
                        this@RechargeDialog.activity.supportFragmentManager,
                        0,
                        entity.item_type,
                        null,
                        null,
                        ""
                    )
                }

                // Runs once the server has recorded the order. Any open redeem popup is closed
                // first so that the result is not shown underneath it.
                override fun onServiceOrderCreated(
                    entity: OrderLocalEntity, payServiceEntity: PayServiceEntity
                ) {
                    dismissLoading(this@RechargeDialog)
                    redeemDialog?.dismiss()

                    // Without an agent_id, the result dialog is chosen from is_subscription and
                    // item_type; with one, a reward dialog shows task_coin instead.
                    if (TextUtils.isEmpty(entity.agent_id)) {
                        // A subscription with item_type "6" shows code 1 with read_vip_expires.
                        // Other subscriptions show code 4, store task_coin for onResultDismissed
                        // and write the server's VIP fields into the cached user.
                        if ("1" == payServiceEntity.is_subscription) {
                            if (entity.item_type == "6") {
                                payManager.showPayResult(
                                    this@RechargeDialog.activity.supportFragmentManager,
                                    1,
                                    entity.item_type,
                                    DataUtils.stripDecimalZeros(payServiceEntity.coin),
                                    DataUtils.stripDecimalZeros(payServiceEntity.coupon),
                                    payServiceEntity.read_vip_expires
                                )
                            } else {
                                taskCoin = payServiceEntity.task_coin
                                payManager.showPayResult(
                                    this@RechargeDialog.activity.supportFragmentManager,
                                    4,
                                    entity.item_type,
                                    DataUtils.stripDecimalZeros(payServiceEntity.coin),
                                    "",
                                    payServiceEntity.vip_expires
                                )
                                UserUtils.updateVipInfo(
                                    payServiceEntity.is_vip,
                                    payServiceEntity.vip_title,
                                    payServiceEntity.vip_expires
                                )
                            }
                        } else {
                            // For non-subscriptions, both item_type branches pass code 1 with
                            // coin, coupon and read_vip_expires.
                            if (entity.item_type == "4") {
                                payManager.showPayResult(
                                    this@RechargeDialog.activity.supportFragmentManager,
                                    1,
                                    entity.item_type,
                                    DataUtils.stripDecimalZeros(payServiceEntity.coin),
                                    DataUtils.stripDecimalZeros(payServiceEntity.coupon),
                                    payServiceEntity.read_vip_expires
                                )
                            } else {
                                payManager.showPayResult(
                                    this@RechargeDialog.activity.supportFragmentManager,
                                    1,
                                    entity.item_type,
                                    DataUtils.stripDecimalZeros(payServiceEntity.coin),
                                    DataUtils.stripDecimalZeros(payServiceEntity.coupon),
                                    payServiceEntity.read_vip_expires
                                )
                            }
                        }
                    } else {
                        payManager.showRewardDialog(
                            this@RechargeDialog.activity.supportFragmentManager,
                            activity.getResources().getString(R.string.text_task_recharge_tip),
                            payServiceEntity.task_coin,
                            activity.getResources().getString(R.string.text_confirm)
                        )
                    }
                    // The balance is redrawn after every created order, whichever dialog was
                    // shown.
                    refreshBalance()
                }

                // Closes this sheet. Only a non-null order whose channel is not "readpage" also
                // posts a TASK jump event.
                override fun onRetryOrder(entity: OrderLocalEntity?) {
                    dismissLoading(this@RechargeDialog)
                    if (entity != null && entity.channel != "readpage") {
                        BusManager.getBus().post(JumpEvent(JumpType.TASK))
                    }
                    dismiss()
                }

                override fun onRecoverFailed() {
                    dismissLoading(this@RechargeDialog)
                    ToastUtils.showToast(
                        0, activity.getResources().getString(R.string.text_no_history)
                    )
                }

                // Runs after the result dialog closes. For item_type "2" or "5", the VIP popup is
                // offered only when taskCoin parses to a non-zero number; for example, "0.00"
                // gives 0.0 and the sheet stays open. Other types show the login reward dialog to
                // verified users and otherwise close the sheet.
                override fun onResultDismissed(entity: OrderLocalEntity) {
                    Logger.info("onFinishPage到这里了")
                    if ("2" == entity.item_type || "5" == entity.item_type) {
                        if (!TextUtils.isEmpty(taskCoin) && taskCoin!!.toDouble() != 0.0) {
                            val vipPopDialog = VIPPopDialog.newInstance(taskCoin)
                            vipPopDialog.listener = VIPPopDialog.OnClickListener {
                                vipPopDialog.dismiss()
                                VIPActivity.start(this@RechargeDialog.activity, orderLocalEntity)
                                dismiss()
                            }
                            vipPopDialog.show(this@RechargeDialog.activity.supportFragmentManager, "vip")
                        }
                    } else {
                        if (UserUtils.isIdentityVerified()) {
                            LoginRewardDialogUtils.showRechargeLoginDialog(
                                this@RechargeDialog.activity as AppCompatActivity
                            ) {
                                BusManager.getBus().post(JumpEvent(JumpType.TASK))
                                this@RechargeDialog.dismiss()
                            }
                        } else {
                            dismiss()
                        }
                    }
                }
            }
            // connect() runs once per dialog instance, after every callback above is attached.
            this.connect(this@RechargeDialog.activity)
        }

        // 填充余额展示
        binding.rechargeBalanceCoins.setTypeface(AssetsUtil.getPoppinsSemiBoldTypeface(activity))
        binding.rechargeBalanceBonus.setTypeface(
            Typeface.createFromAsset(
                activity.assets,
                "font/Poppins-SemiBold.ttf"
            )
        )

        // 关闭点击
        binding.rechargeClose.setOnClickListener(object : OnNoDoubleClickListener() {
            // The close tap shows at most one retention popup and returns, so the user has to tap
            // close again after it. The sheet closes only when no popup is due.
            override fun onNoDoubleClick() {
                if (rechargeAdapter.data.size > 0) {
                    SensorsPool.rechargeViewClick(
                        sensorsData!!,
                        rechargeAdapter.data[0].recharge_group_id,
                        "close"
                    )
                }

                SPUtils.getBoolean2("is_first_meet_unlock_view", true)

                val lastRedeemShownTime =
                    SPUtils.getLong2("recharge_dialog_last_redeem_show_time", 0L)

                val todayRedeemShownNum =
                    SPUtils.getInt2(0, "redeem_dialog_show_num")

                // Paid flags are stored per app language. Each key is the stored LOCAL_LANGUAGE
                // value (English when absent) followed by IS_UNLOCK_ED or IS_RECHARGE_ED.
                val isPayUnlock = SPUtils.getBoolean2(
                    "${SPUtils.getString2("LOCAL_LANGUAGE", LanguageType.ENGLISH.language)}IS_UNLOCK_ED",
                    false
                )
                val isPayRecharge =
                    SPUtils.getBoolean2(
                        "${SPUtils.getString2("LOCAL_LANGUAGE", LanguageType.ENGLISH.language)}IS_RECHARGE_ED",
                        false
                    )

                // 之前未支付过
                if (!isPayUnlock && !isPayRecharge &&
                    !DateUtil.isToday(lastRedeemShownTime) && todayRedeemShownNum < 3
                ) {
                    // The redeem popup goes before the task popup and needs a retain-3 banner
                    // item. Writing the show time blocks the popup for the rest of today through
                    // DateUtil.isToday and also starts the banner window used by
                    // showRedeemBanner().
                    redeemEntity?.let { entity ->
                        if (!redeemShown) {
                            redeemShown = true

                            val currentTimeMillis =
                                System.currentTimeMillis()
                            SPUtils.putLong(
                                currentTimeMillis,
                                "recharge_dialog_last_redeem_show_time"
                            )

                            // The popup deadline is 15 minutes (900000 ms) after the stored show
                            // time, the same end time showRedeemBanner computes from the
                            // preference.
                            val deadlineTime =
                                currentTimeMillis + 15 * 60 * 1000L

                            redeemDialog =
                                ReadVipRedeemDialog(
                                    activity,
                                    entity,
                                    deadlineTime
                                )
                            redeemDialog?.redeemListener = object :
                                ReadVipRedeemDialog.RedeemListener {
                                // Redeem purchases run on Gson deep copies, so "pop-up_guide" and
                                // active_id "16" do not overwrite the dialog's own objects.
                                // payManager holds the copies until another purchase path sets
                                // them again.
                                override fun onRedeem(entity: RechargeEntity) {
                                    val gson = Gson()
                                    val curSensorsData =
                                        gson.fromJson(
                                            gson.toJson(sensorsData),
                                            RechargeSensorsData::class.java
                                        )
                                    curSensorsData.recharge_position =
                                        "pop-up_guide"
                                    val curOrderLocalEntity =
                                        gson.fromJson(
                                            gson.toJson(
                                                orderLocalEntity
                                            ),
                                            OrderLocalEntity::class.java
                                        )
                                    curOrderLocalEntity.active_id =
                                        "16"

                                    payManager.apply {
                                        this.orderEntity =
                                            curOrderLocalEntity
                                        this.rechargeSensorsData =
                                            curSensorsData
                                    }

                                    pay(this@RechargeDialog, entity)
                                }
                            }

                            // When the popup closes, the offer moves into the banner with its
                            // countdown.
                            redeemDialog?.setOnDismissListener {
                                showRedeemBanner()
                            }

                            // The retention event is logged with the redeem item's own group id,
                            // not the group id of the grid's first item.
                            SensorsPool.rechargeViewClick(
                                sensorsData!!,
                                entity.recharge_group_id,
                                "Recharge_retain"
                            )
                            redeemDialog?.show()
                            return
                        }
                    }

                    // 拉起任务弹窗
                    if (!taskDialogShown) {
                        // The task popup is the second retention step and runs only when no redeem
                        // popup was shown. Confirming it closes both dialogs and posts a TASK jump
                        // event.
                        taskDialogShown = true

                        if (rechargeAdapter != null && rechargeAdapter.data.size > 0) {
                            SensorsPool.rechargeViewClick(
                                sensorsData!!,
                                rechargeAdapter.data[0].recharge_group_id,
                                "Task_retain"
                            )
                        }

                        val redeemTaskDialog = RedeemTaskDialog(activity)
                        redeemTaskDialog.listener = RedeemTaskDialog.RedeemTaskDialogListener {
                            redeemTaskDialog.dismiss()
                            dismiss()
                            BusManager.getBus()
                                .post(JumpEvent(JumpType.TASK))
                        }
                        redeemTaskDialog.show()
                        return
                    }
                }
                // Reached when the user has paid before, a redeem popup was already shown today,
                // the stored count is 3 or more, or both popups were used in this showing.
                dismiss()
            }
        })

        // The gold VIP card buys through pay() with the dialog's own order data; its cancel action
        // opens the VIP screen instead.
        binding.rechargeGoldItem.setOnItemClick(object : GoldVipView.OnItemClick {
            override fun onPurchase(item: RechargeEntity) {
                payManager.apply {
                    this.orderEntity = orderLocalEntity
                    this.rechargeSensorsData = sensorsData
                }

                pay(this@RechargeDialog, item)
            }

            override fun onCancel() {
                VIPActivity.start(activity, orderLocalEntity)
            }
        })

        // When a banner item's countdown ends, the first banner item with the same id is removed,
        // and the banner hides if it is left empty.
        bannerAdapter = UnlockVipBannerAdapter(activity).apply {
            unlockCall = object : UnlockVipBannerAdapter.UnlockVipBannerCall {
                override fun onCountdownFinished(entity: RechargeEntity) {
                    UnlockManager.getInstance().unlockView?.updateRedeemVisibility()
                    for (i in 0 until binding.rechargeReadVip.getData().size) {
                        val curItem = binding.rechargeReadVip.getData()[i] as RechargeEntity
                        if (curItem.id == entity.id) {
                            binding.rechargeReadVip.removeItem(i)
                            break
                        }
                    }

                    binding.rechargeReadVip.visibility =
                        if (binding.rechargeReadVip.getData().isEmpty()) View.GONE else View.VISIBLE
                }
            }
        }

        binding.rechargeReadVip.apply {
            this.setAdapter(bannerAdapter)
            this.setOnPageClickListener(object : BannerViewPager.OnPageClickListener {
                // A banner tap starts the purchase directly, without pay()'s Google Play check or
                // browser route, and uses whichever order entity payManager holds at that moment.
                override fun onPageClick(clickedView: View, position: Int) {
                    val rechargeEntity =
                        binding.rechargeReadVip.getData()[position] as RechargeEntity
                    showLoading()
                    payManager.startPurchase(rechargeEntity)
                    PayManager.buildLoadEventData()
                }
            }, false)
            this.create()
        }

        // Coin items sit in a three-column grid with 12 dp spacing. Motion-event splitting is off
        // so that two touches cannot go to different items at once.
        binding.rechargeRv.layoutManager = GridLayoutManager(activity, 3)
        val offset: Int = SizeUtil.dp2px(12f)
        binding.rechargeRv.addItemDecoration(
            SpaceItemDecoration(
                offset, offset, 1
            )
        )
        binding.rechargeRv.setMotionEventSplittingEnabled(false)
        rechargeAdapter = UnlockRechargeAdapter()
        // A tap marks the item as selected and buys it at once, with the dialog's own order data.
        rechargeAdapter.setOnItemClickListener { _, _, position: Int ->
            rechargeAdapter.selectedPosition = position
            rechargeAdapter.notifyDataSetChanged()
            payManager.apply {
                this.orderEntity = orderLocalEntity
                this.rechargeSensorsData = sensorsData
            }
            pay(this, rechargeAdapter.getItem(position))
        }
        binding.rechargeRv.adapter = rechargeAdapter

        binding.payRv.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.payRv.setMotionEventSplittingEnabled(false)
        payAdapter = PayAdapter()
        // Choosing a payment method reloads the coin grid from that method's list and moves the
        // highlight; pay() later reads payUrl from the highlighted method.
        payAdapter.setOnItemClickListener { _, _, position: Int ->
            selectedPayIndex = position
            loadRechargeItems()
            payAdapter.setSelectedPosition(position)
        }
        binding.payRv.adapter = payAdapter

        // Draws whatever rechargeData the constructor received; show() draws again when its
        // request returns.
        refreshContent()

        val agreementText = binding.rechargeHelp

        // 开始拼接布局
        val originStr = activity.resources.getString(R.string.text_agreement)
        val faq = activity.resources.getString(R.string.text_faq)
        val getHistory = activity.resources.getString(R.string.text_retrieve)

        // Links are built only when all three strings are non-empty. Each span starts at the first
        // occurrence of its phrase inside text_agreement.
        if (!TextUtils.isEmpty(originStr) && !TextUtils.isEmpty(faq) && !TextUtils.isEmpty(getHistory)) {
            val str = SpannableString(originStr)

            val firstStartIndex = originStr.indexOf(faq)
            val secondStartIndex = originStr.indexOf(getHistory)

            // The FAQ link opens the FAQ url through the advert jump with goal_type 1, and logs a
            // FAQ click when the grid has items.
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val advertEntity = AdvertEntity()
                    advertEntity.goal_type = 1
                    advertEntity.advert_url = LanguageUtil.getFaqUrl()
                    ContentUtil.jumpAdvert(activity, advertEntity, null)

                    if (rechargeAdapter.data.size > 0) {
                        SensorsPool.rechargeViewClick(
                            sensorsData!!,
                            rechargeAdapter.getItem(0).recharge_group_id,
                            "FAQ"
                        )
                    }
                }

                // Leaving out super keeps the link color and underline from ClickableSpan; the
                // color and underline come from the spans added below.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }
            str.setSpan(
                clickableSpan,
                firstStartIndex,
                firstStartIndex + faq.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )


            val clickableSpan2: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The retrieve link restores the first stored failed order that has a
                    // serviceOrderId. Otherwise that entry is removed and a toast reports that
                    // there is no history.
                    val entity = ErrorOderUtils.getFirstErrorOrder()
                    if (entity != null && !TextUtils.isEmpty(entity.serviceOrderId)) {
                        showLoading()
                        payManager.restoreOrder(entity)
                    } else {
                        ErrorOderUtils.removeErrorOrder(entity)
                        ToastUtils.showToast(
                            0, activity.getResources().getString(R.string.text_no_history)
                        )
                    }

                    if (rechargeAdapter.data.size > 0) {
                        SensorsPool.rechargeViewClick(
                            sensorsData!!,
                            rechargeAdapter.getItem(0).recharge_group_id,
                            "retrieve"
                        )
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }
            str.setSpan(
                clickableSpan2,
                secondStartIndex,
                secondStartIndex + getHistory.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            str.setSpan(
                ForegroundColorSpan(
                    activity.resources.getColor(R.color.color_6887E7)
                ), firstStartIndex, firstStartIndex + faq.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            str.setSpan(
                UnderlineSpan(), firstStartIndex, firstStartIndex + faq.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            str.setSpan(
                ForegroundColorSpan(
                    activity.resources.getColor(R.color.color_6887E7)
                ), secondStartIndex, secondStartIndex + getHistory.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            str.setSpan(
                UnderlineSpan(), secondStartIndex, secondStartIndex + getHistory.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            agreementText.text = str
            // LinkMovementMethod is needed for taps on the ClickableSpans to reach onClick.
            agreementText.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * The reader hands in the order and sensors data of the chapter being unlocked before show().
     */
    fun setEntity(orderLocalEntity: OrderLocalEntity?, sensorsData: RechargeSensorsData?) {
        // Only the values set before the first show() reach onCreate; values set later reach
        // payManager at the next show() or grid or card purchase.
        this.orderLocalEntity = orderLocalEntity
        this.sensorsData = sensorsData
    }

    interface ReadRechargeDialogListener

    /**
     * Each show() requests pay/itemListV2 for this position with an empty agent_id. The request is
     * asynchronous, so super.show() runs with the cached data, and a later reply with result 1 and
     * non-null data replaces rechargeData and redraws. Errors keep the old content.
     */
    override fun show() {
        ViseHttp.createRequest("pay/itemListV2").apply {
            this.addParam("agent_id", "")
            this.addParam("position", position)
            this.execute(object : ACallback<BaseTr<RechargeDataEntity?>>() {
                override fun onSuccess(baseTr: BaseTr<RechargeDataEntity?>) {
                    if (baseTr.result == 1 && baseTr.data != null) {
                        rechargeData = baseTr.data
                        refreshContent()
                    }
                }

                override fun onError(errCode: Int, errMsg: String?) {
                }
            })
        }

        refreshBalance()

        // On the first show payManager does not exist yet, and onCreate hands it the current
        // entities when it is created.
        if (::payManager.isInitialized) {
            payManager.apply {
                this.orderEntity = orderLocalEntity
                this.rechargeSensorsData = sensorsData
            }
        }

        super.show()
    }

    /**
     * Builds the grid items from the selected method's list, or from rechargeData.list when
     * methods is null, empty or too short. For example, with three methods and selectedPayIndex 5,
     * it uses list and resets the index to 0. With a GooglePay backend, store prices are written
     * into the items before they are shown; otherwise server prices are shown. rechargeData must
     * be non-null here.
     */
    private fun loadRechargeItems() {
        val items = ArrayList<RechargeEntity>()
        if (rechargeData!!.methods != null && rechargeData!!.methods.isNotEmpty() && rechargeData!!.methods.size > selectedPayIndex) {
            items.addAll(rechargeData!!.methods[selectedPayIndex].list)
        } else {
            selectedPayIndex = DEFAULT_INDEX
            items.addAll(rechargeData!!.list)
        }
        if (::payManager.isInitialized && payManager.googlePay is GooglePay) {
            val googlePay = payManager.googlePay as GooglePay
            val querier = PriceQuerier(googlePay.billingClient)
            querier.queryPrices(items, object : PriceQuerier.QueryPriceListener {
                override fun onPricesLoaded(googleItems: List<*>?) {
                    PriceQuerier.applyStorePrices(items, googleItems as List<ProductDetails>)
                    showRechargeItems(items)
                }
            })
        } else {
            showRechargeItems(items)
        }
    }

    /**
     * Sorts items by item_type: "1" goes to the grid, "2", "4" and "6" feed the gold card, which
     * shows only the first of them, and other types are dropped. The view-show event uses the
     * group id of the first item before sorting.
     */
    private fun showRechargeItems(items: ArrayList<RechargeEntity>) {
        val listDollar = ArrayList<RechargeEntity>()
        val listDollarVip = ArrayList<RechargeEntity>()
        for (i in items.indices) {
            when (items[i].item_type) {
                "1" -> {
                    listDollar.add(items[i])
                }

                "2", "4", "6" -> {
                    listDollarVip.add(items[i])
                }
            }
        }

        if (listDollarVip.isEmpty()) {
            binding.rechargeGoldItem.visibility = View.GONE
        } else {
            binding.rechargeGoldItem.visibility = View.VISIBLE
            binding.rechargeGoldItem.bindRecharge(listDollarVip[0])
        }

        rechargeAdapter.setNewData(listDollar)
        refreshBalance()

        if (!items.isEmpty()) {
            val recharge_group_id = items[0].recharge_group_id

            SensorsPool.rechargeViewShow(
                sensorsData!!, recharge_group_id
            )
        }
    }

    /**
     * Returns before onCreate has bound the views, and shows "0" for coins and bonus when no user
     * is stored.
     */
    fun refreshBalance() {
        if (!::binding.isInitialized) return
        if (UserUtils.getCurrentUser() == null) {
            binding.rechargeBalanceCoins.setText("0")
            binding.rechargeBalanceBonus.setText("0")
        } else {
            binding.rechargeBalanceCoins.setText(NumberUtil.formatNumber(UserUtils.getCurrentUser().money_coin))
            binding.rechargeBalanceBonus.setText(NumberUtil.formatNumber(UserUtils.getCurrentUser().money_coupon))
        }
    }

    /**
     * loadRechargeItems() runs before the method row is rebuilt and reads selectedPayIndex, which
     * is kept apart from the adapter's highlight. When methods exist, the payment row appears and
     * FLAG_SECURE blocks screenshots; without methods the row hides and the flag is cleared. A
     * highlight beyond the new list is reset to 0; for example, highlight 3 with two methods
     * becomes 0.
     */
    private fun refreshContent() {
        if (rechargeData == null) return
        loadRechargeItems()
        if (rechargeData!!.methods != null && rechargeData!!.methods.isNotEmpty()) {
            if (payAdapter.selectedPosition >= rechargeData!!.methods.size) {
                payAdapter.setSelectedPosition(DEFAULT_INDEX)
            }
            payAdapter.setNewData(rechargeData!!.methods)

            binding.payTitle.text = rechargeData!!.info.payMethod
            binding.payLl.visibility = View.VISIBLE
            window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        } else {
            payAdapter.setSelectedPosition(DEFAULT_INDEX)
            payAdapter.setNewData(ArrayList())
            binding.payLl.visibility = View.GONE
            window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        // topList feeds the banner, priced from the store when the billing backend is GooglePay;
        // an empty or missing topList hides the banner.
        if (rechargeData!!.topList != null && rechargeData!!.topList.isNotEmpty()) {
            if (::payManager.isInitialized && payManager.googlePay is GooglePay) {
                val googlePay = payManager.googlePay as GooglePay
                val querier = PriceQuerier(googlePay.billingClient)
                querier.queryPrices(rechargeData!!.topList,
                    object : PriceQuerier.QueryPriceListener {
                        override fun onPricesLoaded(googleItems: List<*>?) {
                            PriceQuerier.applyStorePrices(rechargeData!!.topList, googleItems as List<ProductDetails>)
                            showBannerItems(rechargeData!!.topList)
                        }
                    })
            } else {
                showBannerItems(rechargeData!!.topList)
            }
        } else {
            binding.rechargeReadVip.visibility = View.GONE
        }
    }

    /**
     * Items with retain 0 go into the banner, the first retain-3 item becomes redeemEntity, and
     * other retain values are skipped. redeemEntity is cleared first, so a list without a retain-3
     * item drops any earlier offer.
     */
    private fun showBannerItems(items: List<RechargeEntity>) {
        redeemEntity = null
        val list = ArrayList<RechargeEntity>()
        val redeemList = ArrayList<RechargeEntity>()

        for (i in items.indices) {
            if (items[i].retain == 0) {
                list.add(items[i])
            } else if (items[i].retain == 3) {
                redeemList.add(items[i])
            }
        }

        if (!redeemList.isEmpty()) {
            redeemEntity = redeemList[0]
        }

        if (::binding.isInitialized) {
            binding.rechargeReadVip.visibility =
                if (list.isEmpty()) View.GONE else View.VISIBLE
            binding.rechargeReadVip.refreshData(list)
        }

        showRedeemBanner()
    }

    private fun showRedeemBanner() {
        // The unlock view, when present, updates its redeem visibility every time this runs, even
        // when no offer is added here.
        UnlockManager.getInstance().unlockView?.updateRedeemVisibility()

        val lastLogShowTime =
            SPUtils.getLong2("recharge_dialog_last_redeem_show_time", 0L)

        // the redeem offer stays in the banner for 15 minutes after it was last shown
        val limitExpireTime = lastLogShowTime + 15 * 60 * 1000L
        // Only a current redeem entity is shown; the window may still be open from a popup of a
        // list that had one. For example, a popup shown at time T keeps the banner offer until
        // T + 900000 ms, and the countdown ends at that same instant.
        if (redeemEntity != null && limitExpireTime > System.currentTimeMillis()) {
            bannerAdapter.apply {
                this.selectedEntity = redeemEntity!!
                this.countDownEndTime = limitExpireTime
            }

            // Inserted through post so that it runs after the banner has taken the refreshed list,
            // at index 0 so that the offer comes first.
            binding.rechargeReadVip.post {
                binding.rechargeReadVip.insertItem(0, redeemEntity)

                binding.rechargeReadVip.visibility =
                    if (binding.rechargeReadVip.getData()
                            .isEmpty()
                    ) View.GONE else View.VISIBLE
            }
        }
    }

    override fun dismiss() {
        // Clears the once-per-showing popup flags, stops the banner countdown and calls the
        // banner's onDestroy, so the next show() starts fresh.
        taskDialogShown = false
        redeemShown = false
        if (::bannerAdapter.isInitialized) {
            bannerAdapter.let {
                if (it.countDownTimer != null) {
                    it.countDownTimer!!.cancel()
                    it.countDownTimer = null
                }
            }
        }

        if (::binding.isInitialized) {
            binding.rechargeReadVip.onDestroy()
        }

        super.dismiss()
    }

    private fun showLoading() {
        // The loading dialog is created on first use and reused; it is shown only when it is not
        // already visible.
        if (loadDialog == null) {
            loadDialog = FastManager.getInstance().loadingDialog.getLoadingDialog(activity)
        }

        if (!loadDialog!!.getDialog().isShowing()) {
            loadDialog!!.show()
        }
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0

        /**
         * Does nothing when loading was never shown.
         */
        private fun dismissLoading(dialog: RechargeDialog) {
            if (dialog.loadDialog != null) {
                dialog.loadDialog!!.dismiss()
            }
        }

        /**
         * There are three routes. Without Google Play, result code 6 is shown. Items with is_vip
         * "1" buy through the store and build a load event. Other items open the browser when the
         * item_type is "1" and the highlighted method has a payUrl, with the url filled from
         * position, item and the current order; otherwise they buy through the store.
         */
        private fun pay(dialog: RechargeDialog, item: RechargeEntity) {
            if (!GoogleProxy.isGooglePlayAvailable()) {
                dialog.payManager.showPayResult(
                    dialog.activity.supportFragmentManager,
                    6,
                    item.item_type,
                    null,
                    null,
                    null
                )
            } else if ("1" == item.is_vip) {
                dialog.showLoading()
                dialog.payManager.startPurchase(item)
                PayManager.buildLoadEventData()
            } else {
                // The index check guards getItem; for example, an empty method list gives a size
                // of 0 and skips the browser route.
                if (item.item_type == "1" && dialog.payAdapter.selectedPosition < dialog.payAdapter.data.size && !TextUtils.isEmpty(
                        dialog.payAdapter.getItem(dialog.payAdapter.selectedPosition).payUrl
                    )
                ) {
                    val payUrl =
                        dialog.payAdapter.getItem(dialog.payAdapter.selectedPosition).payUrl
                    val url = PayUtils.replaceData(
                        payUrl,
                        dialog.position,
                        item,
                        dialog.payManager.orderEntity
                    )
                    ContentUtil.openUrlInBrowser(dialog.activity, url)
                    return
                }

                dialog.showLoading()
                dialog.payManager.startPurchase(item)
            }
        }
    }
}

/*
 * Shows the bottom overlay in the book reader for a locked chapter, offering coin unlock,
 * rewarded-video ad unlock and recharge items. Callers feed it through bindData or the individual
 * setters, and most of these paths end in refreshUnlockView. refreshUnlockView picks the short or
 * long layout from bookDetail.length_type, checks the balance through hasEnoughCoins and lets
 * refreshRechargeLayer fill the recharge lists from rechargeData. Unlocks and recharge purchases
 * are not done here but forwarded to the UnlockCallback given to setUnlockCallback, which
 * listeners read at click time. Some state lives outside the view: the auto-buy flag and
 * watched-ad counts in SPUtils, and the first retain-4 top item in the UnlockManager singleton,
 * which refreshBanner reads back later.
 */
package com.evvodex.vixs.bookreader.refactor.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.evvodex.common.log.Logger
import com.evvodex.common.utils.OnNoDoubleClickListener
import com.evvodex.common.utils.SPUtils
import com.evvodex.common.utils.convert.NumberUtil
import com.evvodex.common.utils.view.SizeUtil
import com.evvodex.vixs.R
import com.evvodex.vixs.bookdetail.entity.BookDetailEntity
import com.evvodex.vixs.bookreader.adpter.UnlockRechargeAdapter
import com.evvodex.vixs.bookreader.adpter.UnlockShortRechargeAdapter
import com.evvodex.vixs.bookreader.entity.ChapterRewardedVideoAdEntity
import com.evvodex.vixs.bookreader.entity.WatchAdsEntity
import com.evvodex.vixs.bookreader.page.bean.BookChapterBean
import com.evvodex.vixs.bookreader.refactor.activity.RefactorBookReaderNovelActivity
import com.evvodex.vixs.bookreader.refactor.dialog.PayTypeDialog
import com.evvodex.vixs.bookreader.refactor.manager.UnlockManager
import com.evvodex.vixs.bookreader.view.DialogUtils
import com.evvodex.vixs.databinding.LayoutUnlockBinding
import com.evvodex.vixs.main.activity.VIPActivity
import com.evvodex.vixs.main.adapter.PayAdapter
import com.evvodex.vixs.main.entity.OrderLocalEntity
import com.evvodex.vixs.main.entity.RechargeDataEntity
import com.evvodex.vixs.main.entity.RechargeEntity
import com.evvodex.vixs.utils.AssetsUtil
import com.evvodex.vixs.utils.UnlockWatchAdsUtils
import com.evvodex.vixs.utils.UserUtils
import com.evvodex.vixs.widget.SpaceItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import com.zhpan.bannerview.BannerViewPager
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 解锁浮层视图
 *
 * 负责根据章节和书籍信息，展示解锁/充值浮层界面，
 * 支持乐币解锁、广告解锁、充值解锁等多种解锁方式。
 *
 * @param context Context
 * @param attrs   AttributeSet 属性配置
 */
class UnlockView(
    private val context: Context,
    attrs: AttributeSet?,
) : LinearLayout(
    context, attrs, 0
) {

    companion object {
        /** 默认位置 */
        const val DEFAULT_POSITION = 0
    }

    /** View Binding */
    private lateinit var binding: LayoutUnlockBinding

    /** 书籍详情 */
    private var bookDetail: BookDetailEntity? = null

    /** 当前章节 */
    private var chapter: BookChapterBean? = null

    /** 充值数据 */
    var rechargeData: RechargeDataEntity? = null

    /** 是否夜间模式 */
    private var nightMode: Boolean = false

    /** 金币余额 */
    private var coinBalance: Double = 0.0

    /** 优惠券余额 */
    private var couponBalance: Double = 0.0

    /** 章节激励视频广告数据 */
    private var rewardedVideoAd: ChapterRewardedVideoAdEntity? = null

    /** 当前章节序号 */
    private var chapterIndex: Int = 0

    /** 已观看广告次数 */
    private var watchAdCount: Int = 0

    /** 会员横幅适配器 */
    private val vipBannerAdapter: UnlockVipBannerAdapter

    /** 充值适配器 */
    private val rechargeAdapter: UnlockRechargeAdapter

    /** 支付方式适配器 */
    private val payAdapter: PayAdapter

    /** 短篇充值适配器 */
    private val shortRechargeAdapter: UnlockShortRechargeAdapter

    /**
     * Wires every child view and adapter once. The four adapter vals are assigned here, so they
     * are ready before any refresh method can run.
     */
    init {
        // attachToParent is true, so the inflated layout becomes a child of this LinearLayout;
        // onAttachedToWindow inflates again only when binding is still uninitialized.
        binding = LayoutUnlockBinding.inflate(LayoutInflater.from(context), this, true)

        // 设置第一列布局宽度为屏幕宽度
        val layoutParams = LinearLayout.LayoutParams(SizeUtil.getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The content width is fixed to the display width in pixels rather than the parent's
        // width, and bottom gravity pins it to the lower edge of this layout.
        layoutParams.gravity = Gravity.BOTTOM
        binding.llContent.layoutParams = layoutParams

        // 自动购买状态
        val autoBuyStatus = SPUtils.getBoolean2("READ_AUTO_UNLOCK", false)
        // The saved state is restored before the listener is attached, so restoring it does not
        // trigger a write back to SPUtils.
        binding.unlockCheckbox.isChecked = autoBuyStatus
        binding.unlockCheckbox.setOnCheckedChangeListener(
            object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(
                    buttonView: CompoundButton?,
                    isChecked: Boolean,
                ) {
                    // Each toggle is written straight to the same "READ_AUTO_UNLOCK" key that the
                    // checkbox reads at construction; nothing else in this view reads it.
                    SPUtils.putBoolean("READ_AUTO_UNLOCK", isChecked)
                }
            }
        )

        // 解锁按钮点击
        binding.unlockBtn.setOnClickListener(object : OnNoDoubleClickListener() {
            override fun onNoDoubleClick() {
                // The balance is checked again at click time against the current user, so a
                // recharge made after the last refresh is counted.
                if (hasEnoughCoins()) {
                    callback?.unlock()
                } else {
                    callback?.onBalanceInsufficient(chapter)
                }
            }
        })

        binding.unlockPrice.typeface = AssetsUtil.getPoppinsSemiBoldTypeface(context)

        // 会员横幅适配器
        vipBannerAdapter = UnlockVipBannerAdapter(context)
        // When a banner countdown ends, the matching page is dropped and the gift area is
        // re-evaluated through updateRedeemVisibility.
        vipBannerAdapter.unlockCall =
            object : UnlockVipBannerAdapter.UnlockVipBannerCall {
                override fun onCountdownFinished(entity: RechargeEntity) {
                    updateRedeemVisibility()
                    // Only the first page whose id equals the finished entity is removed; the
                    // break stops the loop before any index can shift.
                    for (i in 0 until binding.bannerViewPager.data.size) {
                        val rechargeEntity =
                            binding.bannerViewPager.data[i] as RechargeEntity
                        if (rechargeEntity.id == entity.id) {
                            binding.bannerViewPager.removeItem(i)
                            break
                        }
                    }

                    // The pager hides itself once its last page is gone and stays visible while
                    // any page remains.
                    binding.bannerViewPager.visibility = if (binding.bannerViewPager.data.isEmpty()) GONE else VISIBLE
                }
            }

        with(binding.bannerViewPager) {
            this.setAdapter(vipBannerAdapter)
            // The context must be a RefactorBookReaderNovelActivity, or this cast throws; the
            // pager observes that activity's lifecycle.
            val lifecycle: Lifecycle = (context as RefactorBookReaderNovelActivity).lifecycle
            lifecycle.addObserver(this)
            this.setLifecycleRegistry(lifecycle)
            setOnPageClickListener(
                object : BannerViewPager.OnPageClickListener {
                    override fun onPageClick(clickedView: View, position: Int) {
                        // The clicked page is cast to RechargeEntity, so every page in the pager
                        // data must be one.
                        val entity = binding.bannerViewPager.data[position] as RechargeEntity
                        val callback = callback
                        if (callback != null) {
                            // A pay method is attached only for item_type "1" and only while
                            // selectedPosition is inside payAdapter.data. Example:
                            // selectedPosition 2 with two methods gives null.
                            if (entity.item_type == "1" && payAdapter.selectedPosition < payAdapter.data.size) {
                                // Even then, a selected method whose payUrl is empty is replaced
                                // by null.
                                if (!TextUtils.isEmpty(payAdapter.getItem(payAdapter.selectedPosition)!!.payUrl)) {
                                    callback.onRechargeItemSelected(entity, payAdapter.getItem(payAdapter.selectedPosition))
                                } else {
                                    callback.onRechargeItemSelected(entity, null)
                                }
                            } else {
                                callback.onRechargeItemSelected(entity, null)
                            }
                        }
                    }
                },
                false
            )
            // create() runs last, after the adapter, lifecycle and click listener have been set on
            // the pager.
            create()
        }

        // 充值列表
        binding.unlockRechargeRv.layoutManager = GridLayoutManager(this.context, 3)
        val spacing = SizeUtil.dp2px(12f)
        val decoration = SpaceItemDecoration(spacing, spacing, 1)
        binding.unlockRechargeRv.addItemDecoration(decoration)
        // Disabling motion-event splitting keeps one multi-touch gesture from reaching two
        // children, so two items cannot be pressed at once.
        binding.unlockRechargeRv.isMotionEventSplittingEnabled = false
        rechargeAdapter = UnlockRechargeAdapter()
        rechargeAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>?,
                view: View?,
                position: Int,
            ) {
                // The selection is stored and the whole list is rebound, so the item highlighted
                // before is drawn unselected again.
                rechargeAdapter.selectedPosition = position
                rechargeAdapter.notifyDataSetChanged()
                val callback = callback
                if (callback != null) {
                    val rechargeEntity = rechargeAdapter.getItem(position)!!
                    // This follows the same rule as the banner click: the selected pay method is
                    // passed only for item_type "1", a valid selection and a non-empty payUrl.
                    if (rechargeEntity.item_type == "1" && payAdapter.selectedPosition < payAdapter.data.size) {
                        if (!TextUtils.isEmpty(payAdapter.getItem(payAdapter.selectedPosition)!!.payUrl)) {
                            callback.onRechargeItemSelected(rechargeEntity, payAdapter.getItem(payAdapter.selectedPosition))
                        } else {
                            callback.onRechargeItemSelected(rechargeEntity, null)
                        }
                    } else {
                        callback.onRechargeItemSelected(rechargeEntity, null)
                    }
                }
            }
        })
        binding.unlockRechargeRv.adapter = rechargeAdapter

        // 充值按钮点击
        binding.unlockRechargeGo.setOnClickListener(object : OnNoDoubleClickListener() {
            override fun onNoDoubleClick() {
                // Both recharge entry points send the current chapter, which may be null before
                // bindData has run.
                callback?.onRechargeClick(chapter)
            }
        })

        // 充值方式列表
        binding.unlockRechargePayRv.layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
        binding.unlockRechargePayRv.isMotionEventSplittingEnabled = false
        payAdapter = PayAdapter()
        payAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>?,
                view: View?,
                position: Int,
            ) {
                // Choosing a pay method rebuilds the item grid from
                // rechargeData.methods[position], because each method carries its own item list.
                payAdapter.setSelectedPosition(position)
                refreshRechargeLayer(position)
            }
        })
        binding.unlockRechargePayRv.adapter = payAdapter

        // This button is shown by refreshRechargeLayer when no item_type "1" items exist and leads
        // to the same callback as unlockRechargeGo.
        binding.unlockRechargeBtn.setOnClickListener(object : OnNoDoubleClickListener() {
            override fun onNoDoubleClick() {
                callback?.onRechargeClick(chapter)
            }
        })

        // 金币 VIP 视图
        with(binding) {
            goldVipView.setOnItemClick(object : GoldVipView.OnItemClick {
                override fun onPurchase(rechargeEntity: RechargeEntity) {
                    // callback must be set before a purchase is tapped here; no pay method is
                    // passed.
                    callback!!.onRechargeItemSelected(rechargeEntity, null)
                }

                override fun onCancel() {
                    // Cancel does not go through the callback; it opens VIPActivity directly,
                    // tagged with channel "readpage".
                    val entity = OrderLocalEntity()
                    entity.channel = "readpage"
                    VIPActivity.start(context, entity)
                }
            })
        }

        // 短篇充值列表
        shortRechargeAdapter = UnlockShortRechargeAdapter()
        shortRechargeAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>?,
                view: View?,
                position: Int,
            ) {
                val callback = callback
                if (callback != null) {
                    val rechargeEntity = rechargeData
                    // There are three routes: without methods the item goes out alone; with
                    // methods either methods[0] is used directly or a PayTypeDialog is shown
                    // first.
                    if (rechargeEntity != null && rechargeEntity.methods != null && rechargeEntity.methods.isNotEmpty()) {
                        // The singleton flag is used up on the first click: it is reset to false,
                        // so only that click skips the dialog and takes the first method.
                        if (UnlockManager.getInstance().unlockDialogShown) {
                            UnlockManager.getInstance().unlockDialogShown = false
                            if (rechargeEntity.methods[0] != null) {
                                callback.onRechargeItemSelected(
                                    shortRechargeAdapter.getItem(position) as RechargeEntity?,
                                    rechargeEntity.methods[0]
                                )
                            } else {
                                callback.onRechargeItemSelected(
                                    shortRechargeAdapter.getItem(position) as RechargeEntity?,
                                    null
                                )
                            }
                        } else {
                            // The dialog receives the tapped position and the whole recharge data
                            // as JSON, from which it can offer the methods.
                            val payTypeDialog = PayTypeDialog()
                            val bundle = Bundle()
                            bundle.putInt("index", position)
                            val gson = Gson()
                            bundle.putString("rechargeData", gson.toJson(rechargeEntity))
                            payTypeDialog.arguments = bundle
                            payTypeDialog.payTypeClick = object : PayTypeDialog.PayTypeClick {
                                override fun onMethodSelected(method: RechargeDataEntity.MethodsDTO?) {
                                    // The item forwarded is the one at the same position in the
                                    // chosen method's list, so every method list needs at least
                                    // position + 1 entries.
                                    val index = position
                                    if (method != null) {
                                        callback.onRechargeItemSelected(
                                            method.list[index], method
                                        )
                                    } else {
                                        callback.onRechargeItemSelected(
                                            shortRechargeAdapter.getItem(index) as RechargeEntity?,
                                            null
                                        )
                                    }
                                    // The dialog dismisses itself only after the selection has
                                    // been forwarded.
                                    payTypeDialog.dismiss()
                                }
                            }
                            // The context must be an RxAppCompatActivity to reach its
                            // supportFragmentManager.
                            payTypeDialog.show(
                                (context as RxAppCompatActivity).supportFragmentManager,
                                "PayTypeDialog"
                            )
                        }
                    } else {
                        // Without any methods, the tapped item is forwarded with a null method.
                        callback.onRechargeItemSelected(shortRechargeAdapter.getItem(position) as RechargeEntity?, null)
                    }
                }
            }
        })
        // Short-book recharge items are listed vertically, with none of the three-item cap used in
        // the grid.
        binding.shortUnlockRechargeRv.layoutManager = LinearLayoutManager(this.context)
        binding.shortUnlockRechargeRv.isMotionEventSplittingEnabled = false
        binding.shortUnlockRechargeRv.adapter = shortRechargeAdapter
    }

    /**
     * 刷新解锁视图
     *
     * 根据当前章节状态、广告状态、充值数据等，
     * 动态更新解锁浮层的各个UI区域显示/隐藏。
     */
    fun refreshUnlockView() {
        // Nothing is drawn until both bookDetail and chapter are set; until then only the null
        // state of each is logged.
        val bookDetailEntity = bookDetail
        if (bookDetailEntity != null && chapter != null) {
            // The stored night-mode flag is applied again. hasEnoughCoins is then called for its
            // side effect of refreshing coinBalance and couponBalance before they are written to
            // text.
            applyNightMode(nightMode, false)
            hasEnoughCoins()

            Logger.info("bookDetailEntity===" + Gson().toJson(bookDetail))

            // length_type 2 shows shortUnlockContentLl, and every other value shows
            // unlockContentLl.
            if (bookDetailEntity.length_type == 2) {
                // 短篇小说
                binding.shortUnlockContentLl.visibility = View.VISIBLE
                binding.unlockContentLl.visibility = View.GONE
                // Position 0 is passed here, but the short branch of refreshRechargeLayer never
                // reads it.
                refreshRechargeLayer(0)
            } else {
                // 长篇/VIP小说
                binding.shortUnlockContentLl.visibility = View.GONE
                binding.unlockContentLl.visibility = View.VISIBLE

                // The long path keeps the pay method the user last picked.
                refreshRechargeLayer(payAdapter.selectedPosition)

                // With a discount, the price shows getRealCost, the original coin value appears
                // struck through, and vipPriceText shows 100 minus the discount. Example: a
                // discount of 80 shows 20.
                if (bookDetailEntity != null && bookDetailEntity.promotion_discount > 0) {
                    // 有折扣优惠
                    binding.unlockPrice.text = getRealCost().toString() + ""
                    binding.vipTitleText.visibility = View.VISIBLE
                    binding.vipTitleText.text =
                        Html.fromHtml("<s>" + chapter!!.coin.toInt() + context.getString(
                                    R.string.refresh_unlock_view_text_2
                                ) + "</s>")
                    binding.unlockBalanceCoin.text = coinBalance.toInt().toString() + ""
                    binding.unlockBalanceBonus.text = couponBalance.toInt().toString() + ""
                    binding.vipPriceText.visibility = View.VISIBLE
                    binding.vipPriceText.text = String.format(
                        context.resources.getString(R.string.refresh_unlock_view_text), (100 - bookDetailEntity.promotion_discount).toString() + ""
                    )
                } else {
                    // 无折扣
                    binding.unlockPrice.text = getRealCost().toString() + ""
                    binding.vipTitleText.visibility = View.GONE
                    binding.vipPriceText.visibility = View.GONE
                }

                // Balances are shown as truncated integers on both paths.
                binding.unlockBalanceCoin.text = coinBalance.toInt().toString() + ""
                binding.unlockBalanceBonus.text = couponBalance.toInt().toString() + ""

                // All three action buttons are hidden first, so each refresh shows only those
                // whose conditions hold now.
                binding.unlockBtn.visibility = View.GONE
                binding.unlockFreeBtn.visibility = View.GONE
                binding.unlockAdBtn.visibility = View.GONE

                // The coin unlock button appears only when the balance covers getRealCost.
                if (hasEnoughCoins()) {
                    binding.unlockBtn.visibility = View.VISIBLE
                }

                val rewardedVideoAdEntity = rewardedVideoAd
                if (rewardedVideoAdEntity != null) {
                    val maxUnlockCount = rewardedVideoAdEntity.dayMaxUnlock
                    // No ad button appears at all unless dayMaxUnlock is above 0.
                    if (maxUnlockCount.toInt() > 0) {
                        // && binds tighter than ||. The button applies when the chapter allows ad
                        // unlock, or when coins fall short and hasAdUnlockRights is 1.
                        if (chapter!!.is_allow_ad_unlock == 1 || !hasEnoughCoins() && rewardedVideoAdEntity.hasAdUnlockRights.toInt() == 1) {
                            // The listener reads the rewardedVideoAd field at click time, so data
                            // stored later by setChapterRewardedVideoAdEntity takes effect without
                            // re-registering.
                            binding.unlockAdBtn.setOnClickListener(object : OnNoDoubleClickListener() {
                                override fun onNoDoubleClick() {
                                    rewardedVideoAd?.let {
                                        // The daily limit is checked again on click. With
                                        // dayUnlockCount equal to dayMaxUnlock, the no-ad-times
                                        // dialog opens instead of an ad.
                                        if (it.dayUnlockCount.toInt() >= it.dayMaxUnlock.toInt()) {
                                            DialogUtils.showNoAdTimesDialog(context as Activity, rewardedVideoAd!!.dayMaxUnlock, object : DialogUtils.NoAdTimesCallback {
                                                override fun onCancel() {
                                                    callback?.onAdUnlockCanceled(chapter)
                                                }
                                            })
                                        } else {
                                            val currentCallback = callback
                                            if (currentCallback != null) {
                                                Logger.debug("点击了" + it.openStarmobiAdUnlock)
                                                currentCallback.onWatchAdUnlock(
                                                    chapter, it, chapterIndex, watchAdCount
                                                )
                                            }
                                        }
                                    }
                                }
                            })

                            // Below the daily limit, the icon and the progress text are shown.
                            if (rewardedVideoAdEntity.dayUnlockCount.toInt() < rewardedVideoAdEntity.dayMaxUnlock.toInt()) {
                                binding.unlockAdBtnTv.text = resources.getString(R.string.on_cancel_text_4)
                                binding.unlockAdBtn.visibility = View.VISIBLE
                                binding.unlockAdBtn.isClickable = true

                                binding.unlockAdBtnIv.visibility = View.VISIBLE
                                binding.unlockAdProgress.visibility = View.VISIBLE

                                // Remaining videos are videoSectionCount minus watchAdCount,
                                // floored at 0. Example: 3 sections with 1 watched shows 2, and 4
                                // watched shows 0.
                                binding.unlockAdBtnTv.text = String.format(
                                    resources.getString(R.string.on_cancel_text_3),
                                    Math.max(rewardedVideoAdEntity.videoSectionCount.toInt() - watchAdCount, 0)
                                )
                                // The progress text is filled with today's unlock count and the
                                // daily maximum, for example 2 and 5.
                                binding.unlockAdProgress.text = String.format(
                                    resources.getString(R.string.on_cancel_text),
                                    rewardedVideoAdEntity.dayUnlockCount,
                                    rewardedVideoAdEntity.dayMaxUnlock
                                )
                            } else {
                                // At the limit the button stays visible and clickable but shows a
                                // different text, so a tap reaches the no-ad-times dialog.
                                binding.unlockAdBtn.visibility = View.VISIBLE
                                binding.unlockAdBtn.isClickable = true

                                binding.unlockAdBtnIv.visibility = View.GONE
                                binding.unlockAdProgress.visibility = View.GONE
                                binding.unlockAdBtnTv.text = resources.getString(R.string.on_cancel_text_2)
                            }
                        } else {
                            // Hidden ad buttons are left clickable, so the state is the same
                            // whichever branch ran last.
                            binding.unlockAdBtn.isClickable = true
                            binding.unlockAdBtn.visibility = View.GONE
                        }
                    } else {
                        binding.unlockAdBtn.isClickable = true
                        binding.unlockAdBtn.visibility = View.GONE
                    }
                } else {
                    binding.unlockAdBtn.isClickable = true
                    binding.unlockAdBtn.visibility = View.GONE
                }
            }
        } else {
            // The log shows which of bookDetail and chapter is still null.
            Logger.debug((bookDetail == null).toString() + "==章节==" + (chapter == null))
        }
    }

    /**
     * 绑定数据
     *
     * @param bookDetailEntity    书籍详情
     * @param bookChapterBean     章节信息
     * @param chapterRewardedVideoAdEntity 激励视频数据
     * @param row                 章节序号
     * @param mode                是否夜间模式
     * @param rechargeData        充值数据
     */
    fun bindData(
        bookDetailEntity: BookDetailEntity?,
        bookChapterBean: BookChapterBean,
        chapterRewardedVideoAdEntity: ChapterRewardedVideoAdEntity?,
        row: Int,
        mode: Boolean,
        rechargeData: RechargeDataEntity?,
    ) {
        // Every input is stored before the refresh, because refreshUnlockView and
        // refreshRechargeLayer read only fields.
        this.bookDetail = bookDetailEntity
        this.chapter = bookChapterBean
        this.rewardedVideoAd = chapterRewardedVideoAdEntity
        this.chapterIndex = row
        this.nightMode = mode

        // 计算累计观看广告次数
        val section = bookChapterBean.section_id

        // No break is used, so the last cached entry whose chapter equals section_id wins; with no
        // match the count stays 0.
        var position = -1
        val watchAdsEntityList = UnlockWatchAdsUtils.getWatchAdsCache()
        watchAdsEntityList.forEachIndexed { index, watchAdsEntity ->
            if (watchAdsEntity.chapter == section) {
                position = index
            }
        }

        var num = 0
        if (position > -1) {
            // An entry with a null num also leaves the count at 0.
            watchAdsEntityList[position].num?.let { num = it }
        }

        this.watchAdCount = num

        // rechargeData is assigned just before the refresh because refreshRechargeLayer reads this
        // field.
        this.rechargeData = rechargeData
        refreshUnlockView()
    }

    /**
     * 刷新充值浮层
     *
     * 根据选中的支付方式位置，刷新充值浮层的展示内容，
     * 包括优惠券区域、充值列表、VIP卡片等。
     *
     * @param position 选中的支付方式位置
     */
    fun refreshRechargeLayer(position: Int) {
        // bookDetail must be set before this is called, since the line below dereferences it with
        // !!.
        val rechargeAdapter = rechargeAdapter
        Logger.debug("刷新充值浮层" + hasEnoughCoins())

        val rechargeDataEntity = rechargeData
        if (bookDetail!!.length_type == 2) {
            // 短篇小说
            if (rechargeDataEntity == null) {
                binding.shortUnlockRechargeRv.visibility = View.GONE
            } else {
                Logger.debug("刷新充值浮层" + Gson().toJson(rechargeDataEntity))

                binding.shortUnlockRechargeRv.visibility = View.VISIBLE
                // The short list shows rechargeData.list as given, with no filtering by retain or
                // item_type.
                shortRechargeAdapter.replaceData(rechargeDataEntity.list)
            }
        } else {
            // The long recharge area appears only when recharge data exists and hasEnoughCoins is
            // false; otherwise the else branch hides it.
            if (rechargeDataEntity != null && !hasEnoughCoins()) {
                binding.unlockRechargeItem1.visibility = View.VISIBLE
                binding.rechargeLayout.visibility = View.VISIBLE

                val topList: MutableList<RechargeEntity>? = rechargeDataEntity.topList
                if (topList != null && topList.isNotEmpty()) {
                    val midList: MutableList<RechargeEntity?> = ArrayList<RechargeEntity?>()
                    val vipList: MutableList<RechargeEntity?> = ArrayList<RechargeEntity?>()

                    for (i in 0 until rechargeDataEntity.topList.size) {
                        // topList is split by retain: 0 goes to the banner and 4 to the VIP
                        // candidates, while other values are dropped.
                        if (rechargeDataEntity.topList[i].retain == 0) {
                            midList.add(rechargeDataEntity.topList[i])
                        } else if (rechargeDataEntity.topList[i].retain == 4) {
                            vipList.add(rechargeDataEntity.topList[i])
                        }
                    }

                    if (vipList.isNotEmpty()) {
                        // The first retain-4 item is stored in the singleton, and it is cleared
                        // when there is none; refreshBanner and its posted insert read it from
                        // there.
                        UnlockManager.getInstance().rechargeEntity = vipList[0]
                    } else {
                        UnlockManager.getInstance().rechargeEntity = null
                    }

                    if (midList.isEmpty()) {
                        binding.bannerViewPager.visibility = View.GONE
                    } else {
                        binding.bannerViewPager.visibility = View.VISIBLE
                        // refreshBanner runs after this refreshData, so its deferred insert goes
                        // on top of the new page list.
                        binding.bannerViewPager.refreshData(midList as MutableList<RechargeEntity>)
                    }
                    refreshBanner()
                } else {
                    binding.bannerViewPager.visibility = View.GONE
                }

                val itemList: MutableList<RechargeEntity?> = ArrayList<RechargeEntity?>()
                val vipList: MutableList<RechargeEntity?> = ArrayList<RechargeEntity?>()

                // With methods present, items come from methods[position], so position must be
                // below methods.size.
                if (rechargeDataEntity.methods != null && rechargeDataEntity.methods.isNotEmpty()) {
                    // 展示选中支付方式下的充值项
                    binding.unlockRechargePayRv.visibility = View.VISIBLE
                    for (i in 0 until rechargeDataEntity.methods[position].list.size) {
                        if (rechargeDataEntity.methods[position].list[i].retain == 0) {
                            // Only retain 0 items are kept. Types "2", "4" and "6" go to the VIP
                            // card, "1" goes to the grid, and any other type is dropped.
                            when (rechargeDataEntity.methods[position].list[i].item_type) {
                                "2", "4", "6" -> vipList.add(rechargeDataEntity.methods[position].list[i])
                                "1" -> itemList.add(rechargeDataEntity.methods[position].list[i])
                            }
                        }
                    }
                } else {
                    binding.unlockRechargePayRv.visibility = View.GONE
                    for (i in 0 until rechargeDataEntity.list.size) {
                        if (rechargeDataEntity.list[i].retain == 0) {
                            when (rechargeDataEntity.list[i].item_type) {
                                "2", "4", "6" -> vipList.add(rechargeDataEntity.list[i])
                                "1" -> itemList.add(rechargeDataEntity.list[i])
                            }
                        }
                    }
                }

                // Only the first VIP item is bound to goldVipView.
                if (vipList.isEmpty()) {
                    binding.goldVipView.visibility = View.GONE
                } else {
                    binding.goldVipView.visibility = View.VISIBLE
                    binding.goldVipView.bindRecharge(vipList[0]!!)
                }

                // The pay row is reloaded with methods on every call, even when the grid is then
                // hidden.
                payAdapter.setNewData(rechargeDataEntity.methods)

                // With no grid items, the grid and the pay row are hidden and the plain recharge
                // button takes their place.
                if (itemList.isEmpty()) {
                    binding.unlockRechargeItem.visibility = View.GONE
                    binding.unlockRechargePayRv.visibility = View.GONE
                    binding.unlockRechargeBtn.visibility = View.VISIBLE
                } else {
                    binding.unlockRechargeItem.visibility = View.VISIBLE
                    binding.unlockRechargePayRv.visibility = View.VISIBLE
                    binding.unlockRechargeBtn.visibility = View.GONE

                    // The grid holds at most three items. Example: five items show indexes 0 to 2,
                    // via a subList view of itemList.
                    if (itemList.size > 3) {
                        rechargeAdapter.setNewData(itemList.subList(0, 3))
                    } else {
                        rechargeAdapter.setNewData(itemList as MutableList<RechargeEntity>)
                    }
                }
            } else {
                // With enough coins or no data, every recharge section is hidden and only the
                // recharge button stays.
                binding.unlockRechargeItem1.visibility = View.GONE
                binding.rechargeLayout.visibility = View.GONE
                binding.bannerViewPager.visibility = View.GONE
                binding.goldVipView.visibility = View.GONE
                binding.unlockRechargeItem.visibility = View.GONE

                binding.unlockRechargePayRv.visibility = View.GONE
                binding.unlockRechargeBtn.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 更新兑换区域的显示/隐藏
     *
     * 根据充值弹窗和阅读页兑换的最后显示时间，
     * 决定是否展示兑换区域。
     */
    fun updateRedeemVisibility() {
        // The gift is visible while either timestamp lies within the last 15 minutes (900000 ms).
        // Example: a reader stamp set 10 minutes ago keeps it visible. Stamps left at the default
        // of 0 hide it.
        val timestamp = SPUtils.getLong2("recharge_dialog_last_redeem_show_time", 0)
        val readerLastRedeemTimestamp = SPUtils.getLong2("reader_last_redeem_show_time", 0)
        if (timestamp + 15 * 60 * 1000 <= System.currentTimeMillis() && readerLastRedeemTimestamp + 15 * 60 * 1000 <= System.currentTimeMillis()) {
            binding.unlockGift.visibility = View.INVISIBLE
        } else {
            binding.unlockGift.visibility = View.VISIBLE
        }
    }

    /**
     * Stores the night-mode flag and recolours every part of both the long and the short layouts,
     * switching each colour, drawable or icon between a night and a day resource. The adapters and
     * goldVipView get the flag too and are rebound, so rows already on screen change as well.
     * refreshUnlockView calls this with the stored flag on every refresh.
     */
    fun applyNightMode(
        nightMode: Boolean,
        refresh: Boolean,
    ) {
        this.nightMode = nightMode

        binding.unlockTopLl.setBackgroundResource(if (nightMode) R.mipmap.ic_promo_layout else R.drawable.bg_promo_layout)
        binding.unlockTopIv.setImageResource(if (nightMode) R.mipmap.ic_episode_arrow_image_2 else R.mipmap.ic_episode_arrow_image)

        binding.vipLayout.setBackgroundColor(
            if (nightMode) ContextCompat.getColor(context, R.color.unlock_view_color_3) else ContextCompat.getColor(context, R.color.unlock_view_color_14)
        )
        binding.unlockTitle.setTextColor(
            if (nightMode) ContextCompat.getColor(context, R.color.unlock_view_color_13) else ContextCompat.getColor(context, R.color.unlock_view_color_2)
        )
        binding.unlockPriceTitle.setTextColor(
            if (nightMode) ContextCompat.getColor(context, R.color.unlock_view_color_6) else ContextCompat.getColor(context, R.color.unlock_view_color_8)
        )
        binding.unlockPrice.setTextColor(
            if (nightMode) ContextCompat.getColor(context, R.color.unlock_view_color_11) else ContextCompat.getColor(context, R.color.unlock_view_color_2)
        )
        binding.unlockPriceTips.setTextColor(
            if (nightMode) ContextCompat.getColor(context, R.color.unlock_view_color_11) else ContextCompat.getColor(context, R.color.unlock_view_color_4)
        )

        binding.vipTitleText.setTextColor(
            ContextCompat.getColor(context, if (nightMode) R.color.unlock_view_color_9 else R.color.unlock_view_color_10)
        )
        binding.vipPriceText.setBackgroundResource(R.drawable.bg_vip_price_text)
        binding.vipPriceText.setTextColor(ContextCompat.getColor(context, R.color.vip_price_text_color))

        binding.unlockBalance.setTextColor(
            if (nightMode) ContextCompat.getColor(context, R.color.unlock_view_color_6) else ContextCompat.getColor(context, R.color.unlock_view_color_8)
        )

        binding.unlockBalanceCoin.setTextColor(
            if (nightMode) ContextCompat.getColor(context, R.color.unlock_view_color_11) else ContextCompat.getColor(context, R.color.unlock_view_color_4)
        )
        binding.unlockBalanceCoinUnit.setTextColor(
            if (nightMode) ContextCompat.getColor(context, R.color.unlock_view_color_11) else ContextCompat.getColor(context, R.color.unlock_view_color_4)
        )
        binding.unlockBalanceBonus.setTextColor(
            if (nightMode) ContextCompat.getColor(context, R.color.unlock_view_color_11) else ContextCompat.getColor(context, R.color.unlock_view_color_4)
        )

        binding.unlockBalanceBonusUnit.setTextColor(
            if (nightMode) ContextCompat.getColor(context, R.color.unlock_view_color_11) else ContextCompat.getColor(context, R.color.unlock_view_color_4)
        )

        binding.unlockAdBtnIv.setImageResource(if (nightMode) R.mipmap.ic_lock_image_2 else R.mipmap.ic_lock_image)
        binding.unlockRechargeLine.setBackgroundColor(
            ContextCompat.getColor(context, if (nightMode) R.color.unlock_view_color_5 else R.color.unlock_view_color_12)
        )

        binding.unlockRechargeItemTitle.setTextColor(
            if (nightMode) ContextCompat.getColor(context, R.color.unlock_view_color_13) else ContextCompat.getColor(context, R.color.unlock_view_color_4)
        )
        binding.unlockRechargeGo.setTextColor(
            if (nightMode) ContextCompat.getColor(context, R.color.unlock_view_color_6) else ContextCompat.getColor(context, R.color.unlock_view_color_8)
        )
        binding.unlockRechargeGoIv.setImageResource(if (nightMode) R.mipmap.ic_pay_icon_2 else R.mipmap.ic_pay_icon)

        // The adapters only store the flag, so notifyDataSetChanged is what makes visible rows
        // redraw with it.
        vipBannerAdapter.dimmed = nightMode
        vipBannerAdapter.notifyDataSetChanged()

        binding.goldVipView.setModeNight(nightMode)

        rechargeAdapter.nightMode = nightMode
        rechargeAdapter.notifyDataSetChanged()

        // The checkbox drawable is the same in both modes; only its text colour changes.
        binding.unlockCheckbox.setButtonDrawable(R.drawable.bg_auto_buy_check_box)
        binding.unlockCheckbox.setTextColor(
            if (nightMode) ContextCompat.getColor(context, R.color.unlock_view_color_7)
            else ContextCompat.getColor(context, R.color.unlock_view_color_8)
        )

        binding.unlockRechargeTv.setTextColor(
            if (nightMode) ContextCompat.getColor(context, R.color.unlock_view_color_7)
            else ContextCompat.getColor(context, R.color.unlock_view_color_8)
        )

        binding.unlockRechargeIv.setImageResource(R.mipmap.ic_recharge_icon)
        binding.shortUnlockTop.setBackgroundResource(if (nightMode) R.drawable.bg_divider_2 else R.drawable.bg_divider)

        binding.unlockShortTopIv.setImageResource(if (nightMode) R.mipmap.ic_episode_arrow_image_2 else R.mipmap.ic_episode_arrow_image)
        binding.shortUnlockTitle.setTextColor(
            if (nightMode) ContextCompat.getColor(context, R.color.unlock_view_color_13) else ContextCompat.getColor(context, R.color.unlock_view_color_2)
        )

        binding.shortUnlockContentLl2.setBackgroundColor(
            if (nightMode) ContextCompat.getColor(context, R.color.unlock_view_color) else ContextCompat.getColor(context, R.color.unlock_view_color_14)
        )
        binding.shortUnlockVipTitle.setTextColor(
            if (nightMode) ContextCompat.getColor(context, R.color.unlock_view_color_13) else ContextCompat.getColor(context, R.color.unlock_view_color_2)
        )
        binding.shortUnlockVipTitleLine1.setBackgroundResource(if (nightMode) R.drawable.bg_separator_view_2 else R.drawable.bg_separator_view)
        binding.shortUnlockVipTitleLine2.setBackgroundResource(if (nightMode) R.drawable.bg_spacer_view_2 else R.drawable.bg_spacer_view)
        binding.shortUnlockVipTips1.setTextColor(
            if (nightMode) ContextCompat.getColor(context, R.color.unlock_view_color_11) else ContextCompat.getColor(context, R.color.unlock_view_color_4)
        )
        binding.shortUnlockVipTipsIv1.setImageResource(if (nightMode) R.mipmap.ic_icon_image_4 else R.mipmap.ic_icon_image_3)
        binding.shortUnlockVipTips2.setTextColor(
            if (nightMode) ContextCompat.getColor(context, R.color.unlock_view_color_11) else ContextCompat.getColor(context, R.color.unlock_view_color_4)
        )
        binding.shortUnlockVipTipsIv2.setImageResource(if (nightMode) R.mipmap.ic_badge_image_2 else R.mipmap.ic_badge_image)
        binding.shortUnlockVipTips3.setTextColor(
            if (nightMode) ContextCompat.getColor(context, R.color.unlock_view_color_11) else ContextCompat.getColor(context, R.color.unlock_view_color_4)
        )

        binding.shortUnlockVipTipsIv3.setImageResource(if (nightMode) R.mipmap.ic_arrow_image_2 else R.mipmap.ic_arrow_image)

        // The short adapter is rebound like the others, so its rows follow the mode immediately.
        shortRechargeAdapter.nightMode = this.nightMode
        shortRechargeAdapter.notifyDataSetChanged()
    }

    /**
     * 刷新Banner数据
     */
    fun refreshBanner() {
        // The gift area is updated first, whether or not a banner entry is added below.
        updateRedeemVisibility()

        val readerLastRedeemTimestamp = SPUtils.getLong2("reader_last_redeem_show_time", 0)
        val rechargeEntity = UnlockManager.getInstance().rechargeEntity
        // The countdown ends 15 minutes after the reader stamp. Example: a stamp at time T gives
        // an end time of T + 900000.
        val expireTime = readerLastRedeemTimestamp + 15 * 60 * 1000

        // Nothing is inserted when the window has passed or the singleton holds no VIP entity.
        if (expireTime <= System.currentTimeMillis() || rechargeEntity == null) {
            return
        }

        // The adapter learns which entity is counting down and when it ends;
        // UnlockVipBannerAdapter reports the end back through onCountdownFinished.
        vipBannerAdapter.selectedEntity = rechargeEntity
        vipBannerAdapter.countDownEndTime = expireTime

        // The insert is posted to the view's message queue and reads the singleton again when it
        // runs. Each call that passes the checks queues another insert at index 0.
        binding.bannerViewPager.post(object : Runnable {
            override fun run() {
                val rechargeEntity = UnlockManager.getInstance().rechargeEntity
                binding.bannerViewPager.insertItem(0, rechargeEntity)
                binding.bannerViewPager.visibility = if (binding.bannerViewPager.data.isEmpty()) GONE else VISIBLE
            }
        })
    }

    /**
     * 获取实际消费金额
     *
     * 考虑折扣优惠后的实际支付金额，向上取整。
     *
     * @return 实际消费金额（整数）
     */
    private fun getRealCost(): Long {
        // With a discount, the cost is coin × discount / 100 rounded up. Example: coin 33 and
        // discount 75 give 24.75, which becomes 25.
        val entity = bookDetail
        if (entity != null && entity.promotion_discount > 0) {
            return BigDecimal.valueOf(chapter!!.coin).multiply(
                    BigDecimal(entity.promotion_discount)
                ).divide(BigDecimal(100), 0, RoundingMode.CEILING).toLong()
        } else {
            // Without a discount, Math.round rounds halves up, so 12.5 becomes 13.
            return Math.round(chapter!!.coin)
        }
    }

    /**
     * 判断是否有足够金币解锁
     *
     * @return true 余额足够（或无用户/章节信息），false 余额不足
     */
    fun hasEnoughCoins(): Boolean {
        // Besides returning the result, this refreshes coinBalance and couponBalance from the
        // current user each time it runs.
        val userEntity = UserUtils.getCurrentUser()
        val chapterBean = chapter
        if (userEntity != null && chapterBean != null) {
            coinBalance = NumberUtil.parseDouble(userEntity.money_coin)
            couponBalance = NumberUtil.parseDouble(userEntity.money_coupon)

            val entity = bookDetail
            // When able_unlock_for_bean is 0 only coins count; otherwise coupons are added.
            // Example: 10 coins, 15 coupons and a cost of 20 give false and true respectively.
            return if (entity != null && entity.able_unlock_for_bean == 0) {
                // 使用金币解锁
                coinBalance >= getRealCost()
            } else {
                coinBalance + couponBalance >= getRealCost()
            }
        } else {
            // With no user or no chapter the result is true, which hides the recharge area and
            // shows the coin unlock button.
            return true
        }
    }

    /**
     * Attach到窗口时初始化Binding
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Inflation happens here only if binding has not been initialized yet.
        if (!this::binding.isInitialized) {
            binding = LayoutUnlockBinding.inflate(LayoutInflater.from(context), this, true)
        }
        Logger.debug("UnlockView onAttachedToWindow")
    }

    /**
     * Detach窗口时日志记录
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Logger.debug("UnlockView onDetachedFromWindow")
    }

    /**
     * 设置书籍详情
     *
     * 如果原始详情为空则首次设置并刷新视图，
     * 否则仅更新引用。
     *
     * @param bookDetailEntity 书籍详情
     */
    fun setBookDetail(bookDetailEntity: BookDetailEntity?) {
        // Only the first non-null-to-set call triggers a refresh; later calls just replace the
        // reference and wait for the next refresh.
        if (this.bookDetail == null) {
            this.bookDetail = bookDetailEntity
            refreshUnlockView()
        } else {
            this.bookDetail = bookDetailEntity
        }
    }

    /**
     * 设置章节激励视频广告数据
     *
     * 根据dayUnlockCount是否变化，
     * 决定是否刷新解锁视图。
     *
     * @param chapterRewardedVideoAdEntity 激励视频广告数据
     */
    fun setChapterRewardedVideoAdEntity(chapterRewardedVideoAdEntity: ChapterRewardedVideoAdEntity?) {
        // A null argument is ignored and keeps the previous ad data.
        if (chapterRewardedVideoAdEntity == null) {
            return
        }

        val lastRewardedVideoAdEntity = this.rewardedVideoAd
        // The view refreshes when there was no earlier data or dayUnlockCount changed, compared
        // with equals. Example: 2 to 3 refreshes, while 3 to 3 only stores the new object.
        if (lastRewardedVideoAdEntity != null && lastRewardedVideoAdEntity.dayUnlockCount == chapterRewardedVideoAdEntity.dayUnlockCount) {
            this.rewardedVideoAd = chapterRewardedVideoAdEntity
        } else {
            this.rewardedVideoAd = chapterRewardedVideoAdEntity
            refreshUnlockView()
        }
    }

    /**
     * 设置已观看广告次数
     *
     * 更新广告观看记录并保存。
     *
     * @param count 已观看广告次数
     */
    fun setHasWatchAdNum(count: Int) {
        // chapter must be set before this is called, since it is dereferenced with !!.
        watchAdCount = count
        val bookId = chapter!!.book_id
        val section = chapter!!.section_id
        val currentTime = System.currentTimeMillis()

        // Unlike bindData, the scan keeps the first entry matching the section.
        var position = -1
        val watchAdsEntityList = UnlockWatchAdsUtils.getWatchAdsCache()
        watchAdsEntityList.forEachIndexed { index, watchAdsEntity ->
            if (position == -1 && watchAdsEntity.chapter == section) {
                position = index
            }
        }

        // An existing entry gets the new count. Otherwise a new entry is appended with the book
        // id, section and the current time.
        if (position > -1) {
            watchAdsEntityList[position].num = count
        } else {
            val watchAdsEntity = WatchAdsEntity()
            watchAdsEntity.setBookId(bookId)
            watchAdsEntity.chapter = section
            watchAdsEntity.date = currentTime
            watchAdsEntity.num = count
            watchAdsEntityList.add(watchAdsEntity)
        }

        // The list is saved under a key made of "watch_ads_unlock_cache", the "LOCAL_LANGUAGE"
        // value (default "en") and the user id.
        SPUtils.putString(
            "watch_ads_unlock_cache" + SPUtils.getString2(
                "LOCAL_LANGUAGE", "en"
            ) + UserUtils.getUserId(), Gson().toJson(watchAdsEntityList)
        )

        // The refresh redraws the remaining-video count from the updated watchAdCount.
        refreshUnlockView()
    }

    /**
     * 解锁操作回调
     */
    interface UnlockCallback {
        /**
         * 解锁按钮点击
         */
        fun unlock()

        /**
         * 余额不足回调
         *
         * @param chapter 当前章节
         */
        fun onBalanceInsufficient(chapter: BookChapterBean?)

        /**
         * 充值按钮点击
         *
         * @param chapter 当前章节
         */
        fun onRechargeClick(chapter: BookChapterBean?)

        /**
         * 充值项被选中
         *
         * @param rechargeEntity 选中的充值项
         * @param methodsDTO     支付方式（可选）
         */
        fun onRechargeItemSelected(
            rechargeEntity: RechargeEntity?,
            methodsDTO: RechargeDataEntity.MethodsDTO?,
        )

        /**
         * 观看广告解锁
         *
         * @param chapter                      当前章节
         * @param chapterRewardedVideoAdEntity 激励视频数据
         * @param position                     章节序号
         * @param watchAdCount                 已观看次数
         */
        fun onWatchAdUnlock(
            chapter: BookChapterBean?,
            chapterRewardedVideoAdEntity: ChapterRewardedVideoAdEntity,
            position: Int,
            watchAdCount: Int,
        )

        /**
         * 取消广告解锁
         *
         * @param chapter 当前章节
         */
        fun onAdUnlockCanceled(chapter: BookChapterBean?)
    }

    /** 解锁操作回调 */
    private var callback: UnlockCallback? = null

    /**
     * 设置解锁操作回调
     *
     * @param callback 回调实例
     */
    fun setUnlockCallback(callback: UnlockCallback?) {
        // A null callback is allowed; most listeners skip it through safe calls, but goldVipView's
        // onPurchase requires it.
        this.callback = callback
    }
}

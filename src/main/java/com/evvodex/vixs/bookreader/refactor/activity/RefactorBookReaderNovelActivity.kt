/*
 * Opens a book at its stored chapter and text position, asks the presenter for the book's details
 * and a first catalog window, and hands the chapters to the shared ReadBook object, which lays
 * them out and reports back through the ReadBook.CallBack methods below. The held catalog grows at
 * both ends as the reader nears either edge, so progress is stored by list_order rather than by
 * index, and chapterIndex is shifted whenever chapters are put in front. Locked chapters go
 * through the UnlockManager singleton, whose references to this activity are cleared in onDestroy
 * only while they still point here. Settings changes come back as codes on the "upConfig" event,
 * and those codes choose between repainting, restyling and laying the text out again.
 */
package com.evvodex.vixs.bookreader.refactor.activity

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.lifecycle.ViewModelLazy
import com.evvodex.common.base.BaseActivity
import com.evvodex.common.base.StackActivityUtil
import com.evvodex.common.utils.SPUtils
import com.evvodex.common.utils.view.ToastUtils
import com.evvodex.common.widget.dialog.CustomIOSDialog
import com.evvodex.vixs.R
import com.evvodex.vixs.bookdetail.entity.BookDetailEntity
import com.evvodex.vixs.bookreader.entity.ChapterRewardedVideoAdEntity
import com.evvodex.vixs.bookreader.entity.SubscriptionlEntity
import com.evvodex.vixs.bookreader.page.ContentUtil
import com.evvodex.vixs.bookreader.page.ReadSettingManager
import com.evvodex.vixs.bookreader.page.bean.AuthorMsgBean
import com.evvodex.vixs.bookreader.page.bean.BookBean
import com.evvodex.vixs.bookreader.page.bean.BookChapterBean
import com.evvodex.vixs.bookreader.page.bean.UnLockBean
import com.evvodex.vixs.bookreader.refactor.cache.RefactorReadPresenter
import com.evvodex.vixs.bookreader.refactor.dialog.RefactorReadSettingDialog
import com.evvodex.vixs.bookreader.refactor.manager.BrightnessManager
import com.evvodex.vixs.bookreader.refactor.manager.MenuController
import com.evvodex.vixs.bookreader.refactor.manager.ThemeManager
import com.evvodex.vixs.bookreader.refactor.manager.UnlockManager
import com.evvodex.vixs.bookreader.refactor.model.ReadBook
import com.evvodex.vixs.bookreader.refactor.read.entities.TextPage
import com.evvodex.vixs.bookreader.refactor.read.page.ReadView
import com.evvodex.vixs.bookreader.refactor.read.provider.ChapterProvider
import com.evvodex.vixs.bookreader.refactor.view.ReaderBottomMenuView
import com.evvodex.vixs.bookreader.refactor.view.SlideMenuView
import com.evvodex.vixs.bookreader.refactor.view.ToolBarView
import com.evvodex.vixs.bookreader.refactor.viewmodel.RefactorBookReaderNovelViewModel
import com.evvodex.vixs.databinding.RefactorActivityReadNovelBinding
import com.evvodex.vixs.login.LoginActivity
import com.evvodex.vixs.main.entity.RechargeDataEntity
import com.evvodex.vixs.utils.BrightnessUtils
import com.evvodex.vixs.utils.UserUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.statuslayoutmanager.library.StatusLayoutManager
import java.util.Timer

/**
 * The novel reader: opens bookBean at its saved reading position, lays the chapters out into
 * pages (ReadBook, ReadView) and turns them, with the catalog drawer, the menus, the settings
 * dialog and the unlock panel for paid chapters. Content comes through RefactorReadPresenter.
 */
class RefactorBookReaderNovelActivity : BaseActivity<RefactorActivityReadNovelBinding>(),
    RefactorReadPresenter.IReaderView, ReadBook.CallBack, ReadView.CallBack, ToolBarView.CallBack,
    ReaderBottomMenuView.CallBack, SlideMenuView.CallBack, UnlockManager.Callback,
    RefactorReadSettingDialog.Listener {

    companion object {
        /**
         * Opens the reader for bookBean; an open reader is finished first.
         */
        @JvmOverloads
        fun jumpActivity(context: Context, bookBean: BookBean, isFromDeepLink: Boolean = false) {
            val intent = Intent(context, RefactorBookReaderNovelActivity::class.java)
            intent.putExtra("bookBean", bookBean)
            if (isFromDeepLink) {
                intent.putExtra("isFromDeepLink", true)
            }
            val activity = StackActivityUtil.findActivity(RefactorBookReaderNovelActivity::class.java)
            StackActivityUtil.finishActivity(activity)
            context.startActivity(intent)
        }
    }

    lateinit var presenter: RefactorReadPresenter

    /**
     * A shared instance: initView gives it this activity, the presenter and the current page's
     * unlock view, and onDestroy takes them back only if a newer reader has not replaced them.
     */
    val unlockManager: UnlockManager = UnlockManager.getInstance()

    /** Seconds read while the reader was in front, counted by ReadTimerTask. */
    @Volatile
    var readDuration = 0

    /** A rating guide was shown on exit. */
    var exitGuideShown = false

    /** The first chapter was shown (or failed): the loading dialog no longer means "leave". */
    var loadingDismissed = false

    /**
     * Returns the activity itself as its Context.
     */
    val hostContext: Context
        get() = this

    lateinit var bookBean: BookBean
        private set

    private var isFromDeepLink = false

    /** list_order of the chapter to open once the catalog arrives. */
    private var startListOrder = 0

    /**
     * Scoped to this activity; initData is called only when the first catalog window arrives in
     * showChapterList, because the chapter index is not known before then.
     */
    private val viewModel: RefactorBookReaderNovelViewModel by ViewModelLazy(
        RefactorBookReaderNovelViewModel::class,
        ViewModelStoreProducer(this),
        ViewModelFactoryProducer(this),
        CreationExtrasProducer(null, this)
    )

    private val statusLayoutManager: StatusLayoutManager by lazy {
        ReaderViewFactory(this, 0).invoke() as StatusLayoutManager
    }

    /**
     * Built on the first onFont; its listener is this activity, so brightness, background, mode
     * and eye choices return through the RefactorReadSettingDialog.Listener methods at the end.
     */
    private val settingDialog: RefactorReadSettingDialog by lazy {
        (ReaderViewFactory(this, 1).invoke() as RefactorReadSettingDialog).also { it.listener = this }
    }

    private lateinit var menuController: MenuController
    /**
     * One Timer per resumed period: onResume cancels any earlier one before making a new one, so
     * two never tick at once, and onPause cancels and drops it.
     */
    private var readTimer: Timer? = null

    override fun initViewBinding(): RefactorActivityReadNovelBinding =
        RefactorActivityReadNovelBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        // A retry from the error layout calls initView again; the guard stops it from making a
        // second presenter, a second event observer or a second set of payment callbacks, so the
        // retry only resets the layout and reopens the book.
        if (!::presenter.isInitialized) {
            presenter = RefactorReadPresenter(this)
            presenter.attach(this, this)
            // A missing or wrongly typed extra gives an empty BookBean, so bookBean is always set;
            // its book_id can then be null, which saveProgress checks.
            bookBean = (intent.getSerializableExtra("bookBean") as? BookBean) ?: BookBean()
            isFromDeepLink = intent.getBooleanExtra("isFromDeepLink", false)
            menuController = MenuController(this, viewBinding.toolBarView, viewBinding.bottomMenuView)
            viewBinding.slideMenuView.setPresenter(presenter)
            viewBinding.bannerAdView.setCallBack(LoadBannerAdCallBack(this))
            unlockManager.initPayment(this, this)
            unlockManager.rechargeDialog?.setOnDismissListener(ReaderDismissListener(this, 0))
            unlockManager.unlockView = viewBinding.readView.curPage.binding.unlockView
            // ReadBook is shared, so this routes its layout events here; onDestroy unsets it only
            // if it is still this activity, which leaves a newer reader opened by jumpActivity
            // untouched.
            ReadBook.callBack = this
            // The event carries a list of codes; onConfigChanged decides from them how much work
            // to redo.
            LiveEventBus.get("upConfig", ArrayList::class.java).observe(this) { codes ->
                onConfigChanged(codes)
            }
            BrightnessManager.registerObservers(this)
            // the brightness set in the reader holds for the next open
            SPUtils.getInt(-1, "shared_read_brightness").takeIf { it >= 0 }?.let { BrightnessUtils.setWindowBrightness(this, it) }
            upBgAndColor()
        }
        // a retry from the error layout starts here again
        statusLayoutManager.showSuccessLayout()
        openBook()
    }

    override fun loadData() {
    }

    override fun showLoadingDialog() {
        super.showLoadingDialog()
        // backing out of the first load leaves the reader
        loadingDialog?.dialog?.let {
            // Once the first chapter has shown or failed, the listener is removed, so a loading
            // dialog shown later, such as during payment, can close without leaving the reader.
            if (!loadingDismissed) it.setOnDismissListener(ReaderDismissListener(this, 1))
            else it.setOnDismissListener(null)
        }
    }

    /**
     * Reads the saved position and asks for the book's details and the catalog around it.
     */
    private fun openBook() {
        val bookId = bookBean.book_id
        val record = ContentUtil.findBookRecord(bookId, true)
        // With no record the reader asks for list_order 0; showChapterList falls back to the first
        // chapter if that order is not in the list.
        startListOrder = record?.chapter ?: 0
        // Index 0 holds a place only; the real chapterIndex is set in showChapterList, while the
        // stored text position is kept for the chapter that will be found there.
        ReadBook.resetData(bookBean, 0, record?.pagePos ?: 0)
        // An empty list makes currentChapterBean null, so saveProgress, onDataChanged and
        // loadMoreChaptersIfNeeded do nothing until the catalog arrives.
        ReadBook.bookChapters = ArrayList()
        presenter.loadBookDetail(bookId)
        // 0 is the first request, while loadMoreChaptersIfNeeded passes 1 with the held last
        // list_order and -1 with the held first one.
        presenter.loadChapterList(bookBean, 0, startListOrder)
        presenter.loadRenraNixInfo()
    }

    override fun onResume() {
        super.onResume()
        readTimer?.cancel()
        // The first tick comes after one second and then every second; the task runs on the
        // Timer's own thread, which is why readDuration is volatile.
        readTimer = Timer().apply { schedule(ReadTimerTask(this@RefactorBookReaderNovelActivity), 1000L, 1000L) }
        upBattery()
    }

    override fun onPause() {
        super.onPause()
        readTimer?.cancel()
        readTimer = null
        // The position is stored before the activity can be killed in the background, and the read
        // time is reported against the current chapter's section_id.
        saveProgress()
        currentChapterBean()?.let { presenter.reportReadTime(it.section_id) }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (ReadBook.callBack === this) {
            ReadBook.callBack = null
            ReadBook.cancelAll()
        }
        // Either match means the manager still holds this reader, so both references are cleared
        // together.
        if (unlockManager.activityRef?.get() === this || unlockManager.presenter === presenter) {
            unlockManager.activityRef = null
            unlockManager.presenter = null
        }
        if (unlockManager.unlockView === viewBinding.readView.curPage.binding.unlockView) unlockManager.unlockView = null
        presenter.detach()
    }

    override fun onBackPressed() {
        // Back closes an open catalog drawer first and does nothing else.
        if (viewBinding.rootView.isDrawerOpen(GravityCompat.START)) {
            viewBinding.rootView.closeDrawer(GravityCompat.START)
            return
        }
        // a book not on the shelf asks to be added before leaving
        if (!bookBean.isCollect && ReadBook.bookChapters.isNotEmpty() && !isFinishing) {
            CustomIOSDialog(this)
                .setMessage(getString(R.string.add_to_bookshelf))
                .setPositiveButton(getString(R.string.confirm), ReaderDialogCallback(this, 2))
                .setNegativeButton(getString(R.string.cancel), ReaderDialogCallback(this, 1))
                .show()
            return
        }
        super.onBackPressed()
    }

    /**
     * getOrNull gives null for an index outside the held list, as before the catalog arrives.
     */
    private fun currentChapterBean(): BookChapterBean? = ReadBook.bookChapters.getOrNull(ReadBook.chapterIndex)

    /**
     * Stores the chapter (by its list_order) and the text position of the reading position.
     */
    private fun saveProgress() {
        val bean = currentChapterBean() ?: return
        val bookId = bookBean.book_id ?: return
        // The chapter is stored by list_order because its index changes when earlier chapters are
        // put in front.
        ContentUtil.saveBookRecord(true, bean.list_order, bookId, false)
        // The record is read back after saveBookRecord so pagePos can be written onto it; a null
        // result leaves only the chapter stored.
        val record = ContentUtil.findBookRecord(bookId, true) ?: return
        // The position is capped at curChapter's read length for pageIndex: with readCharPos 5200
        // and a read length of 4800, 4800 is saved; with no laid-out chapter, readCharPos is saved
        // unchanged.
        record.pagePos = ReadBook.readCharPos.coerceAtMost(ReadBook.curChapter?.getReadLength(ReadBook.pageIndex) ?: ReadBook.readCharPos)
        record.save()
    }

    private fun upBattery() {
        // A null receiver reads the sticky battery broadcast without registering anything, so
        // nothing has to be unregistered later.
        val intent = registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        val level = intent?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
        // A missing level gives -1 and leaves the shown battery unchanged.
        if (level >= 0) viewBinding.readView.upBattery(level)
    }

    /**
     * The last entry is the night background; onBgSelected and upBgAndColor both depend on that
     * position.
     */
    private val backgrounds = intArrayOf(R.mipmap.bg01, R.mipmap.bg02, R.mipmap.bg03, R.mipmap.bg04, R.mipmap.bg05)

    /**
     * Background and text colour from the stored background and night mode.
     */
    private fun upBgAndColor() {
        val night = ReadSettingManager.isNightMode()
        // Night mode always uses the last background; otherwise the stored index is clamped, so a
        // stored 7 gives 4 and a stored -2 gives 0.
        val index = if (night) backgrounds.size - 1 else SPUtils.getInt2(0, "shared_read_bg").coerceIn(0, backgrounds.size - 1)
        viewBinding.readView.setBg { ContextCompat.getDrawable(this, backgrounds[index]) }
        viewBinding.readView.setTextColor(
            ContextCompat.getColor(this, if (night) R.color.color_707070 else R.color.color_333333)
        )
        viewBinding.bottomMenuView.setNightMode(night)
    }

    private fun onConfigChanged(codes: List<*>) {
        // Codes 1 or 2 only repaint colours, 8 or 5 also restyle and lay the text out again, and
        // every event repaints the page at the end.
        if (codes.contains(1) || codes.contains(2)) {
            upBgAndColor()
        }
        if (codes.contains(8) || codes.contains(5)) {
            ChapterProvider.upStyle()
            relayout()
        }
        viewBinding.readView.upContent()
    }

    /**
     * Lays the held chapters out again, keeping the reading position.
     */
    private fun relayout() {
        if (ReadBook.bookChapters.isEmpty()) return
        // Pending layout jobs are cancelled first so pages in the old style cannot arrive after
        // the new ones.
        ReadBook.cancelAll()
        // The current chapter is laid out before its neighbours so the visible pages come first.
        ReadBook.contentLoaded(ReadBook.chapterIndex, false)
        ReadBook.contentLoaded(ReadBook.chapterIndex + 1, false)
        ReadBook.contentLoaded(ReadBook.chapterIndex - 1, false)
    }

    /**
     * Unlocking sets is_pay to 2, so an unlocked chapter stops counting as locked here without the
     * catalog being fetched again.
     */
    private fun isLocked(bean: BookChapterBean?): Boolean =
        bean != null && bean.is_pay == 1 && !UserUtils.isReadVip()

    /**
     * The unlock panel shows on the last page of a locked chapter's preview.
     */
    private fun upUnlockPanel() {
        val chapter = ReadBook.curChapter
        // The panel shows only after the locked chapter is fully laid out and the reader is on its
        // last page: with a pageSize of 3, it appears at pageIndex 2.
        val show = chapter != null && isLocked(currentChapterBean()) && chapter.isCompleted() &&
                ReadBook.pageIndex >= chapter.pageSize - 1
        viewBinding.readView.curPage.setUnlockVisible(show)
    }

    private fun loadMoreChaptersIfNeeded() {
        val chapters = ReadBook.bookChapters
        if (chapters.isEmpty()) return
        // Within three chapters of the held end, the next window is requested: with 20 held
        // chapters, this happens from index 17.
        if (ReadBook.chapterIndex >= chapters.size - 3) {
            presenter.loadChapterList(bookBean, 1, chapters.last().list_order)
        }
        // Near the start, earlier chapters are requested only when the first held list_order is
        // above 1; duplicate answers are harmless because showChapterList filters by list_order.
        if (ReadBook.chapterIndex <= 2 && chapters.first().list_order > 1) {
            presenter.loadChapterList(bookBean, -1, chapters.first().list_order)
        }
    }

    // ReadBook.CallBack

    override fun invokeCallback() {
        // ReadBook can call this from a worker thread, so the repaint is moved to the UI thread.
        runOnUiThread { viewBinding.readView.upContent() }
    }

    override fun onCurPageChanged() {
        viewBinding.readView.upContent()
        upUnlockPanel()
        saveProgress()
    }

    override fun onDataChanged() {
        val bean = currentChapterBean() ?: return
        viewBinding.slideMenuView.selectChapter(ReadBook.chapterIndex, false)
        // a locked chapter reached by turning goes through the unlock flow
        if (isLocked(bean)) {
            // A locked chapter is not recorded as read here; it goes to the unlock flow instead.
            unlockManager.handleChapterUnlock(this, presenter, bean, viewBinding.bannerAdView, ReadBook.chapterIndex, false)
        } else {
            presenter.recordRead(bookBean.book_id, bean)
        }
        loadMoreChaptersIfNeeded()
        saveProgress()
    }

    override fun onChapterLoaded(index: Int, upContent: Boolean, success: (() -> Unit)?) {
        // Only the current chapter's load ends the loading state and shows the guide; a
        // neighbour's load just repaints and checks the panel.
        if (index == ReadBook.chapterIndex) {
            loadingDismissed = true
            dismissLoadingDialog()
            statusLayoutManager.showSuccessLayout()
            currentChapterBean()?.let { presenter.recordRead(bookBean.book_id, it) }
            viewBinding.guideView.showGuide()
        }
        if (upContent) viewBinding.readView.upContent()
        upUnlockPanel()
        success?.invoke()
    }

    override fun onLayoutPageCompleted(index: Int, page: TextPage) {
        val pageIndex = ReadBook.pageIndex
        // Only a page beside the current one causes a repaint: with pageIndex 4, pages 3 to 5 do.
        if (index in pageIndex - 1..pageIndex + 1) {
            viewBinding.readView.upContent()
        }
    }

    override fun onCurChapterCompleted(resetPageOffset: Boolean) {
        viewBinding.readView.upContent()
        upUnlockPanel()
    }

    override fun onChapterLoadError(index: Int, e: Throwable) {
        // A failed neighbour is ignored; only the current chapter shows the error layout.
        if (index == ReadBook.chapterIndex) showLoadError()
    }

    override fun loadChapterContent(index: Int, resetPageOffset: Boolean) {
        runOnUiThread {
            // The catalog can change before this runs, so an index that is gone by then is
            // dropped.
            val bean = ReadBook.bookChapters.getOrNull(index) ?: return@runOnUiThread
            // The current chapter always goes through the unlock manager, while neighbours are
            // fetched to the cache only once the presenter holds a book.
            if (index == ReadBook.chapterIndex) {
                unlockManager.handleChapterUnlock(this, presenter, bean, viewBinding.bannerAdView, index, resetPageOffset)
            } else if (presenter.bookBean != null) {
                presenter.cacheChapter(index)
            }
        }
    }

    // ReadView.CallBack

    override fun clickCenter() {
        menuController.toggleMenu(this)
    }

    override fun noMorePage(next: Boolean) {
        // next is true when the reader turned past the last chapter and false before the first
        // one.
        ToastUtils.show(if (next) R.string.My_Toast_3017 else R.string.no_data_tips, 0)
    }

    override fun upContentFinish() {
        // Without a current chapter the title is left empty.
        viewBinding.readView.curPage.binding.pageTop.setTitle(currentChapterBean()?.title ?: "")
    }

    override fun onLayoutSizeChanged() {
        relayout()
    }

    // RefactorReadPresenter.IReaderView

    override fun showRechargeItems(rechargeDataEntity: RechargeDataEntity) {
        unlockManager.rechargeData = rechargeDataEntity
        unlockManager.rechargeDialog?.let { }
    }

    override fun showRechargeList(data: RechargeDataEntity) {
        unlockManager.applyRechargeData(data)
    }

    override fun showLoadError() {
        // Failure also sets loadingDismissed, so a later loading dialog no longer leaves the
        // reader when it is dismissed.
        loadingDismissed = true
        dismissLoadingDialog()
        statusLayoutManager.showEmptyLayout()
    }

    override fun showBookDetailError() {
    }

    override fun showTaskList(list: ArrayList<*>) {
    }

    override fun showChapterLoaded(position: Int, flagScan: Boolean) {
        // A chapter that cannot be laid out shows the error only when it is the one being read.
        if (!ReadBook.contentLoaded(position, flagScan) && position == ReadBook.chapterIndex) {
            showLoadError()
        }
    }

    override fun onShelfAddSuccess() {
        bookBean.isCollect = true
        ToastUtils.show(R.string.msg_added_to_shelf_success, 0)
    }

    override fun onShelfAddExit() {
        // Marking the book collected before finish keeps the shelf prompt from appearing again.
        bookBean.isCollect = true
        finish()
    }

    override fun onLoginRequired() {
        LoginActivity.start(this, "reader")
    }

    override fun getCurrentChapterId(): String? = currentChapterBean()?.section_id

    override fun showUnlockResult(unLockBean: UnLockBean?, position: Int, byRewardedAd: Boolean) {
        if (unLockBean == null) {
            dismissLoadingDialog()
            return
        }
        // all chapters (is_free 3) or the one at position are open now; a new update time gives
        // them a new cache key, so their full text is fetched
        val now = System.currentTimeMillis()
        // With is_free 3 every held chapter is opened; otherwise only the one at position, and an
        // out-of-range position opens none.
        val targets = if (unLockBean.is_free == 3) ReadBook.bookChapters else listOfNotNull(ReadBook.bookChapters.getOrNull(position))
        for (chapter in targets) {
            // is_pay 2 makes isLocked false, so the panel and the unlock flow stop for these
            // chapters.
            chapter.setIs_pay(2)
            chapter.update_time = now
        }
        // the answer carries the unlocked chapter's text address, which a locked one lacks
        unLockBean.chapter_info?.let { info ->
            ReadBook.bookChapters.getOrNull(position)?.takeIf { it.section_id == info.section_id }?.content_path = info.content_path
        }
        // The book's own chapter list is refreshed from the updated beans.
        bookBean.setBookChapterList(ReadBook.bookChapters)
        viewBinding.readView.curPage.setUnlockVisible(false)
        // Text is loaded again only when the unlock affects the chapter being read.
        if (position == ReadBook.chapterIndex || unLockBean.is_free == 3) {
            ReadBook.loadCurAndNeighbors(false, null)
        }
    }

    override fun showRewardedVideoAd(entity: ChapterRewardedVideoAdEntity) {
        unlockManager.rewardedVideoAdEntity = entity
        // The panel can be absent, in which case only the manager keeps the entity.
        unlockManager.unlockView?.setChapterRewardedVideoAdEntity(entity)
    }

    override fun showSubscriptionResult(data: SubscriptionlEntity) {
    }

    override fun showChapterListError() {
        showLoadError()
    }

    override fun showBookDetail(data: BookDetailEntity) {
        ReadBook.bookInfo = data
        unlockManager.bookDetail = data
        viewBinding.slideMenuView.setPromotion_discount(data.promotion_discount)
    }

    override fun showAuthorMsg(authorMsg: AuthorMsgBean) {
    }

    override fun refreshContent() {
        // a neighbour that was fetched in the background can be laid out now
        if (ReadBook.nextChapter == null) ReadBook.contentLoaded(ReadBook.chapterIndex + 1, false)
        if (ReadBook.prevChapter == null) ReadBook.contentLoaded(ReadBook.chapterIndex - 1, false)
    }

    override fun showChapterList(listType: Int, list: MutableList<BookChapterBean>) {
        when (listType) {
            0 -> {
                // The list is copied, so later appends do not change the presenter's list.
                ReadBook.bookChapters = ArrayList(list)
                // The stored chapter is found by list_order: with startListOrder 12 and orders 10
                // to 30, the index is 2.
                val index = list.indexOfFirst { it.list_order == startListOrder }
                ReadBook.chapterIndex = if (index >= 0) index else 0
                // When the stored chapter is not in the list, its text position belongs to a
                // different chapter, so reading starts at the top of the first one.
                if (index < 0) ReadBook.readCharPos = 0
            }
            1 -> {
                val last = ReadBook.bookChapters.lastOrNull()?.list_order ?: 0
                // Only orders after the held last one are appended: with the last at 30 and a
                // reply of 28 to 40, chapters 31 to 40 are added.
                ReadBook.bookChapters.addAll(list.filter { it.list_order > last })
            }
            else -> {
                val first = ReadBook.bookChapters.firstOrNull()?.list_order ?: Int.MAX_VALUE
                val before = list.filter { it.list_order < first }
                ReadBook.bookChapters.addAll(0, before)
                // Prepending shifts the current chapter, so the index moves by the count: with the
                // first at 41, a reply of 21 to 45 adds 20 chapters and index 1 becomes 21.
                ReadBook.chapterIndex += before.size
            }
        }
        bookBean.setBookChapterList(ReadBook.bookChapters)
        ReadBook.currentBook = bookBean
        viewBinding.slideMenuView.selectChapter(ReadBook.chapterIndex, true)
        if (listType == 0) {
            viewModel.initData(ReadBook.chapterIndex)
        }
    }

    // ToolBarView.CallBack

    override fun onBack() {
        onBackPressed()
    }

    override fun onMenu() {
        // The menus are hidden before the drawer opens so they are not left over the catalog.
        menuController.hideMenu(this)
        viewBinding.rootView.openDrawer(GravityCompat.START)
    }

    override fun onPrevious() {
        openChapter(ReadBook.chapterIndex - 1)
    }

    override fun onNext() {
        openChapter(ReadBook.chapterIndex + 1)
    }

    /**
     * Opens chapter index at its first page.
     */
    private fun openChapter(index: Int) {
        if (index < 0 || index >= ReadBook.bookChapters.size) {
            // A negative index reports no earlier page; an index past the end reports no next
            // page.
            noMorePage(index >= 0)
            return
        }
        ReadBook.chapterIndex = index
        // The new chapter opens at its first character, not at the old chapter's position.
        ReadBook.readCharPos = 0
        ReadBook.loadCurAndNeighbors(true, null)
        // Called directly because setting the index here does not go through ReadBook's page-turn
        // callbacks.
        onDataChanged()
    }

    // ReaderBottomMenuView.CallBack

    override fun onFont() {
        menuController.hideMenu(this)
        // The dialog is created on first use here.
        settingDialog.show()
    }

    override fun readTvNightMode(v: View) {
        ThemeManager.postThemeConfig()
    }

    override fun onMore() {
        // The dialog can be null, in which case nothing shows.
        viewBinding.toolBarView.readMenuDialog?.show()
    }

    // SlideMenuView.CallBack

    override fun onChapterSelected(position: Int, checkViewPosition: Boolean) {
        if (checkViewPosition) {
            // The list scrolls only when asked to, so a selection made while reading does not move
            // it.
            viewBinding.slideMenuView.binding.chapterListView.binding.recyclerView.scrollToPosition(position)
        }
    }

    override fun onCatalogShown() {
        // a catalog tap, before its chapter is set and loaded: that chapter opens at its start
        ReadBook.readCharPos = 0
        // Only the drawer closes here; the chosen chapter is set and loaded elsewhere.
        viewBinding.rootView.closeDrawer(GravityCompat.START)
    }

    // UnlockManager.Callback

    override fun onPayStart() {
        showLoadingDialog()
    }

    override fun onFinish() {
        dismissLoadingDialog()
    }

    // RefactorReadSettingDialog.Listener

    override fun onProgressChanged(progress: Int) {
        BrightnessUtils.setWindowBrightness(this, progress)
        // The stored value is applied again by initView on the next open.
        SPUtils.putInt(progress, "shared_read_brightness")
    }

    override fun onBgSelected(res: Int) {
        SPUtils.putInt(res, "shared_read_bg")
        // Choosing any background but the night one turns night mode off; choosing the last one
        // keeps it on.
        if (ReadSettingManager.isNightMode() && res != backgrounds.size - 1) {
            SPUtils.putBoolean("shared_night_mode", false)
        }
        ThemeManager.postThemeConfig()
    }

    override fun onModeSelected(readMode: Int) {
        SPUtils.putInt(readMode, "shared_read_mode")
        // Mode 1 is the only mode that turns night on, and mode 2 is the only one with the eye
        // filter.
        SPUtils.putBoolean("shared_night_mode", readMode == 1)
        if (readMode == 2) openEye() else closeEye()
        ThemeManager.postThemeConfig()
    }

    override fun onEyeToggled(view: View) {
        // The config flag follows the view's selected state so the eye setting matches what the
        // toggle shows.
        com.evvodex.vixs.bookreader.refactor.read.config.ReadBookConfig.isEye = view.isSelected
        if (view.isSelected) openEye() else closeEye()
    }
}

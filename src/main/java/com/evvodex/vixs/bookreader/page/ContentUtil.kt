/*
 * Static helpers for the reader module that route the user to other screens and keep per-user
 * reading records. saveBookRecord and findBookRecord store and query BookRecordBean rows through
 * LitePal, keyed by bookId, a type ("1" online, "2" local) and the current user id from
 * getCurrentUserId. jumpReader and jumpReaderDeepLink save a record first and pass its existence
 * result into the BookBean sent to the reader. Ad helpers (jumpAdvert, jumpSaleAd) map goal_type
 * and goal_window codes to web pages, book detail, the reader, login, recharge, VIP or task
 * screens. The remaining methods open the browser, the Play Store or the notification settings,
 * and resolve an intent before starting it.
 */
package com.evvodex.vixs.bookreader.page

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils

import androidx.core.app.NotificationManagerCompat

import com.evvodex.common.base.StackActivityUtil
import com.evvodex.common.log.Logger
import com.evvodex.common.utils.DataUtils
import com.evvodex.common.utils.LanguageType
import com.evvodex.common.utils.SPUtils
import com.evvodex.common.utils.assist.DateUtil
import com.evvodex.vixs.analytics.analySensor.SensorsEntryData
import com.evvodex.vixs.analytics.analySensor.bean.RechargeSensorsData
import com.evvodex.vixs.analytics.analySensor.bean.SensorsBookParams
import com.evvodex.vixs.analytics.analytics.trace.CacheTraceData
import com.evvodex.vixs.analytics.fb_analytics.LogEventUtils
import com.evvodex.vixs.author.activity.AuthorCenterActivity2
import com.evvodex.vixs.author.activity.AuthorCheckEmailActivity
import com.evvodex.vixs.author.activity.AuthorCompleteActivity
import com.evvodex.vixs.author.activity.AuthorNovelEditActivity
import com.evvodex.vixs.bookdetail.activity.BookDetail2Activity
import com.evvodex.vixs.bookreader.page.bean.BookBean
import com.evvodex.vixs.bookreader.page.bean.BookRecordBean
import com.evvodex.vixs.bookreader.refactor.activity.RefactorBookReaderNovelActivity
import com.evvodex.vixs.login.LoginActivity
import com.evvodex.vixs.main.activity.TaskWallActivity
import com.evvodex.vixs.main.activity.TaskWallWebActivity
import com.evvodex.vixs.main.activity.UserRechargeActivity
import com.evvodex.vixs.main.activity.VIPActivity
import com.evvodex.vixs.main.activity.WebViewActivity
import com.evvodex.vixs.main.entity.AdvertEntity
import com.evvodex.vixs.main.entity.OrderLocalEntity
import com.evvodex.vixs.main.entity.SaleAdEntity
import com.evvodex.vixs.main.entity.TaskWallBean
import com.evvodex.vixs.task.TaskActivity
import com.evvodex.vixs.utils.UserUtils
import com.google.gson.Gson

import org.litepal.LitePal

/** 阅读内容辅助类  */
object ContentUtil {

    @JvmStatic
    fun jumpRecharge(
        context: Context,
        localeEntity: OrderLocalEntity?,
        sensorsData: RechargeSensorsData?,
    ) {
        // Keys "LOCAL_ORDER", "sensors_data" and "buyPosition" are the extras UserRechargeActivity
        // receives. buyPosition is always "1" from this helper.
        val intent = Intent(context, UserRechargeActivity::class.java)

        intent.putExtra("LOCAL_ORDER", localeEntity)
        intent.putExtra("sensors_data", sensorsData)
        intent.putExtra("buyPosition", "1")

        context.startActivity(intent)
    }


    /**
     * 保存书籍浏览记录
     *
     * @return bookId 之前是否存在
     */
    @JvmStatic
    fun saveBookRecord(
        online: Boolean,
        chapter: Int,
        bookId: String?,
        noModify: Boolean,
    ): Boolean {
        val isFind: Boolean
        //根据bookId 来看数据库中是否
        var bookRecordBean = findBookRecord(bookId, online)

        // True only when a record already exists and noModify is set, so any call with noModify
        // false returns false even if the book was found.
        isFind = bookRecordBean != null && noModify


        // With noModify, an existing record is left untouched (time, chapter and page position
        // unchanged). Only a missing record is created, with the given chapter, and saved.
        if (noModify) {//不修改原先浏览记录
            if (bookRecordBean == null) { //不存在则新增加一条
                bookRecordBean = BookRecordBean().apply {
                    this.bookId = bookId
                    // Type 1 marks an online book and 2 a local one, the same codes findBookRecord
                    // queries with.
                    setType(if (online) 1 else 2)
                    setLastTime(System.currentTimeMillis())
                    language = SPUtils.getString(
                        "LOCAL_LANGUAGE",
                        LanguageType.ENGLISH.language
                    )
                    // A signed-out user gets "-1", so guest records are kept apart from account
                    // records.
                    userId = getCurrentUserId()
                    this.chapter = chapter
                    save()
                }
            }
        } else {

            // Without noModify, the record is created or refreshed and always saved with the new
            // chapter below.
            if (bookRecordBean == null) { //不存在则新增加一条
                bookRecordBean = BookRecordBean()
                bookRecordBean.bookId = bookId
                bookRecordBean.setType(
                    if (online) 1 else 2)
                bookRecordBean.setLastTime(System.currentTimeMillis())
                bookRecordBean.language = SPUtils.getString(
                    "LOCAL_LANGUAGE",
                    LanguageType.ENGLISH.language
                )
                bookRecordBean.userId = getCurrentUserId()

            } else {
                bookRecordBean.setLastTime(System.currentTimeMillis())
                bookRecordBean.language = SPUtils.getString(
                    "LOCAL_LANGUAGE",
                    LanguageType.ENGLISH.language
                )
                bookRecordBean.userId = getCurrentUserId()
                // 记录上一次的阅读章节和阅读进度，若不是同一章节，则清零。
                bookRecordBean.pagePos =
                    if (bookRecordBean.chapter == chapter) bookRecordBean.pagePos else 0

            }

            bookRecordBean.chapter = chapter

            bookRecordBean.save()
        }

        return isFind
    }

    /**
     * 查询阅读记录
     * @param bookId  小说的id
     * @param online  是否是线上小说 区分本地小说和线上小说的key
     * */
    @JvmStatic
    fun findBookRecord(bookId: String?, online: Boolean): BookRecordBean? {
        // All three filters must match. findLast returns the last matching row or null, so if
        // duplicates exist only the newest-by-order one is used.
        return LitePal.where(
            "bookId=? and type =? and userId=?",
            bookId, if (online) "1" else "2", getCurrentUserId()
        ).findLast(BookRecordBean::class.java)
    }

    /** 获取当前账户id  */
    @JvmStatic
    fun getCurrentUserId(): String {
        // Returns the user id as text, or "-1" when no user is signed in.
        val entity = UserUtils.getCurrentUser()
        return entity?.run {
            "${entity.id}"
        } ?: "-1"
    }

    /**
     * 获取书籍或漫画记录
     * */
    @JvmStatic
    fun getBookRecord(bookId: String?, isBook: Boolean): BookRecordBean? {
        // isBook is passed as the online flag, so true looks up type "1" and false type "2".
        return findBookRecord(bookId, isBook)
    }

    /**
     * 是否开启了通知栏权限
     * */
    @JvmStatic
    fun isNotice(activity: Activity): Boolean {
        // Reports whether notifications are enabled for the app as a whole, not for a single
        // channel.
        return NotificationManagerCompat.from(activity).areNotificationsEnabled()
    }

    /**
     * 跳转浏览器
     * */
    @JvmStatic
    fun jumpBrowser(context: Context, url: String?) {
        // If no installed app can handle the URL, nothing is started and the call returns
        // silently.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }

    /**
     * 判断是否开启通知权限
     * */
    @JvmStatic
    fun isNotificationEnabled(activity: Activity): Boolean {
        // Same check as isNotice.
        return NotificationManagerCompat.from(activity).areNotificationsEnabled()
    }

    @JvmStatic
    fun jumpAdvert(activity: Activity,entity: AdvertEntity,traceData: SensorsBookParams?){
        // goal_type 1 opens the in-app web page and 2 or 3 open a book (goal_window 1 the detail
        // page, 2 the reader). 4 opens the web page only for signed-in users, otherwise login. 7
        // opens the external browser. Any other code, or any other goal_window, does nothing.
        when (entity.goal_type) {
            // url跳转H5
            1 -> {
                WebViewActivity.intoWeb(activity, entity.advert_name, entity.advert_url)
            }
            // 阅读器//书籍详情
            2, 3 -> {
                if (entity.goal_window == 1) {
                    // 跳转 书籍详情
                    BookDetail2Activity.launch(activity, entity.book_id, entity.book_type, entity.ad_source, entity.ad_sub_source, DataUtils.toLong(entity.id), entity.operate_id, 0, traceData)

                } else if (entity.goal_window == 2) {
                    // 跳转 阅读器
                    LogEventUtils.logReadBook("push", entity.book_id, entity.other_name)

                    // Trace data is cached before the reader is opened, with "0" as the last
                    // argument.
                    CacheTraceData.setTraceData(
                        entity.book_id, entity.book_type, entity.ad_source,
                        entity.ad_sub_source, entity.id, entity.operate_id, "0"
                    )
                    jumpAdvertBook(activity, entity,traceData)
                }
            }
            // 去登录
            4 -> {
                val isLogin = UserUtils.isLoggedIn()
                if (isLogin) {
                    WebViewActivity.intoWeb(activity, entity.advert_name, entity.advert_url)
                } else {
                    val intent = Intent(activity, LoginActivity::class.java)
                    activity.startActivity(intent)
                }

            }
            7 -> {
                openUrlInBrowser(activity,entity.advert_url)
            }
        }
    }

    @JvmStatic
    fun jumpAdvertBook(context: Context,entity: AdvertEntity,traceData: SensorsBookParams?){

        // goal_type 2 opens an online book (type 1) and 3 a local one (type 2), always at chapter
        // 0. saveRecord true means an existing reading record is kept as it is.
        when (entity.goal_type) {
            // 阅读器
            2 -> { // 在线书籍
                jumpReader(context, entity.book_id, 1, 0, true,traceData)
            }
            3 -> { // 本地书籍
                jumpReader(context, entity.book_id, 2, 0, true,traceData)
            }
        }
    }

    /**
     * 去作者入口
     * */
    @JvmStatic
    fun jumpAuthorEntry(context: Context) {
        // Any exception while checking the user or starting a screen is printed and swallowed, so
        // the caller sees no failure.
        try {
            val entity = UserUtils.getCurrentUser()
            if (entity != null) {
                val isAuthor = entity.is_author
                val isAuthorInfo = entity.author_info_done
                // Counts as email-verified only when is_author is "1" and author_email is
                // non-empty.
                val isCheckEmail =
                    "1" == isAuthor && !TextUtils.isEmpty(entity.author_email)
                val isThirdLogin =
                    "FACEBOOK" == entity.login_mode
                            || "GOOGLE" == entity.login_mode
                val isComplete = "1" == isAuthorInfo

                // Users who are neither email-verified nor signed in through Facebook or Google go
                // to email checking (jump_type 2). Others without completed author info go to the
                // completion page, and only completed authors reach the novel editor with an empty
                // bookId.
                if (!isCheckEmail && !isThirdLogin) {
                    val intent = Intent(context, AuthorCheckEmailActivity::class.java)
                    intent.putExtra("jump_type", 2)
                    context.startActivity(intent)
                } else if (!isComplete) {
                    val intent = Intent(context, AuthorCompleteActivity::class.java)
                    intent.putExtra("jump_type", 1)
                    context.startActivity(intent)
                } else {
                    val intent = Intent(context, AuthorNovelEditActivity::class.java)
                    intent.putExtra("bookId", "")
                    context.startActivity(intent)
                }
            } else {
                val loginIntent = Intent(context, LoginActivity::class.java)
                context.startActivity(loginIntent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 去作者中心
     * */
    @JvmStatic
    fun jumpAuthorCenterOrLogin(context: Context) {
        // Any exception while checking the user or starting a screen is printed and swallowed here
        // too.
        try {
            val entity = UserUtils.getCurrentUser()
            if (entity != null) {
                val isAuthor = entity.is_author
                val isAuthorInfo = entity.author_info_done
                val isCheckEmail =
                    "1" == isAuthor && !TextUtils.isEmpty(entity.author_email)
                val isThirdLogin =
                    "FACEBOOK" == entity.login_mode
                            || "GOOGLE" == entity.login_mode
                val isComplete = "1" == isAuthorInfo

                // Same email and third-party checks as jumpAuthorEntry, but completed authors land
                // on the author center instead of the editor.
                if (!isCheckEmail && !isThirdLogin) {
                    val intent = Intent(context, AuthorCheckEmailActivity::class.java)
                    intent.putExtra("jump_type", 2)
                    context.startActivity(intent)
                } else {
                    //第一次去作者中心未绑定邮箱，跳转绑定邮箱页面
                    if (!isCheckEmail && SPUtils.getBoolean("IS_FIRST_INTO_AUTHOR", true)) {
                        val intent = Intent(context, AuthorCheckEmailActivity::class.java)
                        intent.putExtra("jump_type", 1)
                        context.startActivity(intent)
                        SPUtils.putBoolean("IS_FIRST_INTO_AUTHOR", false)
                    } else {
                        if (!isComplete) {
                            val intent = Intent(context, AuthorCompleteActivity::class.java)
                            intent.putExtra("jump_type", 1)
                            context.startActivity(intent)
                        } else {
                            context.startActivity(Intent(context, AuthorCenterActivity2::class.java))
                        }
                    }
                }
            } else {
                val loginIntent = Intent(context, LoginActivity::class.java)
                context.startActivity(loginIntent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 外链  通过外部浏览器打开
     * */
    @JvmStatic
    fun openUrlInBrowser(context: Context, urlString: String?) {
        // The activity is started only when one can resolve the intent, otherwise the call does
        // nothing.
        val webpage: Uri = Uri.parse(urlString)
        val intent = Intent(Intent.ACTION_VIEW, webpage)
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }

    @JvmStatic
    fun jumpReaderDeepLink(
        context: Context,
        bookId: String?,
        type: Int,
        chapter: Int
    ) {

        // Only logs the start time as a log entry.
        Logger.log("ay  jumpReader  start  time=" + DateUtil.formatTime(System.currentTimeMillis()))
        SensorsEntryData.getInstance().bookParams =
            SensorsBookParams("read_promote")

        //保存书籍浏览记录
        val preIsExit = saveBookRecord(type == 1, chapter, bookId, false)

        //进入书籍阅读界面
        SensorsEntryData.getInstance().bookParams =
            SensorsBookParams("read_promote")

        // Only type 1 (online) opens the reader. For other types only the record is saved.
        if (type == 1) {
            val book: BookBean = BookBean().apply {
                book_id = bookId
                isLocal = preIsExit
                from_deep_link = 1
            }
            val intent = Intent(context, RefactorBookReaderNovelActivity::class.java)
            intent.putExtra("bookBean", book)
            intent.putExtra("isFromDeepLink", true)
            // Any reader activity StackActivityUtil finds is finished before the new one starts,
            // marked with from_deep_link and the isFromDeepLink extra.
            val activity =
                StackActivityUtil.findActivity(RefactorBookReaderNovelActivity::class.java)
            StackActivityUtil.finishActivity(activity)
            context.startActivity(intent)
        }
        Logger.log("ay  jumpReader  end  time=" + DateUtil.formatTime(System.currentTimeMillis()))
    }

    @JvmStatic
    fun jumpReader(
        context: Context,
        bookId: String?,
        type: Int,
        chapter: Int,
        saveRecord: Boolean,
        trace: SensorsBookParams?
    ) {
        Logger.log("ay  jumpReader  start  time=" + DateUtil.formatTime(System.currentTimeMillis()))
        //保存书籍浏览记录
        val preIsExit = saveBookRecord(type == 1, chapter, bookId, saveRecord)

        //进入书籍阅读界面
        if (trace != null) {
            // When trace is null the previously stored bookParams stays in place.
            SensorsEntryData.getInstance().bookParams = trace
        }
        // Only type 1 launches the reader. Type 2 only saves (or keeps) the record.
        if (type == 1) {
            val book: BookBean = BookBean().apply {
                book_id = bookId
                isLocal = preIsExit
            }
            val intent = Intent(context, RefactorBookReaderNovelActivity::class.java)
            intent.putExtra("bookBean", book)
            val activity =
                StackActivityUtil.findActivity(RefactorBookReaderNovelActivity::class.java)
            StackActivityUtil.finishActivity(activity)
            context.startActivity(intent)
        }

        Logger.log("ay  jumpReader  end  time=" + DateUtil.formatTime(System.currentTimeMillis()))
    }

    @JvmStatic
    fun jumpSaleAd(activity: Activity,entity: SaleAdEntity,traceData: String){
        Logger.log("jumpSale: $entity")
        // The same goal_type codes as jumpAdvert, plus 8 (task wall web) and 9 (task wall list).
        // traceData is wrapped in a new SensorsBookParams for each book jump.
        when(entity.goal_type){
            1->{
                WebViewActivity.intoWeb(activity, entity.advert_name, entity.advert_url)
            }
            2,3->{
                // goal_window 1 opens book detail and 2 caches trace data and opens the reader.
                // Any other value does nothing.
                when(entity.goal_window){
                    1->{
                        // 跳转书籍详情
                        BookDetail2Activity.launch(activity,entity.book_id,entity.book_type,entity.ad_source,entity.ad_sub_source,DataUtils.toLong(entity.id),entity.operate_id, 0, SensorsBookParams(traceData))
                    }
                    2->{
                        // 跳转书籍阅读
                        LogEventUtils.logReadBook("push", entity.book_id, entity.book_name)

                        CacheTraceData.setTraceData(entity.book_id, entity.book_type, entity.ad_source,
                            entity.ad_sub_source, entity.id, entity.operate_id, "0")
                        // goal_type here is already 2 or 3, so exactly one branch runs. Both start
                        // at chapter 0 and leave an existing record unchanged.
                        when (entity.goal_type) {
                            // 阅读器
                            2 -> { // 在线书籍
                                jumpReader(activity, entity.book_id, 1, 0, true, SensorsBookParams(traceData) )
                            }
                            3 -> { // 本地书籍
                                jumpReader(activity, entity.book_id, 2, 0, true, SensorsBookParams(traceData) )
                            }
                        }
                    }

                }
            }
            4->{
                // specify_page_type 1 opens recharge, 2 the task center and 3 the VIP center.
                // Other values do nothing.
                if (entity.specify_page_type == 1) {
                    // 充值
                    val localEntity = OrderLocalEntity()
                    // The recharge order is tagged with active_id "6", a fixed channel value and
                    // recharge_position "user_center" before jumpRecharge adds the extras.
                    localEntity.active_id = "6"
                    localEntity.channel = "\u5f00\u5c4f\u9875"
                    val sensorsData = RechargeSensorsData()
                    sensorsData.recharge_position =
                        "user_center"
                    jumpRecharge(activity, localEntity, sensorsData)

                } else if (entity.specify_page_type == 2) {
                    // 任务中心
                    activity.startActivity(Intent(activity, TaskActivity::class.java))

                } else if (entity.specify_page_type == 3) {
                    // VIP中心
                    val localEntity = OrderLocalEntity()
                    // The VIP order carries only the channel "user_center_vip".
                    localEntity.channel = "user_center_vip"
                    VIPActivity.start(activity, localEntity)
                }
            }
            7->{
                openUrlInBrowser(activity, entity.advert_url)
            }
            8->{
                // An empty float_param skips the jump. A parse error from Gson is not caught here
                // and propagates to the caller.
                if (!TextUtils.isEmpty(entity.float_param)) {
                    val taskBean =
                        Gson().fromJson<TaskWallBean>(
                            entity.float_param,
                            TaskWallBean::class.java
                        )
                    // The parsed bean's webUrl is replaced with advert_url, then re-serialized and
                    // passed as the "taskParams" string extra.
                    taskBean.webUrl = entity.advert_url
                    val taskParams = Gson().toJson(taskBean)
                    val intent = Intent(activity, TaskWallWebActivity::class.java)
                    intent.putExtra("taskParams", taskParams)
                    activity.startActivity(intent)
                }
            }
            9->{
                activity.startActivity(Intent(activity, TaskWallActivity::class.java))
            }
        }
    }

    /**
     * 去给应用评分
     * */
    @JvmStatic
    fun rateOnGooglePlay(activity: Activity, packageName: String) {
        try {
            // Tries the market: URI restricted to the Play Store package first, and falls back to
            // the web store page when that cannot be resolved.
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("market://details?id=$packageName")
            intent.setPackage("com.android.vending")
            if (intent.resolveActivity(activity.packageManager) != null) {
                // Google Play 商店存在
                activity.startActivity(intent)
                // GOOGLE_COMMENT is set only after a store screen was actually started. If neither
                // intent resolves, the flag is left unchanged.
                SPUtils.putBoolean("GOOGLE_COMMENT", true)
            } else {
                // Google Play 商店不存在
                val webIntent = Intent(Intent.ACTION_VIEW)
                val url = "https://play.google.com/store/apps/details?id=$packageName"
                webIntent.data = Uri.parse(url)
                if (webIntent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(webIntent)
                    SPUtils.putBoolean("GOOGLE_COMMENT", true)
                }
            }
        } catch (e: ActivityNotFoundException) {
            // Only ActivityNotFoundException is caught. Other exceptions reach the caller.
            e.printStackTrace()
        }
    }
    /**
     * 开启通知栏权限设置界面
     *
     * @param activity 上下文
     */
    @JvmStatic
    fun openNotificationSettings(activity: Activity) {
        val intent = Intent()
        // On Android O and later, opens the app's notification settings by package. Older versions
        // open the app details settings page through a package: URI. Both branches use the same
        // request code, so the result comes back to the activity's onActivityResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, activity.applicationInfo.uid)
            activity.startActivityForResult(intent, 1012)
        } else {
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.parse("package:" + activity.packageName)
            activity.startActivityForResult(intent, 1012)
        }

    }
}

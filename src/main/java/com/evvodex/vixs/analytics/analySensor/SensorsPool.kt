/*
 * Turns app actions into named analytics events and sets up the analytics identity and common
 * properties. Event methods create a TraceBuild with the event name, copy their arguments or a
 * sensor data object into it under snake_case keys, and call track, which logs the event and hands
 * it to AnalysisApi. Those taking a nullable data object return without sending when it is null.
 * Login identity and the dynamic common properties are registered with AnalysisApi separately,
 * while install attribution goes straight to the SensorsData SDK. The comment event reads
 * SensorsEntryData, which must be filled before it is called.
 */
package com.evvodex.vixs.analytics.analySensor

import androidx.appcompat.app.AppCompatActivity
import com.syvirio.analysis.AnalysisApi
import com.syvirio.analysis.AnalysisDataDynamicProperties
import com.evvodex.common.log.Logger
import com.evvodex.common.utils.LanguageType
import com.evvodex.common.utils.SPUtils
import com.evvodex.vixs.MyApp
import com.evvodex.vixs.ads.entity.AdRevenue
import com.evvodex.vixs.analytics.analySensor.bean.RechargeSensorsData
import com.evvodex.vixs.analytics.analySensor.bean.YoumightlikeBookSensor
import com.evvodex.vixs.bookdetail.entity.BookDetailEntity
import com.evvodex.vixs.talvetix.entity.DiscoverSensorData
import com.evvodex.vixs.bookreader.page.ContentUtil
import com.evvodex.vixs.login.entity.UserEntity
import com.evvodex.vixs.main.entity.BookHistoryEntity
import com.evvodex.vixs.main.entity.JalraFenEntity
import com.evvodex.vixs.search.entity.SearchBookBean
import com.evvodex.vixs.utils.LanguageUtil
import com.evvodex.vixs.utils.UserUtils
import com.google.gson.Gson
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object SensorsPool {
    /**
     * 登录后 确定distinct_id
     */
    @JvmStatic
    fun trackLogin(userData: UserEntity?) {
        // Guest sessions are not bound to an id: this check returns before the user object is
        // looked at, so a logged-out state and a null user both end silently with no login call.
        if (!UserUtils.isLoggedIn()) {
            return
        }
        if (userData == null) {
            return
        }

        // Falls back to the English language code when no language was ever saved.
        val language =
            SPUtils.getString2("LOCAL_LANGUAGE", LanguageType.ENGLISH.language)

        // Joins the normalized language and the user id with an underscore, e.g. a normalized "en"
        // and id 1024 give "en_1024", so one account gets a different distinct id for each
        // language.
        val distinctId: String = LanguageUtil.normalizeLanguage(language) + "_" + userData.id

        // The raw stored language, not the normalized one, goes into the login properties; a JSON
        // failure is only logged, and login still goes ahead with whatever was put.
        val properties = JSONObject()
        try {
            properties.put("language", language)
        } catch (e: JSONException) {
            Logger.log("绑定异常$e")
        }

        AnalysisApi.instance.login(distinctId, properties)
    }

    /**
     * 动态公共属性
     */
    @JvmStatic
    fun initDynamicProperties() {
        // Registers a callback rather than fixed values, so language and VIP state are read again
        // each time the SDK asks for them, and a language switch or VIP change shows up without
        // registering again.
        AnalysisApi.instance
            .registerDynamicProperties(object : AnalysisDataDynamicProperties {
                override fun getDynamicProperties(): JSONObject {
                    var properties: JSONObject
                    try {
                        properties = JSONObject()
                        val language = SPUtils.getString2(
                            "LOCAL_LANGUAGE", LanguageType.ENGLISH.language
                        )
                        // Any is_vip value other than "0" counts as VIP; a missing user or a null
                        // field gives false.
                        val isVip: Boolean = UserUtils.getCurrentUser()?.is_vip?.let { vip ->
                            vip != "0"
                        } ?: false

                        // 本地语言
                        properties.put(
                            "current_language", LanguageUtil.normalizeLanguage(language)
                        )
                        properties.put("is_vip", isVip) // 是否vip
                        // platform_type is sent as the string "1", not as a number.
                        properties.put("platform_type", "1")
                    } catch (e: Exception) {
                        // On any failure the partly filled object is dropped and an empty one
                        // returned, so the SDK never gets null or a half-set group of properties.
                        properties = JSONObject()
                        e.printStackTrace()
                    }

                    return properties
                }
            })
    }

    /**
     * 广告收益上报
     *
     * @param adRevenue 广告收益数据
     */
    @JvmStatic
    fun trackAdRevenue(adRevenue: AdRevenue?) {
        // Serialized with a new Gson on each call; a null adRevenue becomes the JSON text null and
        // is still passed on.
        AnalysisApi.instance.reportVideoAdRevenue(Gson().toJson(adRevenue))
    }

    /**
     * 提交书籍错误事件
     *
     * @param data 图书上传的数据
     * @param chapterId 章节id
     * @param chapterNum 章节序号
     * @param chapterName 章节名称
     * @param errorType 错误类型
     */
    @JvmStatic
    fun submitBookErrorSensors(
        data: BookDetailEntity.SensorDataDTO?,
        chapterId: String?,
        chapterNum: Int,
        chapterName: String?,
        errorType: JSONArray?,
    ) {
        // No event is sent without sensor data; the other arguments may be null and are then left
        // out of the event, because putting a null value into a JSONObject removes the key.
        if (data == null) return
        val build = TraceBuild("SubmitBookError")
        build.addParam(data.itemType, "item_type")
        build.addParam(data.itemId, "item_id")
        // Concatenating with an empty string sends book_status as text, so a null status arrives
        // as the string "null" instead of being left out.
        build.addParam("" + data.bookStatus, "book_status")
        build.addParam(chapterId, "chapter_id")
        build.addParam(chapterNum, "chapter_num")
        build.addParam(chapterName, "chapter_name")
        // errorType is stored as a nested JSON array, not flattened into a string.
        build.addParam(errorType, "error_type")
        build.track()
    }

    /**
     * 发现频道模块更多 DiscoverMoreClick
     * 描述：发现频道模块更多按钮点击
     *
     * @param channelId 频道id
     * @param sectionId 模块id
     * @param discoverColumnId tag栏目id
     */
    @JvmStatic
    fun discoverMoreClick(channelId: String?, sectionId: String?, discoverColumnId: String?) {
        // All three ids are optional; any that is null is simply absent from the event.
        val build = TraceBuild("DiscoverMoreClick")
        build.addParam(channelId, "channel_id")
        build.addParam(sectionId, "section_id")
        build.addParam(discoverColumnId, "discover_column_id")
        build.track()
    }

    /**
     * DiscoverTagClick
     * 描述：发现频道模块标签点击
     *
     * @param modulePosition 模块位置
     * @param channelId 频道id
     * @param discoverColumnId tag栏目id
     * @param tagId 标签id
     * @param speRequestId 请求id
     * @param moduleSort 模块位置(序号)
     */
    @JvmStatic
    fun discoverTagClick(
        modulePosition: String?,
        channelId: String?,
        discoverColumnId: String?,
        tagId: String?,
        speRequestId: String?,
        moduleSort: Int,
    ) {
        val build = TraceBuild("DiscoverTagClick")
        build.addParam(modulePosition, "module_position")
        build.addParam(channelId, "channel_id")
        build.addParam(discoverColumnId, "discover_column_id")
        build.addParam(tagId, "tag_id")
        // moduleSort is an Int, so module_sort is always present, even when it is 0.
        build.addParam(moduleSort, "module_sort")
        build.addParam(speRequestId, "spe_request_id")
        build.track()
    }

    /** Same event for callers that pass the module sort before the request id. */
    @JvmStatic
    fun discoverTagClick(
        modulePosition: String?,
        channelId: String?,
        discoverColumnId: String?,
        tagId: String?,
        moduleSort: Int,
        speRequestId: String?,
    ) = discoverTagClick(modulePosition, channelId, discoverColumnId, tagId, speRequestId, moduleSort)

    /**
     * DiscoverBookViews
     * 描述：发现频道模块图书曝光
     *
     * @param data 图书上传的数据
     * @param channelId 频道id
     */
    @JvmStatic
    fun discoverBookViews(data: DiscoverSensorData?, channelId: String?) {
        // Uses the same keys in the same order as discoverBookClick, and only the event name
        // differs, so a field added here belongs in both.
        if (data == null) return
        val build = TraceBuild("DiscoverBookViews")
        build.addParam(data.sectionId, "section_id")
        build.addParam(data.strategyId, "strategy_id")
        build.addParam(data.expId, "exp_id")
        build.addParam(data.retrieveId, "retrieve_id")
        build.addParam(data.moduleSort, "module_sort")
        build.addParam(data.isRecommendation, "is_recommendation")
        build.addParam(data.itemType, "item_type")
        build.addParam(data.itemId, "item_id")
        build.addParam(data.title, "title")
        build.addParam(data.genreId, "genre_id")
        build.addParam(data.bookStatus, "book_status")
        build.addParam(data.skipType, "skip_type")
        build.addParam(channelId, "channel_id")
        build.addParam(data.discoverColumnId, "discover_column_id")
        build.addParam(data.weight, "weight")
        build.addParam(data.logId, "log_id")
        build.track()
    }

    /**
     * DiscoverBookClick
     * 描述：发现频道模块图书点击
     *
     * @param data 图书上传的数据
     * @param channelId 频道id
     */
    @JvmStatic
    fun discoverBookClick(data: DiscoverSensorData?, channelId: String?) {
        // Mirrors discoverBookViews key for key; channel_id comes from the argument, all other
        // values from data.
        if (data == null) return
        val build = TraceBuild("DiscoverBookClick")
        build.addParam(data.sectionId, "section_id")
        build.addParam(data.strategyId, "strategy_id")
        build.addParam(data.expId, "exp_id")
        build.addParam(data.retrieveId, "retrieve_id")
        build.addParam(data.moduleSort, "module_sort")
        build.addParam(data.isRecommendation, "is_recommendation")
        build.addParam(data.itemType, "item_type")
        build.addParam(data.itemId, "item_id")
        build.addParam(data.title, "title")
        build.addParam(data.genreId, "genre_id")
        build.addParam(data.bookStatus, "book_status")
        build.addParam(data.skipType, "skip_type")
        build.addParam(channelId, "channel_id")
        build.addParam(data.discoverColumnId, "discover_column_id")
        build.addParam(data.weight, "weight")
        build.addParam(data.logId, "log_id")
        build.track()
    }

    /**
     * YoumightlikeBookViews
     * 描述：发现频道你或许喜欢模块图书曝光
     *
     * @param modulePosition 模块位置
     * @param data 图书上传的数据
     */
    @JvmStatic
    fun youMightLikeBookViews(modulePosition: String?, data: YoumightlikeBookSensor?) {
        // Unlike the discover book events, there is no channel_id, skip_type, book_status or
        // discover_column_id here; module_position comes from the caller, and the original item
        // fields come from data.
        if (data == null) return
        val build = TraceBuild("YoumightlikeBookViews")
        build.addParam(data.sectionId, "section_id")
        build.addParam(data.strategyId, "strategy_id")
        build.addParam(data.expId, "exp_id")
        build.addParam(data.retrieveId, "retrieve_id")
        build.addParam(data.moduleSort, "module_sort")
        build.addParam(data.isRecommendation, "is_recommendation")
        build.addParam(data.itemType, "item_type")
        build.addParam(data.itemId, "item_id")
        build.addParam(data.title, "title")
        build.addParam(data.genreId, "genre_id")
        build.addParam(modulePosition, "module_position")
        build.addParam(data.originalItemId, "original_item_id")
        build.addParam(data.originalItemType, "original_item_type")
        build.addParam(data.weight, "weight")
        build.addParam(data.logId, "log_id")
        build.track()
    }

    /**
     * YoumightlikeBookClick
     * 描述：发现频道你或许喜欢模块图书点击
     *
     * @param modulePosition 模块位置
     * @param data 图书上传的数据
     */
    @JvmStatic
    fun youMightLikeBookClick(modulePosition: String?, data: YoumightlikeBookSensor?) {
        // Mirrors youMightLikeBookViews key for key.
        if (data == null) return
        val build = TraceBuild("YoumightlikeBookClick")
        build.addParam(data.sectionId, "section_id")
        build.addParam(data.strategyId, "strategy_id")
        build.addParam(data.expId, "exp_id")
        build.addParam(data.retrieveId, "retrieve_id")
        build.addParam(data.moduleSort, "module_sort")
        build.addParam(data.isRecommendation, "is_recommendation")
        build.addParam(data.itemType, "item_type")
        build.addParam(data.itemId, "item_id")
        build.addParam(data.title, "title")
        build.addParam(data.genreId, "genre_id")
        build.addParam(modulePosition, "module_position")
        build.addParam(data.originalItemId, "original_item_id")
        build.addParam(data.originalItemType, "original_item_type")
        build.addParam(data.weight, "weight")
        build.addParam(data.logId, "log_id")
        build.track()
    }

    /**
     * AppInstall
     * 描述：首次安装（下载渠道 google），由 SensorsData SDK 记录
     */
    @JvmStatic
    fun trackAppInstall() {
        // Goes to the SensorsData SDK directly instead of AnalysisApi, with the download channel
        // fixed to google. Any exception, including one from the SDK, is printed and swallowed so
        // the caller carries on.
        try {
            val properties = JSONObject()
            properties.put("DownloadChannel", "google")
            SensorsDataAPI.sharedInstance().trackAppInstall(properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * EnterAppHome
     * 描述：进入App首页
     *
     * @param activity 上下文
     * @param tab tab
     */
    @JvmStatic
    fun enterAppHome(activity: AppCompatActivity, tab: Int) {
        // Only tab 2 maps to library; every other index, e.g. 0 or 1, is reported as discover.
        val homeName: String = if (tab == 2) "library" else "discover"
        val build = TraceBuild("EnterAppHome")
        build.addParam(homeName, "home_name")
        // Notification permission is checked through the passed activity when the event is built,
        // and the first-install flag is read from MyApp as it stands at that moment.
        build.addParam(ContentUtil.isNotificationEnabled(activity), "is_allow_notifications")
        build.addParam(MyApp.isFirstInstall, "is_install_first_enter")
        build.track()
    }

    /**
     * DiscoverGenresClick
     * 描述：发现频道模块类型点击
     *
     * @param modulePosition 模块位置
     * @param channelId 频道id
     * @param discoverColumnId tag栏目id
     * @param genreId 类型id
     * @param speRequestId 请求id
     * @param moduleSort 模块位置(序号)
     */
    @JvmStatic
    fun discoverGenresClick(
        modulePosition: String?,
        channelId: String?,
        discoverColumnId: String?,
        genreId: String?,
        speRequestId: String?,
        moduleSort: Int,
    ) {
        // Same shape and order as discoverTagClick, with genre_id in place of tag_id; module_sort
        // is always sent because it is an Int.
        val build = TraceBuild("DiscoverGenresClick")
        build.addParam(modulePosition, "module_position")
        build.addParam(channelId, "channel_id")
        build.addParam(discoverColumnId, "discover_column_id")
        build.addParam(genreId, "genre_id")
        build.addParam(moduleSort, "module_sort")
        build.addParam(speRequestId, "spe_request_id")
        build.track()
    }

    /** Same event for callers that pass the module sort before the request id. */
    @JvmStatic
    fun discoverGenresClick(
        modulePosition: String?,
        channelId: String?,
        discoverColumnId: String?,
        genreId: String?,
        moduleSort: Int,
        speRequestId: String?,
    ) = discoverGenresClick(modulePosition, channelId, discoverColumnId, genreId, speRequestId, moduleSort)

    /**
     * SearchBook
     * 描述：用户在搜索页面进行搜索
     *
     * @param keywords 搜索关键词
     * @param wordType 搜索词类型
     * @param searchEntry 搜索入口
     */
    @JvmStatic
    fun searchBook(keywords: String?, wordType: String?, searchEntry: String?) {
        // All three values come straight from the caller; a null keyword or entry drops that key.
        val build = TraceBuild("SearchBook")
        build.addParam(keywords, "keywords")
        build.addParam(wordType, "word_type")
        build.addParam(searchEntry, "search_entry")
        build.track()
    }

    /**
     * SearchBookClick
     * 描述：用户在搜索页面点击搜索到的书籍
     *
     * @param keywords 搜索关键词
     * @param data 图书上传的数据
     * @param searchEntry 搜索入口
     */
    @JvmStatic
    fun searchBookClick(
        keywords: String?,
        data: SearchBookBean.ListBean.SensorDataDTO?,
        searchEntry: String?,
    ) {
        // Only the item type, id, title and genre of the sensor data are used; keywords and the
        // search entry come from the caller.
        if (data == null) return
        val build = TraceBuild("SearchBookClick")
        build.addParam(keywords, "keywords")
        build.addParam(data.itemType, "item_type")
        build.addParam(data.itemId, "item_id")
        build.addParam(data.title, "title")
        build.addParam(data.genreId, "genre_id")
        build.addParam(searchEntry, "search_entry")
        build.track()
    }

    /**
     * ViewedClick
     * 描述：点击浏览该页面书架的图书
     *
     * @param data 图书上传的数据
     * @param modulePosition 模块位置
     */
    @JvmStatic
    fun viewedClick(data: BookHistoryEntity.SensorDataDTO?, modulePosition: String?) {
        // module_position is the caller's value, while section_id comes from the history entry's
        // sensor data.
        if (data == null) return
        val build = TraceBuild("ViewedClick")
        build.addParam(data.itemType, "item_type")
        build.addParam(data.itemId, "item_id")
        build.addParam(data.title, "title")
        build.addParam(modulePosition, "module_position")
        build.addParam(data.sectionId, "section_id")
        build.track()
    }

    /**
     * LibraryBookClick
     * 描述：书架图书点击
     *
     * @param data 图书上传的数据
     * @param moduleSort 模块排序
     */
    @JvmStatic
    fun libraryBookClick(data: JalraFenEntity.SensorDataDTO?, moduleSort: Int) {
        // Clicks always report skip_type "book_read"; the view event lets the caller choose it.
        libraryBookEvent("LibraryBookClick", data, "book_read", moduleSort)
    }

    /**
     * LibraryBookViews
     * 描述：书架图书曝光（同 LibraryBookClick 的参数，skip_type 由调用方给出）
     */
    @JvmStatic
    fun libraryBookViews(data: JalraFenEntity.SensorDataDTO?, skipType: String?, moduleSort: Int) {
        libraryBookEvent("LibraryBookViews", data, skipType, moduleSort)
    }

    /** The shelf book events' shared parameters: data's fields, then skip_type and module_sort as given. */
    private fun libraryBookEvent(event: String, data: JalraFenEntity.SensorDataDTO?, skipType: String?, moduleSort: Int) {
        // A null data object sends nothing for both the click and the view event.
        if (data == null) return
        val build = TraceBuild(event)
        build.addParam(data.sectionId, "section_id")
        build.addParam(data.strategyId, "strategy_id")
        build.addParam(data.expId, "exp_id")
        build.addParam(data.retrieveId, "retrieve_id")
        build.addParam(data.itemType, "item_type")
        build.addParam(data.itemId, "item_id")
        build.addParam(data.title, "title")
        build.addParam(data.genreId, "genre_id")
        build.addParam(skipType, "skip_type")
        build.addParam(data.bookStatus, "book_status")
        build.addParam(data.bookAddType, "book_add_type")
        build.addParam(data.speItemSelectGroupId, "spe_item_select_group_id")
        build.addParam(data.speRequestId, "spe_request_id")
        // module_sort comes from the argument, not from data.
        build.addParam(moduleSort, "module_sort")
        build.addParam(data.isRecommendation, "is_recommendation")
        build.track()
    }

    /**
     * DeleteLibrary
     * 描述：从书架删除图书（library_mode 取书架当前的封面/列表模式）
     */
    @JvmStatic
    fun deleteLibrary(itemType: String?, itemId: String?) {
        val build = TraceBuild("DeleteLibrary")
        build.addParam(itemType, "item_type")
        build.addParam(itemId, "item_id")
        // library_mode follows the stored grid flag at delete time; true gives cover_mode and
        // false gives list_mode, and a flag that was never stored defaults to true and so to
        // cover_mode.
        build.addParam(if (d.a0.AppUtils.getBoolean("KEY_RACK_MODE_GRID", true)) "cover_mode" else "list_mode", "library_mode")
        build.track()
    }

    /**
     * AddToLibrary
     * 描述：加入书架
     *
     * @param itemType 书籍类型
     * @param itemId 图书id
     * @param addPosition 加入书架入口
     * @param addType 加入书架类型
     */
    @JvmStatic
    fun addToLibrary(
        itemType: String?,
        itemId: String?,
        addPosition: String?,
        addType: String?,
    ) {
        // All four values are optional strings; a null one is left out of the event.
        val build = TraceBuild("AddToLibrary")
        build.addParam(itemType, "item_type")
        build.addParam(itemId, "item_id")
        build.addParam(addPosition, "add_position")
        build.addParam(addType, "add_type")
        build.track()
    }

    /**
     * RechargeViewShow
     * 描述：充值面板曝光
     *
     * @param data 充值上传的数据
     * @param rechargeGroupId 充值活动id
     */
    @JvmStatic
    fun rechargeViewShow(data: RechargeSensorsData, rechargeGroupId: String?) {
        // data is non-null, so this always sends an event; any of its fields that is null just
        // drops out.
        val build = TraceBuild("RechargeViewShow")
        build.addParam(data.book_detail_entry, "book_detail_entry")
        build.addParam(data.section_id, "section_id")
        build.addParam(data.channel_id, "channel_id")
        build.addParam(data.discover_column_id, "discover_column_id")
        build.addParam(data.module_sort, "module_sort")
        build.addParam(data.recharge_position, "recharge_position")
        build.addParam(data.item_type, "item_type")
        build.addParam(data.item_id, "item_id")
        build.addParam(data.gear_id, "genre_id")
        build.addParam(data.chapter_id, "chapter_id")
        build.addParam(data.chapter_num, "chapter_num")
        build.addParam(data.chapter_name, "chapter_name")
        build.addParam(rechargeGroupId, "recharge_group_id")
        build.track()
    }

    /**
     * RechargeViewClick
     * 描述：充值购买按钮点击
     *
     * @param data 充值上传的数据
     * @param rechargeGroupId 充值活动id
     * @param rechargeClickElement 充值点击按钮类型
     */
    @JvmStatic
    fun rechargeViewClick(
        data: RechargeSensorsData,
        rechargeGroupId: String?,
        rechargeClickElement: String?,
    ) {
        // Sends the same keys as rechargeViewShow plus recharge_click_element, so changes to one
        // usually belong in the other.
        val build = TraceBuild("RechargeViewClick")
        build.addParam(data.book_detail_entry, "book_detail_entry")
        build.addParam(data.section_id, "section_id")
        build.addParam(data.channel_id, "channel_id")
        build.addParam(data.discover_column_id, "discover_column_id")
        build.addParam(data.module_sort, "module_sort")
        build.addParam(data.recharge_position, "recharge_position")
        build.addParam(data.item_type, "item_type")
        build.addParam(data.item_id, "item_id")
        build.addParam(data.gear_id, "genre_id")
        build.addParam(data.chapter_id, "chapter_id")
        build.addParam(data.chapter_num, "chapter_num")
        build.addParam(data.chapter_name, "chapter_name")
        build.addParam(rechargeGroupId, "recharge_group_id")
        build.addParam(rechargeClickElement, "recharge_click_element")
        build.track()
    }

    /**
     * MoreUpdatedChapter
     * 描述：已催更
     */
    @JvmStatic
    fun moreUpdatedChapter(itemType: String?, itemId: String?, chapterNum: Int, chapterId: String?, chapterName: String?) {
        // chapterNum is an Int and always sent; the item and chapter strings drop out when null.
        val build = TraceBuild("MoreUpdatedChapter")
        build.addParam(itemType, "item_type")
        build.addParam(itemId, "item_id")
        build.addParam(chapterNum, "chapter_num")
        build.addParam(chapterId, "chapter_id")
        build.addParam(chapterName, "chapter_name")
        build.track()
    }

    /**
     * CommentBook
     * 描述：评论书籍（参数取自 SensorsEntryData 的 commentParams，调用前须已填好）
     */
    @JvmStatic
    fun commentBook() {
        // Reads the shared commentParams at call time, so the values stored last are reported;
        // sectionId is sent under the comment_detail_entry key.
        val params = SensorsEntryData.getInstance().commentParams
        val build = TraceBuild("CommentBook")
        build.addParam(params.itemType, "item_type")
        build.addParam(params.itemId, "item_id")
        build.addParam(params.genreId, "genre_id")
        build.addParam(params.sectionId, "comment_detail_entry")
        build.track()
    }

    /**
     * One event under construction: addParam collects key/value pairs into a JSONObject and track
     * sends them. A new instance is made for each event, so calling track twice would send the
     * same params twice, and params added after track only affect later sends.
     */
    class TraceBuild {
        /**
         * Used unchanged both as the event name given to AnalysisApi and in the log line.
         */
        val eventName: String
        /**
         * A later addParam with the same key replaces the earlier value, and a null value removes
         * it.
         */
        val params = JSONObject()

        /**
         * The only constructor, so every builder needs an event name before any params are added.
         */
        constructor(eventName: String) {
            this.eventName = eventName
        }

        /**
         * Logs the full event before sending, so the log shows exactly what was handed to
         * AnalysisApi.
         */
        fun track() {
            Logger.log("$eventName ==> $params")
            AnalysisApi.instance.track(eventName, params)
        }

        /**
         * The key comes after the value, the reverse of JSONObject.put. A put failure, such as a
         * NaN or infinite double, is printed and ignored, so the remaining params still go out.
         */
        fun addParam(value: Any?, key: String) {
            try {
                params.put(key, value)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }
}

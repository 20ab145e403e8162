/*
 * Turns app actions such as reading, searching, shelf edits, sharing, banner, ad and discovery
 * interactions into analytics events sent through the SensorsDataAPI SDK. Almost every static
 * method builds one event with the nested TraceBuild builder: it names the event, adds each
 * property with chained param calls and sends it with buildTrace. Property values come from the
 * caller's arguments, from per-item sensor data objects, from the shared SensorsEntryData
 * singleton that holds the current book and comment entry context, and from stored preferences and
 * reader settings. Methods that take a sensor data object return without sending anything when it
 * is null, so a missing object drops the event without any error. superProperties, trackAppInstall
 * and traceLogin call the SDK directly for setup, install and user identity instead of going
 * through the builder.
 */
package com.evvodex.vixs.analySensor;

import com.evvodex.common.utils.LanguageType;
import com.evvodex.vixs.analySensor.bean.BannerShowBean;
import com.evvodex.vixs.analySensor.bean.YoumightlikeBookSensor;
import com.evvodex.vixs.bookdetail.entity.BookDetailEntity;
import com.evvodex.vixs.talvetix.entity.DiscoverSensorData;
import com.evvodex.vixs.bookreader.page.bean.BookChapterBean;
import com.evvodex.vixs.main.entity.AdInSensorData;
import com.evvodex.vixs.main.entity.JalraFenEntity;
import com.evvodex.vixs.search.entity.SearchBookBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import d.a0.AppUtils;

import app.sensors.SuperProperties;
import com.evvodex.vixs.bookreader.page.ReadSettingManager;
import app.user.session.LinkConfig;
import app.user.session.UserManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no state of its own; each call builds and sends at most one event, so methods can be
 * called in any order, but those that read SensorsEntryData report whatever entry context that
 * singleton holds at the moment of the call.
 */
public class SensorsPool {
    public static void superProperties() {
        // Registers SuperProperties.INSTANCE as a dynamic super property provider, so the SDK asks
        // it for extra properties as events are recorded rather than using one fixed set captured
        // here.
        SensorsDataAPI.sharedInstance().registerDynamicSuperProperties(SuperProperties.INSTANCE);
    }

    public static void trackAppInstall() {
        // Any exception from building the properties or from the SDK call is caught and only
        // printed, so a failure in install tracking never reaches the caller.
        try {
            JSONObject properties = new JSONObject();
            // The channel is a fixed string, not read from the build or the install source, so
            // every install carries the same DownloadChannel value.
            properties.put("DownloadChannel", "google");
            SensorsDataAPI.sharedInstance().trackAppInstall(properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void traceLogin() {
        // Does nothing when no user is logged in, so no login identity is sent for guests and
        // calling it before login has no effect.
        if (UserManager.isLoggedIn()) {
            // Falls back to the English language code when no LOCAL_LANGUAGE preference has been
            // saved.
            String konwLang = AppUtils.getString("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage());
            // The login id joins the normalized language and the user id with an underscore; for
            // example, if normalizeLanguage returns en and the user id is 42, the id sent is
            // en_42, so the same account can get a different id under another language.
            String uid = LinkConfig.normalizeLanguage(konwLang) + "_" + UserManager.getCurrentUser().getId();
            JSONObject properties = new JSONObject();
            try {
                // The property keeps the raw stored language, not the normalized form used in the
                // id; a JSONException here is swallowed so it cannot stop the login call below.
                properties.put("language", konwLang);
            } catch (JSONException ignore) {
            }
            SensorsDataAPI.sharedInstance().login(uid, properties);
        }
    }


    /**
     * 神策埋点事件  ---- 评论书籍
     */
    public static void commentBook() {
        // All four values are read from the comment params held by the SensorsEntryData singleton
        // at call time, so they describe whichever comment context was stored last; that object's
        // book detail entry is sent under the key comment_detail_entry.
        new TraceBuild(SensorEvents.EV_CommentBook)
                .param("item_type", SensorsEntryData.getInstance().getCommentParams().getItem_type())
                .param("item_id", SensorsEntryData.getInstance().getCommentParams().getItem_id())
                .param("genre_id", SensorsEntryData.getInstance().getCommentParams().getGenre_id())
                .param("comment_detail_entry", SensorsEntryData.getInstance().getCommentParams().getBook_detail_entry())
                .buildTrace();
    }

    /**
     * 神策埋点事件  ---- 进入阅读页
     */
    public static void enterReader(BookChapterBean chapterBean, int chapterNum) {
        // Only the chapter's sensor data may be null, which skips the event; chapterBean itself
        // must be non-null or this line throws.
        if (chapterBean.getSensorData() == null) {
            return;
        }
        // book_detail_entry comes from the shared book params while the item fields come from the
        // chapter, so both describe the same book only if the shared context was last set for it.
        new TraceBuild(SensorEvents.EV_EnterReader)
                .param("book_detail_entry", SensorsEntryData.getInstance().getBookParams().getBookDetailEntry())
                .param("item_type", chapterBean.getSensorData().getItemType())
                .param("item_id", chapterBean.getSensorData().getItemId())
                .param("chapter_id", chapterBean.getSection_id())
                .param("chapter_num", chapterNum)
                .param("chapter_name", chapterBean.getTitle())
                .buildTrace();
    }

    /**
     * 神策埋点事件  ---- 退出阅读页
     */
    public static void exitReader(BookChapterBean chapterBean, int chapterNum, int finishNum, long finishDuration) {
        // Same guard as enterReader, so a chapter without sensor data produces neither the enter
        // nor the exit event.
        if (chapterBean.getSensorData() == null) {
            return;
        }
        // Carries the same base properties as enterReader plus readed_chapter_num and
        // read_duration, passed through unchanged from finishNum and finishDuration in whatever
        // unit the caller measured.
        new TraceBuild(SensorEvents.EV_ExitReader)
                .param("book_detail_entry", SensorsEntryData.getInstance().getBookParams().getBookDetailEntry())
                .param("item_type", chapterBean.getSensorData().getItemType())
                .param("item_id", chapterBean.getSensorData().getItemId())
                .param("chapter_id", chapterBean.getSection_id())
                .param("chapter_num", chapterNum)
                .param("chapter_name", chapterBean.getTitle())
                .param("readed_chapter_num", finishNum)
                .param("read_duration", finishDuration)
                .buildTrace();
    }

    /**
     * 神策埋点事件  ---- 来自Banner点击
     */
    public static void bannerClick(BannerShowBean bean) {
        // Sends the same six banner fields as bannerShow and differs only in the event name; bean
        // is not null-checked, so a null bean throws instead of being skipped.
        new TraceBuild(SensorEvents.EV_BannerClick)
                .param("section_id", bean.getSection_id())
                .param("priority", bean.getPriority())
                .param("spe_banner_id", bean.getSpe_banner_id())
                .param("spe_frame_site", bean.getSpe_frame_site())
                .param("request_id", bean.getRequest_id())
                .param("exp_id", bean.getExp_id())
                .buildTrace();
    }

    /**
     * 神策埋点事件  ---- 来自Banner曝光
     */
    public static void bannerShow(BannerShowBean bean) {
        // Exposure counterpart of bannerClick; the two methods are copies apart from the event
        // name, so keep their key lists in step when adding banner fields.
        new TraceBuild(SensorEvents.EXPO_BannerShow)
                .param("section_id", bean.getSection_id())
                .param("priority", bean.getPriority())
                .param("spe_banner_id", bean.getSpe_banner_id())
                .param("spe_frame_site", bean.getSpe_frame_site())
                .param("request_id", bean.getRequest_id())
                .param("exp_id", bean.getExp_id())
                .buildTrace();
    }

    /**
     * 神策埋点事件  ---- 搜索书籍
     */
    public static void searchBook(String keywords, String wordType, String searchEntry) {
        // Arguments are sent as given; with Android's org.json a null value removes the key
        // instead of storing null, so the event just lacks that property.
        new TraceBuild(SensorEvents.EV_SearchBook)
                .param("keywords", keywords)
                .param("word_type", wordType)
                .param("search_entry", searchEntry)
                .buildTrace();
    }

    /**
     * 神策埋点事件  ---- 点击搜索书籍
     */
    public static void searchBookClick(String keywords, SearchBookBean.ListBean.SensorDataDTO sensorDataDTO, String searchEntry) {
        // A null sensorDataDTO drops the click; keywords and searchEntry are not checked.
        if (null == sensorDataDTO) return;
        new TraceBuild(SensorEvents.EV_SearchBookClick)
                .param("keywords", keywords)
                .param("item_type", sensorDataDTO.getItemType())
                .param("item_id", sensorDataDTO.getItemId())
                .param("title", sensorDataDTO.getTitle())
                .param("genre_id", sensorDataDTO.getGenreId())
                .param("search_entry", searchEntry)
                .buildTrace();
    }

    /**
     * 神策埋点事件  ---- 书架中书籍曝光
     */
    public static void libraryBookViews(JalraFenEntity.SensorDataDTO sensorData, String isColldownView, int parent_sorting) {
        // skip_type and module_sort come from the caller's isColldownView and parent_sorting
        // arguments, while every other field is read from sensorData.
        if (null == sensorData) return;
        new TraceBuild(SensorEvents.EXPO_LibraryBookViews)
                .param("section_id", sensorData.getSectionId())
                .param("strategy_id", sensorData.getStrategyId())
                .param("exp_id", sensorData.getExpId())
                .param("retrieve_id", sensorData.getRetrieveId())
                .param("item_type", sensorData.getItemType())
                .param("item_id", sensorData.getItemId())
                .param("title", sensorData.getTitle())
                .param("genre_id", sensorData.getGenreId())
                .param("skip_type", isColldownView)
                .param("book_status", sensorData.getBookStatus())
                .param("book_add_type", sensorData.getBookAddType())
                .param("spe_item_select_group_id", sensorData.getSpeItemSelectGroupId())
                .param("spe_request_id", sensorData.getSpeRequestId())
                .param("module_sort", parent_sorting)
                .param("is_recommendation", sensorData.getIsRecommendation())
                .buildTrace();
    }

    /**
     * 神策埋点事件  ---- 书架中书籍点击
     */
    public static void libraryBookClick(JalraFenEntity.SensorDataDTO sensorData, String isColldownClick, int parent_sorting) {
        if (null == sensorData) return;
        // Same fifteen properties as libraryBookViews under the click event, with isColldownClick
        // as skip_type, so a change to one list belongs in both.
        new TraceBuild(SensorEvents.EV_LibraryBookClick)
                .param("section_id", sensorData.getSectionId())
                .param("strategy_id", sensorData.getStrategyId())
                .param("exp_id", sensorData.getExpId())
                .param("retrieve_id", sensorData.getRetrieveId())
                .param("item_type", sensorData.getItemType())
                .param("item_id", sensorData.getItemId())
                .param("title", sensorData.getTitle())
                .param("genre_id", sensorData.getGenreId())
                .param("skip_type", isColldownClick)
                .param("book_status", sensorData.getBookStatus())
                .param("book_add_type", sensorData.getBookAddType())
                .param("spe_item_select_group_id", sensorData.getSpeItemSelectGroupId())
                .param("spe_request_id", sensorData.getSpeRequestId())
                .param("module_sort", parent_sorting)
                .param("is_recommendation", sensorData.getIsRecommendation())
                .buildTrace();
    }

    /**
     * 神策埋点事件  ---- 发现频道中其他频道的书籍曝光
     */
    public static void discoverBookViews(DiscoverSensorData sensorData, String channel_id) {
        // Unlike the library methods, skip_type and module_sort come from sensorData itself and
        // only channel_id comes from the caller.
        if (null == sensorData) return;
        new TraceBuild(SensorEvents.EXPO_DiscoverBookViews)
                .param("section_id", sensorData.getSectionId())
                .param("strategy_id", sensorData.getStrategyId())
                .param("exp_id", sensorData.getExpId())
                .param("retrieve_id", sensorData.getRetrieveId())
                .param("spe_item_select_group_id", sensorData.getSpeItemSelectGroupId())
                .param("spe_request_id", sensorData.getSpeRequestId())
                .param("module_sort", sensorData.getModuleSort())
                .param("is_recommendation", sensorData.getIsRecommendation())
                .param("item_type", sensorData.getItemType())
                .param("item_id", sensorData.getItemId())
                .param("title", sensorData.getTitle())
                .param("genre_id", sensorData.getGenreId())
                .param("book_status", sensorData.getBookStatus())
                .param("skip_type", sensorData.getSkipType())
                .param("channel_id", channel_id)
                .param("discover_column_id", sensorData.getDiscoverColumnId())
                .buildTrace();
    }

    /**
     * 神策埋点事件  ---- 发现频道中其他频道的书籍点击
     */
    public static void discoverBookClick(DiscoverSensorData sensorData, String channel_id) {
        if (null == sensorData) return;
        // Same sixteen properties as discoverBookViews, sent under the click event.
        new TraceBuild(SensorEvents.EV_DiscoverBookClick)
                .param("section_id", sensorData.getSectionId())
                .param("strategy_id", sensorData.getStrategyId())
                .param("exp_id", sensorData.getExpId())
                .param("retrieve_id", sensorData.getRetrieveId())
                .param("spe_item_select_group_id", sensorData.getSpeItemSelectGroupId())
                .param("spe_request_id", sensorData.getSpeRequestId())
                .param("module_sort", sensorData.getModuleSort())
                .param("is_recommendation", sensorData.getIsRecommendation())
                .param("item_type", sensorData.getItemType())
                .param("item_id", sensorData.getItemId())
                .param("title", sensorData.getTitle())
                .param("genre_id", sensorData.getGenreId())
                .param("book_status", sensorData.getBookStatus())
                .param("skip_type", sensorData.getSkipType())
                .param("channel_id", channel_id)
                .param("discover_column_id", sensorData.getDiscoverColumnId())
                .buildTrace();
    }

    /**
     * 神策埋点事件  ---- 点击查看更多
     */
    public static void discoverMoreClick(String channel_id, DiscoverSensorData sensorData) {
        if (null == sensorData) return;
        // The argument order here is channel_id first and sensorData second, the reverse of the
        // other discover methods, and only four properties are sent.
        new TraceBuild(SensorEvents.EV_DiscoverMoreClick)
                .param("channel_id", channel_id)
                .param("section_id", sensorData.getSectionId())
                .param("spe_request_id", sensorData.getSpeRequestId())
                .param("discover_column_id", sensorData.getDiscoverColumnId())
                .buildTrace();
    }

    /**
     * 神策埋点事件  ---- 发现频道中点击标签
     */
    public static void discoverTagClick(String pannel, String channel_id, String discover_column_id, String tag_id, int module_sort, String spe_request_id) {
        // pannel is sent under module_position, and no argument is null-checked.
        new TraceBuild(SensorEvents.EV_DiscoverTagClick)
                .param("module_position", pannel)
                .param("channel_id", channel_id)
                .param("discover_column_id", discover_column_id)
                .param("tag_id", tag_id)
                .param("module_sort", module_sort)
                .param("spe_request_id", spe_request_id)
                .buildTrace();
    }

    /**
     * 神策埋点事件  ---- 发现频道中点击分类
     */
    public static void discoverGenresClick(String pannel, String channel_id, String discover_column_id, String tag_id, int module_sort, String spe_request_id) {
        // Takes the same arguments as discoverTagClick, but the value passed as tag_id is sent
        // under genre_id, so callers put the genre id in that slot.
        new TraceBuild(SensorEvents.EV_DiscoverGenresClick)
                .param("module_position", pannel)
                .param("channel_id", channel_id)
                .param("discover_column_id", discover_column_id)
                .param("genre_id", tag_id)
                .param("module_sort", module_sort)
                .param("spe_request_id", spe_request_id)
                .buildTrace();
    }

    /**
     * 神策埋点 ---- 阅读页更多探索看点击事件
     */
    public static void moreUpdatedChapter(String item_type, String item_id, int chapter_num, String chapter_id, String chapter_name) {
        // Every argument is passed through unchanged, with no guard.
        new TraceBuild(SensorEvents.EV_MoreUpdatedChapter)
                .param("item_type", item_type)
                .param("item_id", item_id)
                .param("chapter_num", chapter_num)
                .param("chapter_id", chapter_id)
                .param("chapter_name", chapter_name)
                .buildTrace();
    }

    /**
     * 神策埋点 ---- 报错事件
     */
    public static void submitBookError(String item_type, String item_id, String book_status, String chapter_id, int chapter_num, String chapter_name, JSONArray error_type) {
        // Prefixing with an empty string makes book_status a string, and a null argument becomes
        // the text null, so the key is always present; error_type is nested as a JSON array value.
        new TraceBuild(SensorEvents.EV_SubmitBookError)
                .param("item_type", item_type)
                .param("item_id", item_id)
                .param("book_status", "" + book_status)
                .param("chapter_id", chapter_id)
                .param("chapter_num", chapter_num)
                .param("chapter_name", chapter_name)
                .param("error_type", error_type)
                .buildTrace();
    }

    /**
     * 神策埋点 ---- add_to_library
     */
    public static void addToLibrary(String item_type, String item_id, String add_type, String add_entry) {
        // The add_type argument is stored under the add_position key and add_entry under add_type,
        // so callers pass values in that mapping.
        new TraceBuild(SensorEvents.EV_AddToLibrary)
                .param("item_type", item_type)
                .param("item_id", item_id)
                .param("add_position", add_type)
                .param("add_type", add_entry)
                .buildTrace();
    }

    /**
     * 神策埋点 ---- 用户在我的书架中删除了某一本书
     */
    public static void deleteLibrary(String item_type, String item_id) {
        // Reads the shelf layout preference, defaulting to true when unset; true reports coverMode
        // and false reports listMode, so a user who never changed the layout is counted as cover
        // mode.
        boolean mode = AppUtils.getBoolean("KEY_RACK_MODE_GRID", true);
        new TraceBuild(SensorEvents.EV_DeleteLibrary)
                .param("item_type", item_type)
                .param("item_id", item_id)
                .param("library_mode", mode ? SensorEvents.libraryMode.coverMode : SensorEvents.libraryMode.listMode)
                .buildTrace();
    }

    /**
     * 神策埋点 ---- 用户通过分享动作分享书籍相关信息
     */
    public static void ShareBook(String item_type, String item_id, String share_type) {
        // Arguments are passed through unchanged under the share event.
        new TraceBuild(SensorEvents.EV_ShareBook)
                .param("item_type", item_type)
                .param("item_id", item_id)
                .param("share_type", share_type)
                .buildTrace();
    }

    /**
     * 神策埋点 ----广告位点击
     * 进入广告
     */
    public static void adInAppClick(AdInSensorData sensorDataDTO, String ad_type, String ad_position) {
        // A null sensorDataDTO drops the event; ad_type and ad_position come from the caller.
        if (null == sensorDataDTO) return;
        // is_recommendation is fixed to true rather than read from sensorDataDTO, and no title is
        // sent, unlike the book view and click methods.
        new TraceBuild(SensorEvents.EV_AdInAppClick)
                .param("section_id", sensorDataDTO.getSectionId())
                .param("strategy_id", sensorDataDTO.getStrategyId())
                .param("exp_id", sensorDataDTO.getExpId())
                .param("retrieve_id", sensorDataDTO.getRetrieveId())
                .param("spe_item_select_group_id", sensorDataDTO.getSpeItemSelectGroupId())
                .param("spe_request_id", sensorDataDTO.getSpeRequestId())
                .param("module_sort", sensorDataDTO.getModuleSort())
                .param("is_recommendation", true)
                .param("item_type", sensorDataDTO.getItemType())
                .param("item_id", sensorDataDTO.getItemId())
                .param("genre_id", sensorDataDTO.getGenreId())
                .param("book_status", sensorDataDTO.getBookStatus())
                .param("skip_type", sensorDataDTO.getSkipType())
                .param("ad_type", ad_type)
                .param("ad_position", ad_position)
                .buildTrace();
    }

    /**
     * 神策埋点 ----广告位曝光
     * 进入广告
     */
    public static void adInAppViews(AdInSensorData sensorDataDTO, String ad_type, String ad_position) {
        if (null == sensorDataDTO) return;
        // Same fifteen properties as adInAppClick, with the same fixed is_recommendation, under
        // the exposure event.
        new TraceBuild(SensorEvents.EXPO_AdInAppViews)
                .param("section_id", sensorDataDTO.getSectionId())
                .param("strategy_id", sensorDataDTO.getStrategyId())
                .param("exp_id", sensorDataDTO.getExpId())
                .param("retrieve_id", sensorDataDTO.getRetrieveId())
                .param("spe_item_select_group_id", sensorDataDTO.getSpeItemSelectGroupId())
                .param("spe_request_id", sensorDataDTO.getSpeRequestId())
                .param("module_sort", sensorDataDTO.getModuleSort())
                .param("is_recommendation", true)
                .param("item_type", sensorDataDTO.getItemType())
                .param("item_id", sensorDataDTO.getItemId())
                .param("genre_id", sensorDataDTO.getGenreId())
                .param("book_status", sensorDataDTO.getBookStatus())
                .param("skip_type", sensorDataDTO.getSkipType())
                .param("ad_type", ad_type)
                .param("ad_position", ad_position)
                .buildTrace();
    }

    /**
     * Sends an exposure event for a recommended book; pannel is sent as module_position and every
     * other field comes from sensorDataDTO.
     */
    public static void youmightlikeBookViews(String pannel, YoumightlikeBookSensor sensorDataDTO) {
        // A null sensorDataDTO returns before any builder is created.
        if (null == sensorDataDTO) {
            return;
        }
        new TraceBuild(SensorEvents.EXPO_YoumightlikeBookViews)
                .param("section_id", sensorDataDTO.getSectionId())
                .param("strategy_id", sensorDataDTO.getStrategyId())
                .param("exp_id", sensorDataDTO.getExpId())
                .param("retrieve_id", sensorDataDTO.getRetrieveId())
                .param("spe_item_select_group_id", sensorDataDTO.getSpeItemSelectGroupId())
                .param("spe_request_id", sensorDataDTO.getSpeRequestId())
                .param("module_sort", sensorDataDTO.getModuleSort())
                .param("is_recommendation", sensorDataDTO.getIsRecommendation())
                .param("item_type", sensorDataDTO.getItemType())
                .param("item_id", sensorDataDTO.getItemId())
                .param("title", sensorDataDTO.getTitle())
                .param("genre_id", sensorDataDTO.getGenreId())
                .param("module_position", pannel)
                .buildTrace();
    }

    /**
     * Click counterpart of youmightlikeBookViews with the same thirteen properties.
     */
    public static void youmightlikeBookClick(String pannel, YoumightlikeBookSensor sensorDataDTO) {
        if (null == sensorDataDTO) {
            return;
        }
        new TraceBuild(SensorEvents.EV_YoumightlikeBookClick)
                .param("section_id", sensorDataDTO.getSectionId())
                .param("strategy_id", sensorDataDTO.getStrategyId())
                .param("exp_id", sensorDataDTO.getExpId())
                .param("retrieve_id", sensorDataDTO.getRetrieveId())
                .param("spe_item_select_group_id", sensorDataDTO.getSpeItemSelectGroupId())
                .param("spe_request_id", sensorDataDTO.getSpeRequestId())
                .param("module_sort", sensorDataDTO.getModuleSort())
                .param("is_recommendation", sensorDataDTO.getIsRecommendation())
                .param("item_type", sensorDataDTO.getItemType())
                .param("item_id", sensorDataDTO.getItemId())
                .param("title", sensorDataDTO.getTitle())
                .param("genre_id", sensorDataDTO.getGenreId())
                .param("module_position", pannel)
                .buildTrace();
    }

    /**
     * 神策埋点 ---- 点击阅读一本书
     */
    public static void readChapter(BookChapterBean chapterBean, int chapterNum, boolean open) {
        // Same guard as enterReader; chapterBean must be non-null, its sensor data may be null.
        if (chapterBean.getSensorData() == null) {
            return;
        }
        //翻页模式 0-真实，1-上下，2-平移，3-平滑
        int id = ReadSettingManager.getReadMode();
        // Starts empty, so a read mode outside 0 to 3 matches no case and is sent as an empty
        // flip_animation string.
        String flipModel = "";
        // Example: a stored read mode of 2 selects pan, and 3 selects slide.
        switch (id) {
            case 0:
                flipModel = "simulation";
                break;
            case 1:
                flipModel = "pull_up";
                break;
            case 2:
                flipModel = "pan";
                break;
            case 3:
                flipModel = "slide";
                break;
        }
        //阅读背景 0-默认，1-暖护眼，2-竹月涟，3-蓝宝石，4-深色模式
        int readMode = ReadSettingManager.getReadBackground();
        // Likewise, a background index outside 0 to 4 leaves read_background as an empty string.
        String bgColor = "";
        // Each index from 0 to 4 selects one fixed hex color string, and that string, not the
        // index, is what the event carries.
        switch (readMode) {
            case 0:
                bgColor = "#F5F5F5";
                break;
            case 1:
                bgColor = "#DDD8C7";
                break;
            case 2:
                bgColor = "#D6E3CE";
                break;
            case 3:
                bgColor = "#CBD9E5";
                break;
            case 4:
                bgColor = "#191919";
                break;
        }
        // Mixes three sources: the shared book entry context, the chapter's own sensor data, and
        // current ReadSettingManager values; open only picks eye or normal for eye_mode, and
        // read_mode follows isNightMode regardless of the background index. bright_num scales the
        // stored brightness by 1/255 as a float, so 255 gives 1.0 and 128 gives about 0.502.
        new TraceBuild(SensorEvents.EV_ReadChapter)
                .param("book_detail_entry", SensorsEntryData.getInstance().getBookParams().getBookDetailEntry())
                .param("section_id", SensorsEntryData.getInstance().getBookParams().getSectionId())
                .param("channel_id", SensorsEntryData.getInstance().getBookParams().getChannelId())
                .param("discover_column_id", SensorsEntryData.getInstance().getBookParams().getDiscoverColumnId())
                .param("module_sort", SensorsEntryData.getInstance().getBookParams().getModuleSort())
                .param("item_type", chapterBean.getSensorData().getItemType())
                .param("item_id", chapterBean.getSensorData().getItemId())
                .param("book_status", chapterBean.getSensorData().getBookStatus())
                .param("chapter_id", chapterBean.getSection_id())
                .param("chapter_name", chapterBean.getTitle())
                .param("chapter_num", chapterNum)
                .param("pay_type", chapterBean.getSensorData().getPayType())
                .param("is_updated_chapter", chapterBean.getSensorData().getIsUpdatedChapter())
                .param("eye_mode", open ? "eye" : "normal")
                .param("flip_animation", flipModel)
                .param("read_background", bgColor)
                .param("read_mode", ReadSettingManager.isNightMode() ? "night" : "day")
                .param("bright_num", ReadSettingManager.getBrightness() * (1f / 255))
                .param("font_size", ReadSettingManager.getTextSize())
                .buildTrace();
    }

    /**
     * 神策埋点事件  ---- 获取书籍详情
     */
    public static void viewBookDetail(BookDetailEntity.SensorDataDTO dataDTO) {
        // A null dataDTO drops the event; five context fields come from the shared book params and
        // the rest from dataDTO.
        if (dataDTO == null) return;
        // Prefixing with an empty string sends book_status as text, so a status of 1 is sent as
        // the string 1 and a null one as the text null.
        new TraceBuild(SensorEvents.EV_ViewBookDetail)
                .param("section_id", SensorsEntryData.getInstance().getBookParams().getSectionId())
                .param("module_sort", SensorsEntryData.getInstance().getBookParams().getModuleSort())
                .param("book_detail_entry", SensorsEntryData.getInstance().getBookParams().getBookDetailEntry())
                .param("channel_id", SensorsEntryData.getInstance().getBookParams().getChannelId())
                .param("discover_column_id", SensorsEntryData.getInstance().getBookParams().getDiscoverColumnId())
                .param("item_type", dataDTO.getItemType())
                .param("item_id", dataDTO.getItemId())
                .param("genre_id", dataDTO.getGenreId())
                .param("pay_type", dataDTO.getPayType())
                .param("book_status", "" + dataDTO.getBookStatus())
                .buildTrace();
    }

    //===============================================================================================

    public static class TraceBuild {
        /**
         * Event name handed to the SDK's track call; set once in the constructor.
         */
        private String eventName;
        /**
         * Properties collected for this one event; createNew replaces the whole object.
         */
        private JSONObject properties;

        public TraceBuild(String eventName) {
            this.eventName = eventName;
            // Each builder starts with its own empty object, so separate events never share
            // properties.
            properties = new JSONObject();
        }

        /**
         * Swaps in the caller's object, discarding any param values added before; later param
         * calls write into that same object, so the caller sees them too.
         */
        public TraceBuild createNew(JSONObject jsonObject) {
            properties.length();
            properties = jsonObject;
            return this;
        }

        /**
         * Returns this so calls chain; a repeated key keeps the last value put.
         */
        public TraceBuild param(String key, Object obj) {
            try {
                // put fails for a null key or a non-finite number such as NaN; the error is
                // printed and the chain continues without that property.
                properties.put(key, obj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return this;
        }

        /**
         * Sends the event with whatever properties have been added so far; nothing is cleared
         * afterwards, so calling it twice sends the same event twice.
         */
        public void buildTrace() {
            SensorsDataAPI.sharedInstance().track(eventName, properties);
        }

    }
}

/*
 * Sends analytics events to the shared analytics client obtained from
 * AnalysisApi.Companion.getINSTANCE(). Each public static method copies its arguments and model
 * fields into named properties through the nested TraceBuild builder, which collects them in one
 * JSONObject and then passes the event name and that object to track. Several methods also read
 * shared state at call time: the book and comment parameters stored in the SensorsEntryData
 * singleton, reader settings from ReadSettingManager, and saved preferences. So a reported value
 * reflects whatever that state holds when the event fires. Separately, mySuperProperties registers
 * a callback that supplies language, VIP and platform properties, traceLogin binds a
 * language-prefixed user id, getPresetProperties copies device and app values out of the client,
 * and reportAdsRevenue sends serialized revenue data through requestApi instead of track.
 */
package com.evvodex.vixs.analytics.analySensor;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.syvirio.analysis.AnalysisApi;
import com.syvirio.analysis.AnalysisDataDynamicProperties;
import com.evvodex.common.log.Logger;
import com.evvodex.common.utils.LanguageType;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.vixs.MyApp;
import com.evvodex.vixs.ads.entity.AdRevenue;
import com.evvodex.vixs.analytics.analySensor.bean.BannerShowBean;
import com.evvodex.vixs.analytics.analySensor.bean.PresetPropertiesBean;
import com.evvodex.vixs.analytics.analySensor.bean.RechargeSensorsData;
import com.evvodex.vixs.analytics.analySensor.bean.YoumightlikeBookSensor;
import com.evvodex.vixs.bookdetail.entity.BookDetailEntity;
import com.evvodex.vixs.talvetix.entity.DiscoverSensorData;
import com.evvodex.vixs.bookreader.page.ContentUtil;
import com.evvodex.vixs.bookreader.page.PageLoader;
import com.evvodex.vixs.bookreader.page.ReadSettingManager;
import com.evvodex.vixs.bookreader.page.bean.BookChapterBean;
import com.evvodex.vixs.login.entity.UserEntity;
import com.evvodex.vixs.main.entity.AdInSensorData;
import com.evvodex.vixs.main.entity.BookHistoryEntity;
import com.evvodex.vixs.main.entity.JalraFenEntity;
import com.evvodex.vixs.search.entity.SearchBookBean;
import com.evvodex.vixs.utils.LanguageUtil;
import com.evvodex.vixs.utils.UserUtils;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SensorsPool {

    /**
     * Registers a provider that the client calls whenever it wants the dynamic common properties.
     * Language and VIP status are read inside the callback, not captured here, so a later change
     * of language or login shows up without registering again.
     */
    public static void mySuperProperties() {
        // 设置动态公共属性
        AnalysisApi.Companion
                .getINSTANCE()
                .registerDynamicSuperProperties(new AnalysisDataDynamicProperties() {
                    // Runs on the client's schedule, not when mySuperProperties returns. It must
                    // produce a JSONObject every time, because the method is marked NonNull.
                    @Override
                    @NonNull
                    public JSONObject getDynamicSuperProperties() {
                        try {
                            // Reads the saved app language from the LOCAL_LANGUAGE preference,
                            // defaulting to the English language code when nothing is saved. The
                            // value is reported only after conversion through
                            // LanguageUtil.getReallang.
                            String language = SPUtils.get("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage());
                            // VIP is true only when a user entity exists, its is_vip value is
                            // non-null, and that value is not the string "0". For example, "1"
                            // gives true, while "0", a null is_vip or no logged-in user gives
                            // false. The entity is fetched again for each check.
                            boolean isVip = UserUtils.getUserEntity() != null
                                    && UserUtils.getUserEntity().getIs_vip() != null
                                    && !UserUtils.getUserEntity().getIs_vip().equals("0");
                            // Any JSONException or other failure from the puts skips this return
                            // and falls through to the empty object below.
                            return new JSONObject()
                                    .put("current_language", LanguageUtil.getReallang(language))
                                    .put("is_vip", isVip)
                                    .put("platform_type", "1")
                                    ;
                        } catch (Exception e) {
                            // The exception is only printed. It is not rethrown, because the
                            // callback has to keep producing a result.
                            e.printStackTrace();
                        }
                        // An empty object is the fallback result, so a failure here drops the
                        // common properties for that call but never hands null to the client.
                        return new JSONObject();
                    }
                });
    }

    /**
     * 统计下载安装
     */
    public static void trackAppInstall() {
        // Builds a one-property object giving the download channel and passes it to the client's
        // install tracking. Any exception is printed and swallowed, so a failure never reaches the
        // caller.
        try {
            JSONObject downChannelJson = new JSONObject();
            downChannelJson.put("DownloadChannel", "google");
            AnalysisApi.Companion.getINSTANCE().trackAppInstall(downChannelJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 登录关联用户id
     */
    public static void traceLogin(UserEntity userEntity) {
        // Both guards must pass before anything is bound: the user must be logged in according to
        // UserUtils, and the entity must be non-null. Otherwise the method returns without calling
        // login.
        if (!UserUtils.isLogin()) return;
        if (userEntity == null) return;
        String language = SPUtils.get(
                "LOCAL_LANGUAGE",
                LanguageType.ENGLISH.getLanguage()
        );
        // The user id is the converted language, an underscore, and the entity id. For example, if
        // getReallang returns "en" and getId returns 42, uid is "en_42". The same account
        // therefore gets a different id under each app language.
        String uid = LanguageUtil.getReallang(language) + "_" + userEntity.getId();
        JSONObject profileProperties = new JSONObject();
        // The profile stores the raw saved language, while the uid above uses the converted form,
        // so the two can differ.
        try {
            /*
             * language：语言环境（系统&App）
             * */
            profileProperties.put("language", language);
        } catch (JSONException e) {
            // A failed put is only logged, and execution continues. Login at the next step still
            // happens, with whatever the profile object holds.
            Logger.d("绑定异常" + e);
        }
        // Binds later events to the composed uid and sends the profile properties along with it.
        AnalysisApi.Companion.getINSTANCE().login(uid, profileProperties);
    }

    /**
     * 分享书
     */
    public static void ShareBook(String item_type, String item_id, String share_type) {
        // Passes the three arguments straight through as properties. A null argument leaves its
        // key out, because JSONObject.put with a null value removes the mapping.
        new TraceBuild(SensorEvents.EV_ShareBook)
                .param("item_type", item_type)
                .param("item_id", item_id)
                .param("share_type", share_type)
                .buildTrace();
    }

    /**
     * 书架上点击书籍活动
     */
    public static void libraryBookClick(JalraFenEntity.SensorDataDTO sensorData,
                                        String skip_type,
                                        int module_sort) {
        // A null sensor object sends nothing. skip_type and module_sort come from the caller;
        // every other property comes from the sensor object.
        if (sensorData == null) return;
        new TraceBuild(SensorEvents.EV_LibraryBookClick)
                .param("section_id", sensorData.getSectionId())
                .param("strategy_id", sensorData.getStrategyId())
                .param("exp_id", sensorData.getExpId())
                .param("retrieve_id", sensorData.getRetrieveId())
                .param("item_type", sensorData.getItemType())
                .param("item_id", sensorData.getItemId())
                .param("title", sensorData.getTitle())
                .param("genre_id", sensorData.getGenreId())
                .param("skip_type", skip_type)
                .param("book_status", sensorData.getBookStatus())
                .param("book_add_type", sensorData.getBookAddType())
                .param("spe_item_select_group_id", sensorData.getSpeItemSelectGroupId())
                .param("spe_request_id", sensorData.getSpeRequestId())
                .param("module_sort", module_sort)
                .param("is_recommendation", sensorData.getIsRecommendation())
                .buildTrace();
    }

    /**
     * Reports exactly the same property set as libraryBookClick, only under the exposure event
     * name. Keep the two in step if a field is added to one, so views and clicks stay comparable.
     */
    public static void libraryBookViews(JalraFenEntity.SensorDataDTO sensorData,
                                        String skip_type,
                                        int module_sort) {
        if (sensorData == null) return;
        new TraceBuild(SensorEvents.EXPO_LibraryBookViews)
                .param("section_id", sensorData.getSectionId())
                .param("strategy_id", sensorData.getStrategyId())
                .param("exp_id", sensorData.getExpId())
                .param("retrieve_id", sensorData.getRetrieveId())
                .param("item_type", sensorData.getItemType())
                .param("item_id", sensorData.getItemId())
                .param("title", sensorData.getTitle())
                .param("genre_id", sensorData.getGenreId())
                .param("skip_type", skip_type)
                .param("book_status", sensorData.getBookStatus())
                .param("book_add_type", sensorData.getBookAddType())
                .param("spe_item_select_group_id", sensorData.getSpeItemSelectGroupId())
                .param("spe_request_id", sensorData.getSpeRequestId())
                .param("module_sort", module_sort)
                .param("is_recommendation", sensorData.getIsRecommendation())
                .buildTrace();
    }

    /**
     * 广告位展示
     */
    public static void adInAppViews(AdInSensorData sensorData, String ad_type, String ad_position) {
        // is_recommendation is always sent as true here, unlike the library and discover events,
        // which read it from the sensor data. module_sort and skip_type also come from the sensor
        // object rather than the caller.
        if (sensorData == null) return;
        new TraceBuild(SensorEvents.EXPO_AdInAppViews)
                .param("section_id", sensorData.getSectionId())
                .param("strategy_id", sensorData.getStrategyId())
                .param("exp_id", sensorData.getExpId())
                .param("retrieve_id", sensorData.getRetrieveId())
                .param("spe_item_select_group_id", sensorData.getSpeItemSelectGroupId())
                .param("spe_request_id", sensorData.getSpeRequestId())
                .param("module_sort", sensorData.getModuleSort())
                .param("is_recommendation", true)
                .param("item_type", sensorData.getItemType())
                .param("item_id", sensorData.getItemId())
                .param("genre_id", sensorData.getGenreId())
                .param("book_status", sensorData.getBookStatus())
                .param("skip_type", sensorData.getSkipType())
                .param("ad_type", ad_type)
                .param("ad_position", ad_position)
                .buildTrace();
    }

    /**
     * 广告位点击
     */
    public static void adInAppClick(AdInSensorData sensorData, String ad_type, String ad_position) {
        // Mirrors adInAppViews field for field, including the fixed true for is_recommendation.
        // Only the event name differs.
        if (sensorData == null) return;
        new TraceBuild(SensorEvents.EV_AdInAppClick)
                .param("section_id", sensorData.getSectionId())
                .param("strategy_id", sensorData.getStrategyId())
                .param("exp_id", sensorData.getExpId())
                .param("retrieve_id", sensorData.getRetrieveId())
                .param("spe_item_select_group_id", sensorData.getSpeItemSelectGroupId())
                .param("spe_request_id", sensorData.getSpeRequestId())
                .param("module_sort", sensorData.getModuleSort())
                .param("is_recommendation", true)
                .param("item_type", sensorData.getItemType())
                .param("item_id", sensorData.getItemId())
                .param("genre_id", sensorData.getGenreId())
                .param("book_status", sensorData.getBookStatus())
                .param("skip_type", sensorData.getSkipType())
                .param("ad_type", ad_type)
                .param("ad_position", ad_position)
                .buildTrace();
    }

    /**
     * 在发现书籍活动
     */
    public static void discoverBookViews(DiscoverSensorData sensorData, String channel_id) {
        // A null sensor object sends nothing. channel_id is the only property taken from the
        // caller; weight and log_id come from the sensor object alongside the common section,
        // strategy and experiment fields.
        if (sensorData == null) return;
        new TraceBuild(SensorEvents.EXPO_DiscoverBookViews)
                .param("section_id", sensorData.getSectionId())
                .param("strategy_id", sensorData.getStrategyId())
                .param("exp_id", sensorData.getExpId())
                .param("retrieve_id", sensorData.getRetrieveId())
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
                .param("weight", sensorData.getWeight())
                .param("log_id", sensorData.getLogId())
                .buildTrace();
    }

    /**
     * 在发现书籍活动
     */
    public static void discoverBookClick(DiscoverSensorData sensorData, String channel_id) {
        // Same property set as discoverBookViews, sent under the click event name.
        if (sensorData == null) return;
        new TraceBuild(SensorEvents.EV_DiscoverBookClick)
                .param("section_id", sensorData.getSectionId())
                .param("strategy_id", sensorData.getStrategyId())
                .param("exp_id", sensorData.getExpId())
                .param("retrieve_id", sensorData.getRetrieveId())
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
                .param("weight", sensorData.getWeight())
                .param("log_id", sensorData.getLogId())
                .buildTrace();
    }

    /**
     * 你可能会喜欢活动（浏览）
     */
    public static void youmightlikeBookViews(String module_position, YoumightlikeBookSensor sensorData) {
        // Exposure for one recommended book. module_position is supplied by the caller.
        // original_item_id and original_item_type come from the sensor object and, as their names
        // say, refer to the item the recommendation is attached to.
        if (sensorData == null) return;
        new TraceBuild(SensorEvents.EXPO_YoumightlikeBookViews)
                .param("section_id", sensorData.getSectionId())
                .param("strategy_id", sensorData.getStrategyId())
                .param("exp_id", sensorData.getExpId())
                .param("retrieve_id", sensorData.getRetrieveId())
                .param("module_sort", sensorData.getModuleSort())
                .param("is_recommendation", sensorData.getIsRecommendation())
                .param("item_type", sensorData.getItemType())
                .param("item_id", sensorData.getItemId())
                .param("title", sensorData.getTitle())
                .param("genre_id", sensorData.getGenreId())
                .param("module_position", module_position)
                .param("original_item_id", sensorData.getOriginalItemId())
                .param("original_item_type", sensorData.getOriginalItemType())
                .param("weight", sensorData.getWeight())
                .param("log_id", sensorData.getLogId())
                .buildTrace();
    }

    /**
     * 你可能会喜欢活动（点击）
     */
    public static void youmightlikeBookClick(String module_position, YoumightlikeBookSensor sensorData) {
        // Same properties as youmightlikeBookViews, reported as a click.
        if (sensorData == null) return;
        new TraceBuild(SensorEvents.EV_YoumightlikeBookClick)
                .param("section_id", sensorData.getSectionId())
                .param("strategy_id", sensorData.getStrategyId())
                .param("exp_id", sensorData.getExpId())
                .param("retrieve_id", sensorData.getRetrieveId())
                .param("module_sort", sensorData.getModuleSort())
                .param("is_recommendation", sensorData.getIsRecommendation())
                .param("item_type", sensorData.getItemType())
                .param("item_id", sensorData.getItemId())
                .param("title", sensorData.getTitle())
                .param("genre_id", sensorData.getGenreId())
                .param("module_position", module_position)
                .param("original_item_id", sensorData.getOriginalItemId())
                .param("original_item_type", sensorData.getOriginalItemType())
                .param("weight", sensorData.getWeight())
                .param("log_id", sensorData.getLogId())
                .buildTrace();
    }

    /**
     * 首页Banner展示
     */
    public static void bannerShow(BannerShowBean bannerBean) {
        // The getters are called without a null check, so bannerBean must be non-null. Exactly six
        // fields are reported, with the bean's getter names mapped onto the property keys.
        new TraceBuild(SensorEvents.EXPO_BannerShow)
                .param("section_id", bannerBean.getSection_id())
                .param("priority", bannerBean.getPriority())
                .param("spe_banner_id", bannerBean.getSpe_banner_id())
                .param("spe_frame_site", bannerBean.getSpe_frame_site())
                .param("request_id", bannerBean.getRequest_id())
                .param("exp_id", bannerBean.getExp_id())
                .buildTrace();
    }

    /**
     * 首页Banner点击
     */
    public static void bannerClick(BannerShowBean bannerBean) {
        // Same six fields as bannerShow, sent under the click event name; the bean must likewise
        // be non-null.
        new TraceBuild(SensorEvents.EV_BannerClick)
                .param("section_id", bannerBean.getSection_id())
                .param("priority", bannerBean.getPriority())
                .param("spe_banner_id", bannerBean.getSpe_banner_id())
                .param("spe_frame_site", bannerBean.getSpe_frame_site())
                .param("request_id", bannerBean.getRequest_id())
                .param("exp_id", bannerBean.getExp_id())
                .buildTrace();
    }

    /**
     * 在发现点击类型
     */
    public static void discoverGenresClick(String module_position,
                                           String channel_id,
                                           String discover_column_id,
                                           String genre_id,
                                           int module_sort,
                                           String spe_request_id) {
        // Every property is a caller argument. module_sort is an int and is stored as a number,
        // while the other values are strings.
        new TraceBuild(SensorEvents.EV_DiscoverGenresClick)
                .param("module_position", module_position)
                .param("channel_id", channel_id)
                .param("discover_column_id", discover_column_id)
                .param("genre_id", genre_id)
                .param("module_sort", module_sort)
                .param("spe_request_id", spe_request_id)
                .buildTrace();
    }

    /**
     * 在发现点击标签活动
     */
    public static void discoverTagClick(String module_position,
                                        String channel_id,
                                        String discover_column_id,
                                        String tag_id,
                                        int module_sort,
                                        String spe_request_id) {
        // Same shape as discoverGenresClick, except that tag_id replaces genre_id.
        new TraceBuild(SensorEvents.EV_DiscoverTagClick)
                .param("module_position", module_position)
                .param("channel_id", channel_id)
                .param("discover_column_id", discover_column_id)
                .param("tag_id", tag_id)
                .param("module_sort", module_sort)
                .param("spe_request_id", spe_request_id)
                .buildTrace();
    }

    /**
     * 发现点击更多活动（MORE键）
     */
    public static void discoverMoreClick(String channel_id,
                                         String section_id,
                                         String discover_column_id) {
        // Reports only the channel, section and column identifiers that the caller passes in.
        new TraceBuild(SensorEvents.EV_DiscoverMoreClick)
                .param("channel_id", channel_id)
                .param("section_id", section_id)
                .param("discover_column_id", discover_column_id)
                .buildTrace();
    }

    /**
     * 搜索活动（搜索键）
     */
    public static void searchBook(String keywords, String word_type, String search_entry) {
        // keywords, word_type and search_entry are sent exactly as given. A null value omits its
        // key, because JSONObject.put with null removes the mapping.
        new TraceBuild(SensorEvents.EV_SearchBook)
                .param("keywords", keywords)
                .param("word_type", word_type)
                .param("search_entry", search_entry)
                .buildTrace();
    }

    /**
     * 提交图书错误
     */
    public static void submitBookError(BookDetailEntity.SensorDataDTO entityBook,
                                       String chapterId,
                                       int chapter_num, String chapterName, JSONArray errorType) {
        // A null book object sends nothing. book_status is concatenated with an empty string so it
        // is always reported as text, whatever type the getter returns. error_type is stored as a
        // nested JSON array, not a string.
        if (entityBook == null) return;
        new TraceBuild(SensorEvents.EV_SubmitBookError)
                .param("item_type", entityBook.getItemType())
                .param("item_id", entityBook.getItemId())
                .param("book_status", entityBook.getBookStatus() + "")
                .param("chapter_id", chapterId)
                .param("chapter_num", chapter_num)
                .param("chapter_name", chapterName)
                .param("error_type", errorType)
                .buildTrace();
    }

    /**
     * 搜索图书点击活动
     */
    public static void searchBookClick(String keywords,
                                       SearchBookBean.ListBean.SensorDataDTO sensorData,
                                       String search_entry) {
        // Requires the per-item sensor data. keywords and search_entry come from the caller, so
        // the search context stays attached to the clicked result.
        if (sensorData == null) return;
        new TraceBuild(SensorEvents.EV_SearchBookClick)
                .param("keywords", keywords)
                .param("item_type", sensorData.getItemType())
                .param("item_id", sensorData.getItemId())
                .param("title", sensorData.getTitle())
                .param("genre_id", sensorData.getGenreId())
                .param("search_entry", search_entry)
                .buildTrace();
    }

    /**
     * bookdetail页面
     */
    public static void viewBookDetail(BookDetailEntity.SensorDataDTO sensorData) {
        // The entry-context fields (section, module_sort, entry, channel, column) are read from
        // the book parameters stored in the SensorsEntryData singleton, not from the argument.
        // They carry whatever was last stored there. book_status is again forced to a string.
        if (sensorData == null) return;
        new TraceBuild(SensorEvents.EV_ViewBookDetail)
                .param("section_id", SensorsEntryData.getInstance().getBookParams().getSectionId())
                .param("module_sort", SensorsEntryData.getInstance().getBookParams().getModuleSort())
                .param("book_detail_entry", SensorsEntryData.getInstance().getBookParams().getBookDetailEntry())
                .param("channel_id", SensorsEntryData.getInstance().getBookParams().getChannelId())
                .param("discover_column_id", SensorsEntryData.getInstance().getBookParams().getDiscoverColumnId())
                .param("item_type", sensorData.getItemType())
                .param("item_id", sensorData.getItemId())
                .param("genre_id", sensorData.getGenreId())
                .param("pay_type", sensorData.getPayType())
                .param("book_status", sensorData.getBookStatus() + "")
                .buildTrace();
    }

    /**
     * 退出阅读
     */
    public static void exitReader(BookChapterBean model,
                                  int chapterNum,
                                  int readedChapterNum,
                                  long readDuration) {
        // model itself must be non-null, since its getSensorData is called before the guard. The
        // method returns only when the sensor data is absent. chapter_id is taken from
        // getSection_id, and read_duration is forwarded unchanged in whatever unit the caller
        // measured.
        if (model.getSensorData() == null) return;
        new TraceBuild(SensorEvents.EV_ExitReader)
                .param("book_detail_entry", SensorsEntryData.getInstance().getBookParams().getBookDetailEntry())
                .param("item_type", model.getSensorData().getItemType())
                .param("item_id", model.getSensorData().getItemId())
                .param("chapter_id", model.getSection_id())
                .param("chapter_num", chapterNum)
                .param("chapter_name", model.getTitle())
                .param("readed_chapter_num", readedChapterNum)
                .param("read_duration", readDuration)
                .buildTrace();
    }

    /**
     * 进入阅读
     */
    public static void enterReader(BookChapterBean model, int chapterNum) {
        // Same guard and entry context as exitReader, without the reading counters or duration.
        if (model.getSensorData() == null) return;
        new TraceBuild(SensorEvents.EV_EnterReader)
                .param("book_detail_entry", SensorsEntryData.getInstance().getBookParams().getBookDetailEntry())
                .param("item_type", model.getSensorData().getItemType())
                .param("item_id", model.getSensorData().getItemId())
                .param("chapter_id", model.getSection_id())
                .param("chapter_num", chapterNum)
                .param("chapter_name", model.getTitle())
                .buildTrace();
    }

    /**
     * 阅读
     */
    public static void readChapter(BookChapterBean model, int chapterNum, boolean isEyeMode) {
        // Reports a chapter read along with the current reader settings, all read from
        // ReadSettingManager at call time. Page modes 0 to 3 map to animation names; any other
        // mode leaves flipAnimation at its initial value.
        if (model.getSensorData() == null) return;
        int readPageMode = ReadSettingManager.getInstance().getPageMode();
        String flipAnimation = "";
        // For example, page mode 2 reports "pan" and mode 3 reports "slide".
        switch (readPageMode) {
            case 0:
                flipAnimation = "simulation";
                break;
            case 1:
                flipAnimation = "pull_up";
                break;
            case 2:
                flipAnimation = "pan";
                break;
            case 3:
                flipAnimation = "slide";
                break;
        }
        String read_background = "";
        // Background themes 0 to 4 map to PageLoader constants, with 4 being the night background.
        // Any other theme leaves read_background at its initial value.
        int readBgTheme = ReadSettingManager.getInstance().getReadBgTheme();
        switch (readBgTheme) {
            case 0:
                read_background = PageLoader.read_default_bg;
                break;
            case 1:
                read_background = PageLoader.read_1_bg;
                break;
            case 2:
                read_background = PageLoader.read_2_bg;
                break;
            case 3:
                read_background = PageLoader.read_3_bg;
                break;
            case 4:
                read_background = PageLoader.read_night_bg;
                break;
        }
        // Unlike submitBookError, book_status is passed here without string conversion. The
        // brightness multiplier maps the stored value onto a fraction: 255 gives about 1.0, and
        // 128 gives about 0.502. The result is a float, so a non-finite brightness would make that
        // put fail and drop the key.
        new TraceBuild(SensorEvents.EV_ReadChapter)
                .param("book_detail_entry", SensorsEntryData.getInstance().getBookParams().getBookDetailEntry())
                .param("section_id", SensorsEntryData.getInstance().getBookParams().getSectionId())
                .param("channel_id", SensorsEntryData.getInstance().getBookParams().getChannelId())
                .param("discover_column_id", SensorsEntryData.getInstance().getBookParams().getDiscoverColumnId())
                .param("module_sort", SensorsEntryData.getInstance().getBookParams().getModuleSort())
                .param("item_type", model.getSensorData().getItemType())
                .param("item_id", model.getSensorData().getItemId())
                .param("book_status", model.getSensorData().getBookStatus())
                .param("chapter_id", model.getSection_id())
                .param("chapter_name", model.getTitle())
                .param("chapter_num", chapterNum)
                .param("pay_type", model.getSensorData().getPayType())
                .param("is_updated_chapter", model.getSensorData().getIsUpdatedChapter())
                .param("eye_mode", isEyeMode ? "eye" : "normal")
                .param("flip_animation", flipAnimation)
                .param("read_background", read_background)
                .param("read_mode", ReadSettingManager.getInstance().isNightMode() ? "night" : "day")
                // 亮度换算为 0~1 (约 1/255)
                .param("bright_num", ReadSettingManager.getInstance().getBrightness() * 0.003921569F)
                .param("font_size", ReadSettingManager.getInstance().getTextSize())
                .buildTrace();
    }

    /**
     * 将书籍添加到搁置架
     */
    public static void addToLibrary(String item_type, String item_id, String add_position, String add_type) {
        // All four properties are caller arguments, sent unchanged.
        new TraceBuild(SensorEvents.EV_AddToLibrary)
                .param("item_type", item_type)
                .param("item_id", item_id)
                .param("add_position", add_position)
                .param("add_type", add_type)
                .buildTrace();
    }

    /**
     * 从书架删除书籍
     */
    public static void deleteLibrary(JalraFenEntity.SensorDataDTO sensorData) {
        // A null sensor object sends nothing.
        if (sensorData == null) return;
        // 删除活动类型库模式：封面模式、列表模式
        boolean isCoverMode = SPUtils.get("KEY_RACK_MODE_GRID", true);
        new TraceBuild(SensorEvents.EV_DeleteLibrary)
                .param("item_type", sensorData.getItemType())
                .param("item_id", sensorData.getItemId())
                .param("library_mode", isCoverMode
                        ? SensorEvents.libraryMode.coverMode
                        : SensorEvents.libraryMode.listMode)
                .buildTrace();
    }

    /**
     * 查看更多更新章节
     */
    public static void moreUpdatedChapter(BookDetailEntity.SensorDataDTO sensorData, int chapter_num, String chapter_id,
                                          String chapter_name) {
        // Chapter number, id and name are caller arguments. Only the item type and id come from
        // the book sensor data.
        if (sensorData == null) return;
        new TraceBuild(SensorEvents.EV_MoreUpdatedChapter)
                .param("item_type", sensorData.getItemType())
                .param("item_id", sensorData.getItemId())
                .param("chapter_num", chapter_num)
                .param("chapter_id", chapter_id)
                .param("chapter_name", chapter_name)
                .buildTrace();
    }

    /**
     * 书籍评论发布活动
     */
    public static void commentBook() {
        // Takes no arguments; every value comes from the comment parameters in SensorsEntryData,
        // so those must be filled in before this is called. The stored book_detail_entry is
        // reported under the key comment_detail_entry.
        new TraceBuild(SensorEvents.EV_CommentBook)
                .param("item_type", SensorsEntryData.getInstance().getCommentParams().getItem_type())
                .param("item_id", SensorsEntryData.getInstance().getCommentParams().getItem_id())
                .param("genre_id", SensorsEntryData.getInstance().getCommentParams().getGenre_id())
                .param("comment_detail_entry", SensorsEntryData.getInstance().getCommentParams().getBook_detail_entry())
                .buildTrace();
    }

    /**
     * 进入APP 首页
     */
    public static void enterAppHome(Activity activity, int fromPage) {
        // home_name is "library" only when fromPage equals 2; every other value, including 0 or 1,
        // reports "discover". The notification flag is checked against the given activity, and the
        // first-install flag is read from MyApp at call time.
        new TraceBuild(SensorEvents.EV_EnterAppHome)
                .param("home_name", fromPage == 2
                        ? "library" : "discover")
                .param("is_allow_notifications", ContentUtil.isNotice(activity))
                .param("is_install_first_enter", MyApp.isFirst)
                .buildTrace();
    }

    /**
     * 充值页面组件曝光
     */
    public static void rechargeViewShow(RechargeSensorsData sensorsData, String recharge_group_id) {
        // sensorsData must be non-null, because its getters are called directly. Twelve fields
        // come from the data object and recharge_group_id from the caller.
        new TraceBuild(SensorEvents.EV_RechargeViewShow)
                .param("book_detail_entry", sensorsData.getBook_detail_entry())
                .param("section_id", sensorsData.getSection_id())
                .param("channel_id", sensorsData.getChannel_id())
                .param("discover_column_id", sensorsData.getDiscover_column_id())
                .param("module_sort", sensorsData.getModule_sort())
                .param("recharge_position", sensorsData.getRecharge_position())
                .param("item_type", sensorsData.getItem_type())
                .param("item_id", sensorsData.getItem_id())
                .param("genre_id", sensorsData.getGear_id())
                .param("chapter_id", sensorsData.getChapter_id())
                .param("chapter_num", sensorsData.getChapter_num())
                .param("chapter_name", sensorsData.getChapter_name())
                .param("recharge_group_id", recharge_group_id)
                .buildTrace();
    }

    /**
     * 充值页面操作点击
     */
    public static void rechargeViewClick(RechargeSensorsData sensorsData,
                                         String recharge_group_id,
                                         String recharge_click_element) {
        // Same fields as rechargeViewShow, plus recharge_click_element, which records what was
        // tapped.
        new TraceBuild(SensorEvents.EV_RechargeViewClick)
                .param("book_detail_entry", sensorsData.getBook_detail_entry())
                .param("section_id", sensorsData.getSection_id())
                .param("channel_id", sensorsData.getChannel_id())
                .param("discover_column_id", sensorsData.getDiscover_column_id())
                .param("module_sort", sensorsData.getModule_sort())
                .param("recharge_position", sensorsData.getRecharge_position())
                .param("item_type", sensorsData.getItem_type())
                .param("item_id", sensorsData.getItem_id())
                .param("genre_id", sensorsData.getGear_id())
                .param("chapter_id", sensorsData.getChapter_id())
                .param("chapter_num", sensorsData.getChapter_num())
                .param("chapter_name", sensorsData.getChapter_name())
                .param("recharge_group_id", recharge_group_id)
                .param("recharge_click_element", recharge_click_element)
                .buildTrace();
    }

    /**
     * viewed点击
     */
    public static void viewedClick(BookHistoryEntity.SensorDataDTO sensorsData, String module_position) {
        // A null sensor object sends nothing. module_position is the caller's label for where the
        // history entry sat.
        if (sensorsData == null) return;
        new TraceBuild(SensorEvents.EV_ViewedClick)
                .param("item_type", sensorsData.getItemType())
                .param("item_id", sensorsData.getItemId())
                .param("title", sensorsData.getTitle())
                .param("module_position", module_position)
                .param("section_id", sensorsData.getSectionId())
                .buildTrace();
    }

    /**
     * 关闭app市场评级
     */
    public static void appStoreRateClose(String popupType) {
        // Reports only the popup type when the rating popup is closed.
        new TraceBuild(SensorEvents.EV_CloseAppStoreRate)
                .param("popup_type", popupType)
                .buildTrace();
    }

    /**
     * GO去app市场评级
     */
    public static void appStoreRatGo(String popupType, String starNum, String popupEntry) {
        // starNum is passed as text, so the property holds a string, not a number.
        new TraceBuild(SensorEvents.EV_GoRateAppStoreRate)
                .param("popup_type", popupType)
                .param("star_num", starNum)
                .param("popup_entry", popupEntry)
                .buildTrace();
    }

    /**
     * 反馈app市场评级
     */
    public static void appStoreRateFeedback(String popupType, String starNum, String popupEntry) {
        // Same three properties as appStoreRatGo, but under the feedback event name.
        new TraceBuild(SensorEvents.EV_FeedbackAppStoreRate)
                .param("popup_type", popupType)
                .param("star_num", starNum)
                .param("popup_entry", popupEntry)
                .buildTrace();
    }

    /**
     * 埋点公共事件统计
     */
    public static void simpleEvent(String sub_event, String item_id, String sub_p1, String sub_p2) {
        // One generic event carries many small actions: sub_event names the action, and sub_p1 and
        // sub_p2 hold its free-form details.
        new TraceBuild(SensorEvents.EV_SimpleEvent)
                .param("sub_event", sub_event)
                .param("item_id", item_id)
                .param("sub_p1", sub_p1)
                .param("sub_p2", sub_p2)
                .buildTrace();
    }


    /**
     * 神策预置属性获取
     */
    public static PresetPropertiesBean getPresetProperties() {
        // Copies preset device and app values from the client into a new bean. Missing keys fall
        // back to optString's default, 0 for the screen sizes, or false for the booleans. If the
        // client returns null, the first read throws, the exception is logged, and the bean comes
        // back with nothing set.
        PresetPropertiesBean bean = new PresetPropertiesBean();
        // 获取神策预置属性
        JSONObject presetProperties = AnalysisApi.Companion.getINSTANCE().getPresetProperties();
        try {
            bean.setAppVersion(presetProperties.optString("s_app_version"));
            bean.setFirstDay(presetProperties.optBoolean("s_is_first_day", false));
            bean.setManufacturer(presetProperties.optString("s_manufacturer"));
            bean.setModel(presetProperties.optString("s_model"));
            bean.setOs(presetProperties.optString("s_os"));
            bean.setOsVersion(presetProperties.optString("s_os_version"));
            bean.setScreenHeight(presetProperties.optInt("s_screen_height", 0));
            bean.setScreenWidth(presetProperties.optInt("s_screen_width", 0));
            bean.setWifi(presetProperties.optBoolean("s_wifi", false));
            bean.setCarrier(presetProperties.optString("s_carrier"));
            bean.setNetworkType(presetProperties.optString("s_network_type"));
            bean.setDeviceId(presetProperties.optString("s_device_id"));
            bean.setAppId(presetProperties.optString("s_app_id"));
            bean.setAppName(presetProperties.optString("s_app_name"));
        } catch (Exception e) {
            // A failure partway through is only logged. Fields copied before the failure keep
            // their values in the returned bean.
            Logger.d("预置属性错误" + e);
        }
        return bean;
    }


    /**
     * Each tracking method creates a fresh builder, so properties never carry over from one event
     * to the next. The chain is: construct with the event name, add values with param, then send
     * with buildTrace.
     */
    public static class TraceBuild {
        /**
         * Left non-final because createNew swaps in a whole new object.
         */
        private JSONObject properties;
        private final String eventName;

        /**
         * Starts with an empty property object, so buildTrace with no params sends an event that
         * has only the client's own properties.
         */
        public TraceBuild(String eventName) {
            this.eventName = eventName;
            properties = new JSONObject();
        }

        /**
         * Returns this so calls can be chained. Putting a name twice keeps the later value, and a
         * null value removes the key. A JSONException, for example from a non-finite number, is
         * printed, and that property is skipped without breaking the chain.
         */
        public TraceBuild param(String name, Object value) {
            try {
                properties.put(name, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return this;
        }

        /**
         * Discards every param added so far and adopts the given object as the event properties.
         * It returns this so buildTrace can follow directly.
         */
        public TraceBuild createNew(JSONObject properties) {
            this.properties.length();
            this.properties = properties;
            return this;
        }

        /**
         * Logs the event name and the full property object before sending, so the debug log shows
         * exactly what was tracked. Calling it twice sends the same event twice.
         */
        public void buildTrace() {
            Logger.d(eventName + " ==> " + properties);
            AnalysisApi.Companion.getINSTANCE().track(eventName, properties);
        }
    }

    /**
     * 上报广告收益
     */
    public static void reportAdsRevenue(AdRevenue data) {
        // A null argument sends nothing. Otherwise the revenue object is serialized to JSON with
        // Gson and posted through the client's requestApi to a fixed endpoint, outside the track
        // event path.
        if (data == null) return;
        AnalysisApi.Companion.getINSTANCE()
                .requestApi(
                        "https://analysis-api.reader-app.example/api/event/videoAdRevenue",
                        new Gson().toJson(data)
                );
    }

}

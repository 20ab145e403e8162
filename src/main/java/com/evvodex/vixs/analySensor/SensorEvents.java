/*
 * Holds the fixed event names and parameter values used when reporting user activity, as public
 * static strings that callers read directly. Top-level EV_ fields are event names and EXPO_ fields
 * are view or show events. Each value is the field name with its prefix removed, so
 * EV_DiscoverTagClick holds DiscoverTagClick. Each nested class groups the allowed values of one
 * parameter, written in lowercase with underscores. Nothing here computes or changes a value, so a
 * string reaches a report exactly as typed.
 */
package com.evvodex.vixs.analySensor;

/**
 * 神策事件常量表
 */
public class SensorEvents {

    //添加书籍到书架
    public static String EV_AddToLibrary="AddToLibrary";
    /**
     * Paired by name with EXPO_AdInAppViews below: EV_ marks the click and EXPO_ marks the view of
     * the same AdInApp stem.
     */
    public static String EV_AdInAppClick="AdInAppClick";

    public static String EXPO_AdInAppViews="AdInAppViews";

    //广告banner点击事件
    public static String EV_BannerClick="BannerClick";
    /**
     * The EXPO_ prefix also covers show events, as with BannerShow next to EV_BannerClick.
     */
    public static String EXPO_BannerShow="BannerShow";

    public static String EV_CommentBook="CommentBook";

    //删除历史藏书
    public static String EV_DeleteLibrary="DeleteLibrary";

    //历史藏书点击
    public static String EV_LibraryBookClick="LibraryBookClick";

    //发现书籍点击
    public static String EV_DiscoverBookClick="DiscoverBookClick";

    //发现分类点击
    public static String EV_DiscoverGenresClick="DiscoverGenresClick";

    //发现更多点击
    public static String EV_DiscoverMoreClick="DiscoverMoreClick";

    //发现tag点击
    public static String EV_DiscoverTagClick="DiscoverTagClick";

    //获得奖励
    public static String EV_EarnReward="EarnReward";

    //进入阅读器
    public static String EV_EnterReader="EnterReader";

    //退出阅读器
    public static String EV_ExitReader="ExitReader";

    //成功登录
    public static String EV_LoginSuccess="LoginSuccess";

    //更多更新章节
    public static String EV_MoreUpdatedChapter="MoreUpdatedChapter";

    //阅读章节
    public static String EV_ReadChapter="ReadChapter";

    //完成充值
    public static String EV_RechargeFinish="RechargeFinish";

    //搜索书籍
    public static String EV_SearchBook="SearchBook";

    //搜索书籍点击
    public static String EV_SearchBookClick="SearchBookClick";

    //分享书籍
    public static String EV_ShareBook="ShareBook";

    //提交书籍报错
    public static String EV_SubmitBookError="SubmitBookError";

    //提交充值订单
    public static String EV_SubmitRechargeOrder="SubmitRechargeOrder";

    //解锁章节
    public static String EV_UnlockChapter="UnlockChapter";

    //书籍详情浏览
    public static String EV_ViewBookDetail="ViewBookDetail";

    //可能喜欢点击
    public static String EV_YoumightlikeBookClick="YoumightlikeBookClick";

    //历史藏书浏览
    public static String EXPO_LibraryBookViews="LibraryBookViews";

    //发现书籍浏览
    public static String EXPO_DiscoverBookViews="DiscoverBookViews";

    //可能喜欢书籍浏览
    public static String EXPO_YoumightlikeBookViews="YoumightlikeBookViews";

    /**
     * Values for a library display mode. The class name starts in lowercase, so callers write
     * SensorEvents.libraryMode.listMode.
     */
    public static class libraryMode{
        public static String listMode="list_mode";
        public static String coverMode="cover_mode";
    }

    /**
     * Only two values are defined here, book_detail and book_read.
     */
    public static class LibraryBookSkip{
        public static String bookDetail="book_detail";
        public static String bookRead="book_read";
    }

    /**
     * Each value keeps the spelling booksefl inside the string, and changing it here changes the
     * text that every caller sends.
     */
    public static class AddToLibraryType{
        public static String addBookseflInitiative="add_booksefl_initiative";
        public static String addBookseflDefault="add_booksefl_default";
        public static String addBookseflDeeplink="add_booksefl_deeplink";
        public static String addBookseflUnlock="add_booksefl_unlock";
    }

   /**
    * The value reader also appears in RechargeEntry, so the string alone does not show which group
    * it came from; only the field a caller used does.
    */
   public static class AddToLibraryEntry{
       public static String deeplink="deeplink";
       public static String builtIn="built_in";
       public static String reader="reader";
       public static String detail="detail";
       public static String exitReader="exit_reader";
   }

   /**
    * Three values, each prefixed search_.
    */
   public static class SearchType{
        public static String searchHot="search_hot";
        public static String searchHistory="search_history";
        public static String searchEdit="search_edit";
   }

   public static class SearchEntry{
        public static String bookself="bookself";
        public static String discover="discover";
   }

   /**
    * All 22 values of SensorsDiction.bookEntryDiction appear here with identical text. This class
    * adds five more: read_bookself_popad, read_discover_lastread, genres_list, detail_author_home
    * and recharge_cancel_recommend.
    */
   public static class BookEntry{
        public static String readBookselfRecommend="read_bookself_recommend";
        public static String readBookselfNormal="read_bookself_normal";
        public static String readBookselfFloat="read_bookself_float";
        public static String readBookselfBanner="read_bookself_banner";
        /**
         * The field is spelled readBookSelfPopad while its siblings use readBookself, but the
         * value still follows the read_bookself_ pattern.
         */
        public static String readBookSelfPopad="read_bookself_popad";
        public static String readPush="read_push";
        public static String readDiscoverColumn="read_discover_column";
        public static String readDiscoverLastread="read_discover_lastread";
        public static String readDiscoverBanner="read_discover_banner";
        public static String readDiscoverFloat="read_discover_float";
        /**
         * genres_list, detail_author_home and recharge_cancel_recommend are the only values in
         * this class without the read_ prefix.
         */
        public static String genresList="genres_list";
        public static String readCategrayPage="read_categray_page";
        public static String readTagPage="read_tag_page";
        public static String readSearchHot="read_search_hot";
        public static String readHistory="read_history";
        public static String readPromote="read_promote";
        public static String readUserBanner="read_user_banner";
        public static String readShare="read_share";
        public static String readLaunchAd="read_launch_ad";
        public static String readRenranixHistory="read_renranix_history";
        public static String readRenranixGuesslike="read_renranix_guesslike";
        public static String readSearchResult="read_search_result";
        public static String readSearchGuesslike="read_search_guesslike";
        public static String readDetailGuesslike="read_detail_guesslike";
        public static String readEndGuesslike="read_end_guesslike";
        public static String detailAuthorHome="detail_author_home";
        public static String rechargeCancelRecommend="recharge_cancel_recommend";

    }

    /**
     * Values prefixed class_ or category_, except all_categories.
     */
    public static class DiscoverGenresModule{
        public static String classDiscover="class_discover";
        public static String allCategories="all_categories";
        public static String categorySearch="category_search";
    }

    /**
     * Four values, each containing tag.
     */
    public static class DiscoverTagModule{
        public static String tagDiscover="tag_discover";
        public static String tagDetail="tag_detail";
        public static String allTags="all_tags";
        public static String tagSearch="tag_search";
    }

    /**
     * reader here is the same string as AddToLibraryEntry.reader. reader_chapter is a separate
     * value, not a variant that matches it.
     */
    public static class RechargeEntry{
        public static String reader="reader";
        public static String readerChapter="reader_chapter";
        public static String userCenter="user_center";
        public static String supplement="supplement";
    }

    public static class YoumightlikeBookModule{
        public static String readEnd="read_end";
        /**
         * The field name and the value differ: renraNix holds wait_free, so a search by value will
         * not find this field by its name.
         */
        public static String renraNix="wait_free";
        public static String detail="detail";
        public static String search="search";

    }



}

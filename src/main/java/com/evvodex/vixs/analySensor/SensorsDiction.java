/*
 * Groups a second set of report parameter values into three nested classes of public static
 * strings: ad positions, book entry points and comment positions. Nothing is computed here;
 * callers read the fields directly and pass the text on.
 */
package com.evvodex.vixs.analySensor;

public class SensorsDiction {

    /**
     * launch and launch_ad are separate values. bookself and discover match
     * SensorEvents.SearchEntry values exactly.
     */
    public static class AdInDiction{
        public static String launch="launch";
        public static String floatAd="float_ad";
        public static String launchAd="launch_ad";
        public static String bookSelf="bookself";
        public static String discover="discover";
        public static String userBanner="user_banner";
        public static String userCenter="usercenter";
        public static String BookSelfBanner="bookself_banner";
        public static String BookSelfPopad="bookself_popad";
    }

    /**
     * Each of these 22 values also appears, with identical text, in SensorEvents.BookEntry, so
     * reporting an entry point through either class gives the same string. A value changed in one
     * place must also be changed in the other to keep them equal.
     */
    public static class bookEntryDiction{
        public static String ReadBookSelfRecommend="read_bookself_recommend";
        public static String ReadBookSelfNormal="read_bookself_normal";
        public static String ReadBookSelfFloat="read_bookself_float";
        public static String ReadBookSelfBanner="read_bookself_banner";
        public static String ReadPush="read_push";
        public static String ReadDiscoverColumn="read_discover_column";
        public static String ReadDiscoverBanner="read_discover_banner";
        public static String ReadDiscoverFloat="read_discover_float";
        public static String ReadCateGrayPage="read_categray_page";
        public static String ReadTagPage="read_tag_page";
        public static String ReadSearchHot="read_search_hot";
        public static String ReadHistory="read_history";
        public static String ReadPromote="read_promote";
        public static String ReadUserBanner="read_user_banner";
        public static String ReadShare="read_share";
        public static String ReadLaunchAd="read_launch_ad";
        public static String ReadRenraNixHistory="read_renranix_history";
        public static String ReadRenraNixGuessLike="read_renranix_guesslike";
        public static String ReadSearchResult="read_search_result";
        public static String ReadSearchGuessLike="read_search_guesslike";
        public static String ReadDetailGuessLike="read_detail_guesslike";
        public static String ReadEndGuessLike="read_end_guesslike";

    }

    /**
     * The value book_detatil is spelled that way in the string itself, and every caller sends that
     * exact text.
     */
    public static class CommentDicition{
        public static String BookDetatil="book_detatil";
        public static String BookRead="book_read";
        public static String BookReadEnd="book_read_end";
    }


}

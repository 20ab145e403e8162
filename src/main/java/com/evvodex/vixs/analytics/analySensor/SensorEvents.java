/*
 * Supplies fixed string values for analytics event properties, grouped by the property they fill.
 * Only the recharge and book-entry groups define values; the other nested classes hold none.
 */
package com.evvodex.vixs.analytics.analySensor;

/**
 * Groups event types as nested classes; each holds the values its callers report.
 */
public class SensorEvents {

    public static class SimpleEvent {
    }

    public static class AddToLibraryType {
    }

    public static class AddToLibraryEntry {
    }

    public static class AppStoreRateType {
    }

    public static class AppStoreRatePopup {
    }

    public static class ViewedClickModule {
    }

    /**
     * Values reported for the element clicked on the recharge screen; the strings are sent as
     * written, including their mixed case.
     */
    public static class RechargeClickElement {
        public static String close = "close";
        public static String rechargeRetain = "Recharge_retain";
        public static String taskRetain = "Task_retain";
        public static String FAQ = "FAQ";
        public static String retrieve = "retrieve";
    }

    /**
     * Values naming where a recharge flow was entered; several contain % or - characters, so they
     * are kept as literal text rather than identifiers.
     */
    public static class RechargeEntry {
        public static String reader = "reader";
        public static String userCenter = "user_center";
        public static String vipCenter = "vip_center";
        public static String rechargePopUp = "Recharge_pop-up";
        public static String RECHARGE_discount_50 = "50%_discount";
        public static String RECHARGE_FREE_100 = "100%_free";
        public static String RECHARGE_SEND_1 = "buy_1_get_1";
        public static String POP_UP_GUIDE = "pop-up_guide";
    }

    public static class libraryMode {
    }

    public static class SearchEntry {
    }

    public static class SearchType {
    }

    public static class LibraryBookSkip {
    }

    public static class DiscoverGenresModule {
    }

    public static class DiscoverTagModule {
    }

    /**
     * Values naming the reading entry that led to a book.
     */
    public static class BookEntry {
        public static String readDiscoverBanner = "read_discover_banner";
        public static String readPromote = "read_promote";
    }

    public static class YoumightlikeBookModule {
    }

}

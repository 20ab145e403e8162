package com.evvodex.vixs.analytics.analySensor;

/**
 * Groups event types as nested classes. None has members, so each serves only as a name.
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

    public static class RechargeClickElement {
    }

    public static class RechargeEntry {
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

    public static class BookEntry {
    }

    public static class YoumightlikeBookModule {
    }

}

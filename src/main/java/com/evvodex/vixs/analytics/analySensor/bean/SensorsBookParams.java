/*
 * Carries five book-entry context values, set at their declarations to empty strings and zero.
 * Each setter returns the object itself, so values can be chained, e.g. new
 * SensorsBookParams(entry).setSectionId(id).setModuleSort(2).
 */
package com.evvodex.vixs.analytics.analySensor.bean;

import java.io.Serializable;

public class SensorsBookParams implements Serializable {

    private String bookDetailEntry = "";
    private String channelId = "";
    private String discoverColumnId = "";
    private int moduleSort = 0;
    private String sectionId = "";

    public SensorsBookParams() {
    }

    /**
     * Sets only the entry, and the other four keep their declared defaults. A null argument
     * replaces the empty default with null.
     */
    public SensorsBookParams(String bookDetailEntry) {
        this.bookDetailEntry = bookDetailEntry;
    }

    public String getBookDetailEntry() {
        return bookDetailEntry;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getDiscoverColumnId() {
        return discoverColumnId;
    }

    public int getModuleSort() {
        return moduleSort;
    }

    public String getSectionId() {
        return sectionId;
    }

    /**
     * Returning this lets a caller build the object in one expression. No setter checks its
     * argument.
     */
    public SensorsBookParams setBookDetailEntry(String bookDetailEntry) {
        this.bookDetailEntry = bookDetailEntry;
        return this;
    }

    public SensorsBookParams setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public SensorsBookParams setDiscoverColumnId(String discoverColumnId) {
        this.discoverColumnId = discoverColumnId;
        return this;
    }

    public SensorsBookParams setModuleSort(int moduleSort) {
        this.moduleSort = moduleSort;
        return this;
    }

    public SensorsBookParams setSectionId(String sectionId) {
        this.sectionId = sectionId;
        return this;
    }
}

/*
 * Holds five values with non-null defaults, empty strings and a moduleSort of 0. Its setters
 * return the instance, so values can be chained after either constructor, for example new
 * SensorsBookParams("entry").setSectionId("s").setModuleSort(2).
 */
package com.evvodex.vixs.analySensor.bean;

import java.io.Serializable;

public class SensorsBookParams implements Serializable {

    private String sectionId = "";

    private String bookDetailEntry = "";

    private String channelId = "";

    private String discoverColumnId = "";

    /**
     * 0 is both the default and a value a caller may set, so a reader cannot tell an unset
     * moduleSort from an explicit 0.
     */
    private int moduleSort = 0;


    public SensorsBookParams() {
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

    /**
     * Sets only bookDetailEntry; the other four fields keep their initializer values.
     */
    public SensorsBookParams(String bookDetailEntry) {
        this.bookDetailEntry = bookDetailEntry;
    }
}

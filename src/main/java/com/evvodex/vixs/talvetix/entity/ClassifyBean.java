/*
 * Holds one classify entry that Gson fills from JSON, with a nested tracking object whose fields
 * start as empty text and 0. The boolean isSelect is read and written through isSelect and
 * setSelect. Both classes are Serializable, so an entry and its nested object can go through Java
 * serialization together.
 */
package com.evvodex.vixs.talvetix.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Classify item
 */
public class ClassifyBean implements Serializable {

    private String class_name;
    private int id;
    /**
     * picture url
     */
    private String pic_url;
    /**
     * With Gson's default naming this is read from the key isSelect, and a missing key leaves it
     * false.
     */
    private boolean isSelect;

    @SerializedName("sensorData")
    private SensorDataDTO sensorData;

    public String getClass_name() {
        return class_name;
    }

    public int getId() {
        return id;
    }

    public String getPic_url() {
        return pic_url;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public SensorDataDTO getSensorData() {
        return sensorData;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSensorData(SensorDataDTO sensorData) {
        this.sensorData = sensorData;
    }

    /**
     * Must stay Serializable because ClassifyBean holds it in a field; if it were not, serializing
     * the outer bean would fail with NotSerializableException.
     */
    public static class SensorDataDTO implements Serializable {

        /**
         * The empty-text and 0 defaults hold both for objects made with new and for JSON that
         * lacks the key, because Gson runs this class's implicit no-arg constructor.
         */
        @SerializedName("genre_id")
        private String genreId = "";

        @SerializedName("module_sort")
        private Integer moduleSort = 0;

        @SerializedName("spe_request_id")
        private String speRequestId = "";

        public String getGenreId() {
            return genreId;
        }

        public Integer getModuleSort() {
            return moduleSort;
        }

        public String getSpeRequestId() {
            return speRequestId;
        }

        public void setGenreId(String genreId) {
            this.genreId = genreId;
        }

        public void setModuleSort(Integer moduleSort) {
            this.moduleSort = moduleSort;
        }

        public void setSpeRequestId(String speRequestId) {
            this.speRequestId = speRequestId;
        }
    }
}

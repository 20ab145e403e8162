/*
 * Holds one history record in public fields that callers read and write directly, plus a nested
 * SensorDataDTO bound to the sensorData key, with four text attributes and accessors.
 */
package com.evvodex.vixs.main.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BookHistoryEntity implements Serializable {

    public String book_id;
    public String book_name;
    public String book_pic;
    public String writer_name;
    public int book_type;
    public int list_order;
    public String section_id;
    public String section_title;
    public long read_time;
    public int in_rack;
    public int length_type;
    public int book_mark;
    /**
     * With Gson's default settings every non-transient field, this flag included, is written under
     * the key isCheched and read back if present, so a local selection state travels with any JSON
     * copy.
     */
    public boolean isCheched =false;
    public int is_ad_unlock;
    @SerializedName("sensorData")
    public SensorDataDTO sensorData;

    /**
     * Implements Serializable because the outer record holds it; otherwise serializing a history
     * entry with a non-null sensorData would throw NotSerializableException.
     */
    public static class SensorDataDTO implements Serializable {
        @SerializedName("title")
        private String title;
        @SerializedName("item_id")
        private String itemId;
        @SerializedName("section_id")
        private String sectionId;
        @SerializedName("item_type")
        private String itemType;

        public String getItemId() {
            return itemId;
        }

        public String getItemType() {
            return itemType;
        }

        public String getSectionId() {
            return sectionId;
        }

        public String getTitle() {
            return title;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public void setItemType(String itemType) {
            this.itemType = itemType;
        }

        public void setSectionId(String sectionId) {
            this.sectionId = sectionId;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}

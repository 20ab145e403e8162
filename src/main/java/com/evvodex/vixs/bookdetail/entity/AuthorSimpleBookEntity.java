/*
 * Carries one book's summary as plain public fields plus a nested SensorDataDTO of string tracking
 * values, each bound to a snake_case JSON key through Gson's @SerializedName. Under Gson's default
 * naming, the unannotated public fields are matched by their own names, which already use the key
 * spelling. Both the outer class and SensorDataDTO implement Serializable, so the whole object can
 * go through Java serialization together. No field has an initializer, so a key absent from the
 * data leaves its String null and book_type at 0.
 */
package com.evvodex.vixs.bookdetail.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AuthorSimpleBookEntity implements Serializable {

    public String book_name;
    public String book_pic;
    public String book_desc;
    public String book_id;
    public String id;

    public String writer_name;
    public String book_label;
    public int book_type;

    /**
     * The JSON key equals the field name, so the annotation only pins the name against a different
     * Gson naming policy; the field stays null when the key is absent.
     */
    @SerializedName("sensorData")
    private SensorDataDTO sensorData;


    public SensorDataDTO getSensorData() {
        return sensorData;
    }



    public void setSensorData(SensorDataDTO sensorData) {
        this.sensorData = sensorData;
    }

    /**
     * A separate type from BookDetailEntity.SensorDataDTO despite the same simple name: it has
     * twelve fields, none with a default, so code that imports both must qualify one of them.
     */
    public static class SensorDataDTO implements Serializable {
        @SerializedName("item_type")
        private String itemType;
        @SerializedName("item_id")
        private String itemId;
        @SerializedName("retrieve_id")
        private String retrieveId;
        @SerializedName("strategy_id")
        private String strategyId;
        @SerializedName("spe_request_id")
        private String speRequestId;
        @SerializedName("spe_item_select_group_id")
        private String speItemSelectGroupId;
        @SerializedName("exp_id")
        private String expId;
        @SerializedName("section_id")
        private String sectionId;
        @SerializedName("genre_id")
        private String genreId;
        @SerializedName("book_status")
        private String bookStatus;
        @SerializedName("pay_type")
        private String payType;
        @SerializedName("title")
        private String title;

        /**
         * Accessors pass values straight through with no trimming or null handling; getItemId()
         * returns null when item_id was missing, unlike the matching getter in
         * BookDetailEntity.SensorDataDTO, whose field starts as an empty string.
         */
        public String getItemType() {
            return itemType;
        }

        public void setItemType(String itemType) {
            this.itemType = itemType;
        }

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public String getRetrieveId() {
            return retrieveId;
        }

        public void setRetrieveId(String retrieveId) {
            this.retrieveId = retrieveId;
        }

        public String getStrategyId() {
            return strategyId;
        }

        public void setStrategyId(String strategyId) {
            this.strategyId = strategyId;
        }

        public String getSpeRequestId() {
            return speRequestId;
        }

        public void setSpeRequestId(String speRequestId) {
            this.speRequestId = speRequestId;
        }

        public String getSpeItemSelectGroupId() {
            return speItemSelectGroupId;
        }

        public void setSpeItemSelectGroupId(String speItemSelectGroupId) {
            this.speItemSelectGroupId = speItemSelectGroupId;
        }

        public String getExpId() {
            return expId;
        }

        public void setExpId(String expId) {
            this.expId = expId;
        }

        public String getSectionId() {
            return sectionId;
        }

        public void setSectionId(String sectionId) {
            this.sectionId = sectionId;
        }

        public String getGenreId() {
            return genreId;
        }

        public void setGenreId(String genreId) {
            this.genreId = genreId;
        }

        public String getBookStatus() {
            return bookStatus;
        }

        public void setBookStatus(String bookStatus) {
            this.bookStatus = bookStatus;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}

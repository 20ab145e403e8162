/*
 * Holds one book entry in public fields that callers read and write directly. It extends
 * LitePalSupport, so the same object can be saved to and loaded from the local database through
 * LitePal. It also carries a nested SensorDataDTO of fifteen text, boolean and integer attributes,
 * bound to JSON keys by Gson and reached through getSensorData and setSensorData. The two flags
 * isCheched and isAdded start false, and nothing in this class changes them.
 */
package com.evvodex.vixs.main.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/*
    Obtain book rack data
 */
public class JalraFenEntity extends LitePalSupport implements Serializable {

    /**
     * LitePal maps the fields of this class to table columns, so renaming, retyping or adding a
     * public field changes the stored schema as well as the JSON keys Gson uses.
     */
    public String book_id;
    public String book_name;
    public String book_pic;
    public String writer_name;
    public int book_type;
    public int length_type;
    public int section;
    public int section_num;
    public String groom_id;
    public String section_title;
    public int section_list_order;
    public int read_section_num;
    public int is_ad_unlock;
    public int discount;
    public int rest_unlock_time;
    /**
     * Kept apart from sensorData's isRecommendation; no code here copies one into the other, so
     * the two can disagree.
     */
    public boolean isRecommend;


    public int is_free;
    public int subscribe_status;
    public String language;
    public int can_unlock_num;
    public String label_name;
    public String book_pic_oss;
    public int book_mark;

    // 是否已经选择过
    public boolean isCheched =false;

    /**
     * Initialized false, and because Gson builds instances through the no-argument constructor,
     * the initializer still runs for JSON that lacks this key.
     */
    public boolean isAdded = false;

    /**
     * Private, unlike the other fields, so it is reached only through the accessor pair below; it
     * stays null until JSON supplies the key or setSensorData is called.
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
     * Implements Serializable because the outer entity is Serializable; without it, serializing an
     * entity whose sensorData is set would throw NotSerializableException.
     */
    public static class SensorDataDTO implements Serializable {
        @SerializedName("item_id")
        private String itemId;
        @SerializedName("item_type")
        private String itemType;
        /**
         * Boxed Boolean: Gson stores JSON true or false, and null for null or an absent key. It
         * parses a JSON string with Boolean.parseBoolean, so "true" gives true but "1" gives
         * false, and a bare JSON number such as 1 makes the parse fail.
         */
        @SerializedName("is_recommendation")
        private Boolean isRecommendation;
        @SerializedName("module_sort")
        private Integer moduleSort;
        @SerializedName("strategy_id")
        private String strategyId;
        @SerializedName("genre_id")
        private String genreId;
        @SerializedName("exp_id")
        private String expId;
        @SerializedName("retrieve_id")
        private String retrieveId;
        @SerializedName("spe_item_select_group_id")
        private String speItemSelectGroupId;
        @SerializedName("spe_request_id")
        private String speRequestId;
        @SerializedName("book_status")
        private String bookStatus;
        @SerializedName("book_add_type")
        private String bookAddType;
        @SerializedName("title")
        private String title;
        @SerializedName("section_id")
        private String sectionId;
        @SerializedName("pay_type")
        private String payType;

        public String getBookAddType() {
            return bookAddType;
        }

        public String getBookStatus() {
            return bookStatus;
        }

        public String getExpId() {
            return expId;
        }

        public String getGenreId() {
            return genreId;
        }

        /**
         * May return null, so an if statement that unboxes it directly throws NullPointerException
         * when the key was absent.
         */
        public Boolean getIsRecommendation() {
            return isRecommendation;
        }

        public String getItemId() {
            return itemId;
        }

        public String getItemType() {
            return itemType;
        }

        public Integer getModuleSort() {
            return moduleSort;
        }

        public String getPayType() {
            return payType;
        }

        public String getRetrieveId() {
            return retrieveId;
        }

        public String getSectionId() {
            return sectionId;
        }

        public String getSpeItemSelectGroupId() {
            return speItemSelectGroupId;
        }

        public String getSpeRequestId() {
            return speRequestId;
        }

        public String getStrategyId() {
            return strategyId;
        }

        public String getTitle() {
            return title;
        }

        public void setBookAddType(String bookAddType) {
            this.bookAddType = bookAddType;
        }

        public void setBookStatus(String bookStatus) {
            this.bookStatus = bookStatus;
        }

        public void setExpId(String expId) {
            this.expId = expId;
        }

        public void setGenreId(String genreId) {
            this.genreId = genreId;
        }

        public void setIsRecommendation(Boolean isRecommendation) {
            this.isRecommendation = isRecommendation;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public void setItemType(String itemType) {
            this.itemType = itemType;
        }

        public void setModuleSort(Integer moduleSort) {
            this.moduleSort = moduleSort;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public void setRetrieveId(String retrieveId) {
            this.retrieveId = retrieveId;
        }

        public void setSectionId(String sectionId) {
            this.sectionId = sectionId;
        }

        public void setSpeItemSelectGroupId(String speItemSelectGroupId) {
            this.speItemSelectGroupId = speItemSelectGroupId;
        }

        public void setSpeRequestId(String speRequestId) {
            this.speRequestId = speRequestId;
        }

        public void setStrategyId(String strategyId) {
            this.strategyId = strategyId;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public JalraFenEntity() {
    }

    /**
     * Sets only the name; every other field keeps its default of 0, false or null, and sensorData
     * stays null.
     */
    public JalraFenEntity(String book_name) {
        this.book_name = book_name;
    }
}

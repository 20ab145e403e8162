/*
 * Holds twelve text attributes and one integer sort position, each bound to a snake_case JSON key
 * by Gson's @SerializedName so the Java names can differ from the wire names. Callers read and
 * write the values through plain getters and setters, and nothing is validated or derived. The
 * class is Serializable, so an instance can also travel whole through Java serialization, and
 * toString renders every field into one line.
 */
package com.evvodex.vixs.main.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape;
 * adding, removing or retyping a field changes it, and bytes written under the earlier shape no
 * longer deserialize.
 */
public class AdInSensorData implements Serializable {
    /**
     * Gson's String adapter also accepts a JSON number here, so a section id sent as 42 is stored
     * as the text "42"; a JSON object or array under this key makes the parse fail.
     */
    @SerializedName("section_id")
    private String sectionId;

    @SerializedName("strategy_id")
    private String strategyId;

    @SerializedName("exp_id")
    private String expId;

    @SerializedName("retrieve_id")
    private String retrieveId;

    @SerializedName("spe_item_select_group_id")
    private String speItemSelectGroupId;

    @SerializedName("spe_request_id")
    private String speRequestId;

    /**
     * Stored as a String, while JalraFenEntity.SensorDataDTO reads the same key as a Boolean. A
     * JSON true or 1 arrives here as the text "true" or "1".
     */
    @SerializedName("is_recommendation")
    private String isRecommendation;

    @SerializedName("item_type")
    private String itemType;

    @SerializedName("item_id")
    private String itemId;

    @SerializedName("genre_id")
    private String genreId;

    @SerializedName("book_status")
    private String bookStatus;

    @SerializedName("skip_type")
    private String skipType;

    /**
     * Boxed so a missing or null module_sort stays null rather than 0; a JSON value such as 2.5 is
     * not a whole number and makes Gson throw, while the text "3" parses to 3.
     */
    @SerializedName("module_sort")
    private Integer moduleSort;

    public String getBookStatus() {
        return bookStatus;
    }

    public String getExpId() {
        return expId;
    }

    public String getGenreId() {
        return genreId;
    }

    public String getIsRecommendation() {
        return isRecommendation;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemType() {
        return itemType;
    }

    /**
     * Returns the boxed value as stored; unboxing it into an int when the key was absent throws
     * NullPointerException.
     */
    public Integer getModuleSort() {
        return moduleSort;
    }

    public String getRetrieveId() {
        return retrieveId;
    }

    public String getSectionId() {
        return sectionId;
    }

    public String getSkipType() {
        return skipType;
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

    public void setBookStatus(String bookStatus) {
        this.bookStatus = bookStatus;
    }

    public void setExpId(String expId) {
        this.expId = expId;
    }

    public void setGenreId(String genreId) {
        this.genreId = genreId;
    }

    public void setIsRecommendation(String isRecommendation) {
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

    public void setRetrieveId(String retrieveId) {
        this.retrieveId = retrieveId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public void setSkipType(String skipType) {
        this.skipType = skipType;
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

    @Override
    public String toString() {
        // String fields are wrapped in single quotes while moduleSort is not, and a null field
        // prints as the bare word null, e.g. sectionId='null' for an absent section id.
        return "sensorDataEntity{" +
                "sectionId='" + sectionId + '\'' +
                ", strategyId='" + strategyId + '\'' +
                ", expId='" + expId + '\'' +
                ", retrieveId='" + retrieveId + '\'' +
                ", speItemSelectGroupId='" + speItemSelectGroupId + '\'' +
                ", speRequestId='" + speRequestId + '\'' +
                ", isRecommendation='" + isRecommendation + '\'' +
                ", itemType='" + itemType + '\'' +
                ", itemId='" + itemId + '\'' +
                ", genreId='" + genreId + '\'' +
                ", bookStatus='" + bookStatus + '\'' +
                ", skipType='" + skipType + '\'' +
                ", moduleSort=" + moduleSort +
                '}';
    }
}

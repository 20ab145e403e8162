/*
 * Holds fourteen values for a book entry and is shaped for Gson: each field's @SerializedName
 * gives the snake_case JSON key it is read from and written to, while Java code uses the camelCase
 * getters and setters. With no explicit constructor, both Gson and callers start from all-null
 * fields, and any key absent from the JSON leaves its field null. The class is Serializable, so an
 * instance can also be carried through Java serialization.
 */
package com.evvodex.vixs.analySensor.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class YoumightlikeBookSensor implements Serializable {
    /**
     * Gson matches the key string, not the field name. Renaming a field leaves the JSON format
     * unchanged, while editing a value string changes which key is read and written.
     */
    @SerializedName(value = "book_status")
    private String bookStatus;
    @SerializedName(value = "exp_id")
    private String expId;
    @SerializedName(value = "genre_id")
    private String genreId;
    /**
     * The type is a boxed Boolean, so a missing is_recommendation key stays null instead of
     * defaulting to false. Code that unboxes getIsRecommendation() into a boolean throws
     * NullPointerException in that case.
     */
    @SerializedName(value = "is_recommendation")
    private Boolean isRecommendation;
    @SerializedName(value = "item_id")
    private String itemId;
    @SerializedName(value = "item_type")
    private String itemType;
    /**
     * The type is a boxed Integer for the same reason: a JSON value such as 3 is read as 3, a
     * missing key leaves null, and assigning getModuleSort() to an int then throws
     * NullPointerException.
     */
    @SerializedName(value = "module_sort")
    private Integer moduleSort;
    @SerializedName(value = "pay_type")
    private String payType;
    @SerializedName(value = "retrieve_id")
    private String retrieveId;
    @SerializedName(value = "section_id")
    private String sectionId;
    @SerializedName(value = "spe_item_select_group_id")
    private String speItemSelectGroupId;
    @SerializedName(value = "spe_request_id")
    private String speRequestId;
    @SerializedName(value = "strategy_id")
    private String strategyId;
    @SerializedName(value = "title")
    private String title;

    public String getBookStatus() {
        return bookStatus;
    }

    public String getExpId() {
        return expId;
    }

    public String getGenreId() {
        return genreId;
    }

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

/*
 * Carries the tracking ids and flags that Gson reads from a sensorData JSON object, in the form
 * ColumnDataNormalBean holds it. Every field is mapped by @SerializedName from a snake_case key.
 * Each getter and setter only reads or writes its own field, with no checks or conversion. No
 * field has an initializer, so keys missing from the JSON leave object fields null and weight at
 * 0. Being Serializable lets it travel inside a serialized ColumnDataNormalBean.
 */
package com.evvodex.vixs.talvetix.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DiscoverSensorData implements Serializable {

    @SerializedName("section_id")
    private String sectionId;

    /**
     * Integer rather than int, so a missing module_sort is null, and unboxing the getter's result
     * into an int then throws NullPointerException.
     */
    @SerializedName("module_sort")
    private Integer moduleSort;

    @SerializedName("discover_column_id")
    private String discoverColumnId;


    @SerializedName("exp_id")
    private String expId;


    @SerializedName("retrieve_id")
    private String retrieveId;


    @SerializedName("strategy_id")
    private String strategyId;

    @SerializedName("spe_request_id")
    private String speRequestId;

    @SerializedName("spe_item_select_group_id")
    private String speItemSelectGroupId;

    @SerializedName("item_type")
    private String itemType;

    /**
     * Kept as text even though ColumnDataNormalBean stores its own item_id as an int; Gson reads a
     * JSON number here as its digits, for example 42 becomes "42".
     */
    @SerializedName("item_id")
    private String itemId;

    @SerializedName("pay_type")
    private String payType;

    @SerializedName("book_status")
    private String bookStatus;

    /**
     * The Boolean wrapper has three states: true, false, and null when the key is absent, so
     * callers have to check for null before using it in a condition.
     */
    @SerializedName("is_recommendation")
    private Boolean isRecommendation;

    @SerializedName("genre_id")
    private String genreId;

    @SerializedName("log_id")
    private String logId;

    @SerializedName("title")
    private String title;

    @SerializedName("skip_type")
    private String skipType;

    /**
     * Primitive, unlike moduleSort, so a missing weight key reads as 0 and cannot be told apart
     * from an explicit 0.
     */
    @SerializedName("weight")
    private int weight;

    public String getBookStatus() {
        return bookStatus;
    }


    public String getDiscoverColumnId() {
        return discoverColumnId;
    }


    public String getExpId() {
        return expId;
    }


    public String getGenreId() {
        return genreId;
    }


    /**
     * Returns the wrapper as stored, so for a bean parsed without is_recommendation this is null
     * rather than false.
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

    public String getLogId() {
        return logId;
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

    public String getSkipType() {
        return skipType;
    }

    public int getWeight() {
        return weight;
    }

    public void setBookStatus(String bookStatus) {
        this.bookStatus = bookStatus;
    }


    public void setDiscoverColumnId(String discoverColumnId) {
        this.discoverColumnId = discoverColumnId;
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

    public void setLogId(String logId) {
        this.logId = logId;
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

    public void setSkipType(String skipType) {
        this.skipType = skipType;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
}

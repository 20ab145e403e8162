/*
 * Maps eighteen tracking values to and from JSON with Gson, and each field's @SerializedName gives
 * its snake_case key. The getters and setters only pass values through. No field has a default,
 * and every number or flag is boxed, so a key missing from the JSON leaves that field null.
 */
package com.evvodex.vixs.analytics.analySensor.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class YoumightlikeBookSensor implements Serializable {

    /**
     * Gson reads the JSON key named here, not the Java field name. A field can be renamed without
     * effect, but changing this string changes the key it reads and writes.
     */
    @SerializedName("weight")
    private Integer weight;
    @SerializedName("book_status")
    private String bookStatus;
    @SerializedName("retrieve_id")
    private String retrieveId;
    @SerializedName("item_id")
    private String itemId;
    /**
     * This is a Boolean rather than a boolean, so an absent is_recommendation stays null instead
     * of becoming false. Code that unboxes it, as in if (getIsRecommendation()), then throws
     * NullPointerException.
     */
    @SerializedName("is_recommendation")
    private Boolean isRecommendation;
    @SerializedName("item_type")
    private String itemType;
    @SerializedName("genre_id")
    private String genreId;
    @SerializedName("exp_id")
    private String expId;
    @SerializedName("log_id")
    private String logId;
    @SerializedName("original_item_type")
    private String originalItemType;
    @SerializedName("original_item_id")
    private String originalItemId;
    @SerializedName("strategy_id")
    private String strategyId;
    @SerializedName("title")
    private String title;
    /**
     * This is an Integer, like weight, so a missing module_sort is null. Assigning getModuleSort()
     * to an int throws NullPointerException in that case.
     */
    @SerializedName("module_sort")
    private Integer moduleSort;
    @SerializedName("spe_request_id")
    private String speRequestId;
    @SerializedName("pay_type")
    private String payType;
    @SerializedName("section_id")
    private String sectionId;
    /**
     * Each key is snake_case while its field is camelCase, e.g. spe_item_select_group_id fills
     * speItemSelectGroupId.
     */
    @SerializedName("spe_item_select_group_id")
    private String speItemSelectGroupId;

    /**
     * Getters return fields as stored, so any of them may give null for a record built by Gson
     * from incomplete JSON, or for one created with new and never set.
     */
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

    public String getLogId() {
        return logId;
    }

    public Integer getModuleSort() {
        return moduleSort;
    }

    public String getOriginalItemId() {
        return originalItemId;
    }

    public String getOriginalItemType() {
        return originalItemType;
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

    public Integer getWeight() {
        return weight;
    }

    /**
     * Setters store values as given, with no check. Gson does not call them, because it sets
     * fields directly.
     */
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

    public void setLogId(String logId) {
        this.logId = logId;
    }

    public void setModuleSort(Integer moduleSort) {
        this.moduleSort = moduleSort;
    }

    public void setOriginalItemId(String originalItemId) {
        this.originalItemId = originalItemId;
    }

    public void setOriginalItemType(String originalItemType) {
        this.originalItemType = originalItemType;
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

    public void setWeight(Integer weight) {
        this.weight = weight;
    }
}

/*
 * Carries the data of one earned ad reward as Gson-mapped JSON fields, with getters for the ids
 * that callers read back and setters for all fields.
 */
package com.evvodex.vixs.ads.entity;

import com.google.gson.annotations.SerializedName;

public class RewardEntity {

    /**
     * Book and chapter default to empty strings, so their getters return "" rather than null when
     * never set.
     */
    @SerializedName("book_id")
    private String bookId = "";
    @SerializedName("chapter_id")
    private String chapterId = "";
    /**
     * ad_platform, lang and time have setters but no getters, so they are read back only through
     * serialization.
     */
    @SerializedName("ad_platform")
    private String adPlatform;
    @SerializedName("ad_id") // 广告ID
    private String adId;
    /**
     * A string here, unlike the int user id in AdRevenue.
     */
    @SerializedName("user_id")
    private String userId;
    @SerializedName("lang") // 语言代码
    private String lang;
    @SerializedName("time")
    private long time;
    @SerializedName("pt_id")
    private String ptId;

    public final String getAdId() {
        return this.adId;
    }

    public final String getBookId() {
        return this.bookId;
    }

    public final String getChapterId() {
        return this.chapterId;
    }

    public final String getPtId() {
        return this.ptId;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final void setAdId(String adId) {
        this.adId = adId;
    }

    public final void setAdPlatform(String adPlatform) {
        this.adPlatform = adPlatform;
    }

    public final void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public final void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public final void setLang(String lang) {
        this.lang = lang;
    }

    public final void setPtId(String ptId) {
        this.ptId = ptId;
    }

    public final void setTime(long time) {
        this.time = time;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }
}

/*
 * Holds one ad-revenue report whose fields Gson maps to the snake_case JSON keys in the
 * annotations. Values arrive through setters, which AdRevenueBuilder.build calls, and the class
 * offers no getters, so the values leave the object only through reflective serialization.
 */
package com.evvodex.vixs.ads.entity;

import com.google.gson.annotations.SerializedName;

public class AdRevenue {
    @SerializedName("platform")
    private int platform;
    /**
     * Numeric here, while RewardEntity carries its user id as a string.
     */
    @SerializedName("user_id")
    private int userId;
    @SerializedName("lang")
    private String lang;
    @SerializedName("app_version")
    private String appVersion;
    /**
     * Seconds since the epoch, because AdRevenueBuilder divides the millisecond clock by 1000.
     */
    @SerializedName("time")
    private long time;
    @SerializedName("book_id")
    private String bookId;
    @SerializedName("chapter_id")
    private String chapterId;
    @SerializedName("ad_platform")
    private String adPlatform;
    @SerializedName("ad_space_type")
    private String adSpaceType;
    @SerializedName("ad_unit")
    private String adUnit;
    @SerializedName("ad_format")
    private String adFormat;
    @SerializedName("ad_source")
    private String adSource;
    /**
     * ad_earnings and ecpm are kept as strings and sent unchanged, so their number format is
     * whatever the caller passes in.
     */
    @SerializedName("ad_earnings")
    private String adEarnings;
    @SerializedName("ecpm")
    private String ecpm;
    @SerializedName("currency_code")
    private String currencyCode;

    public final void setPlatform(int platform) {
        this.platform = platform;
    }

    public final void setUserId(int userId) {
        this.userId = userId;
    }

    public final void setLang(String lang) {
        this.lang = lang;
    }

    public final void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public final void setTime(long time) {
        this.time = time;
    }

    public final void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public final void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public final void setAdPlatform(String adPlatform) {
        this.adPlatform = adPlatform;
    }

    public final void setAdSpaceType(String adSpaceType) {
        this.adSpaceType = adSpaceType;
    }

    public final void setAdUnit(String adUnit) {
        this.adUnit = adUnit;
    }

    public final void setAdFormat(String adFormat) {
        this.adFormat = adFormat;
    }

    public final void setAdSource(String adSource) {
        this.adSource = adSource;
    }

    public final void setAdEarnings(String adEarnings) {
        this.adEarnings = adEarnings;
    }

    public final void setEcpm(String ecpm) {
        this.ecpm = ecpm;
    }

    public final void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }
}

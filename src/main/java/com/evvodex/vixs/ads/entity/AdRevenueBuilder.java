/*
 * Assembles an AdRevenue report. Construction fills the user, language, app version and timestamp
 * from app state, callers set the ad and book details, and build copies every field into a new
 * AdRevenue. The timestamp is taken once at construction, so repeated build calls return reports
 * with the same time.
 */
package com.evvodex.vixs.ads.entity;

import com.evvodex.common.base.BaseApplication;
import com.evvodex.common.utils.FastUtil;
import com.evvodex.common.utils.LanguageType;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.vixs.utils.UserUtils;

public final class AdRevenueBuilder {

    /**
     * Book and chapter start empty rather than null, so reports not tied to a chapter still carry
     * these keys; by default Gson drops null fields.
     */
    private String bookId = "";

    private String chapterId = "";
    private String adEarnings;
    private String adFormat;
    private String adPlatform;
    private String adSource;
    private String adSpaceType;
    private String adUnit;
    private String currencyCode;
    private String ecpm;
    private String appVersion;
    private String lang;
    private long time;
    /**
     * Fixed at 1, since no setter changes it.
     */
    private int platform = 1;
    /**
     * Parsed at construction, so a user id string that is not a decimal integer makes
     * Integer.parseInt throw NumberFormatException and the builder cannot be created.
     */
    private int userId = Integer.parseInt(UserUtils.getUserId());

    {
        String language = SPUtils.getString2("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage());
        String versionName = FastUtil.getVersionName(BaseApplication.instance);
        this.lang = language;
        this.appVersion = versionName;
        // The millisecond clock is truncated to whole seconds; for example, 12345 ms becomes 12 s.
        this.time = System.currentTimeMillis() / 1000;
    }

    public final AdRevenue build() {
        AdRevenue adRevenue = new AdRevenue();
        adRevenue.setPlatform(this.platform);
        adRevenue.setUserId(this.userId);
        adRevenue.setLang(this.lang);
        adRevenue.setAppVersion(this.appVersion);
        adRevenue.setTime(this.time);
        adRevenue.setBookId(this.bookId);
        adRevenue.setChapterId(this.chapterId);
        adRevenue.setAdPlatform(this.adPlatform);
        adRevenue.setAdSpaceType(this.adSpaceType);
        adRevenue.setAdUnit(this.adUnit);
        adRevenue.setAdFormat(this.adFormat);
        adRevenue.setAdSource(this.adSource);
        adRevenue.setAdEarnings(this.adEarnings);
        adRevenue.setEcpm(this.ecpm);
        adRevenue.setCurrencyCode(this.currencyCode);
        return adRevenue;
    }

    public final void setAdEarnings(String adEarnings) {
        this.adEarnings = adEarnings;
    }

    public final void setAdFormat(String adFormat) {
        this.adFormat = adFormat;
    }

    public final void setAdPlatform(String adPlatform) {
        this.adPlatform = adPlatform;
    }

    public final void setAdSource(String adSource) {
        this.adSource = adSource;
    }

    public final void setAdSpaceType(String adSpaceType) {
        this.adSpaceType = adSpaceType;
    }

    public final void setAdUnit(String adUnit) {
        this.adUnit = adUnit;
    }

    public final void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public final void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public final void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    /**
     * This is the only way ecpm gets a value; without this call it stays null in the built report.
     */
    public final void resetEcpm() {
        this.ecpm = "0";
    }
}

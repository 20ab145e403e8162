/*
 * Describes one event entry: Gson fills the annotated fields for the name, URL, banner, id, finish
 * flag, subtitle and start and end times. A local selected value is kept beside them. Every field
 * has a getter and a setter, and the class is Serializable, so an entry keeps its selected value
 * when it is serialized.
 */
package com.evvodex.vixs.author.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NovelActiveEntity implements Serializable {

    @SerializedName("active_name")
    private String activeName;
    @SerializedName("active_url")
    private String activeUrl;
    @SerializedName("banner_img")
    private String bannerImg;
    /**
     * Start and end times are primitive longs, 0 when absent, and nothing here checks that the end
     * comes after the start.
     */
    @SerializedName("end_time")
    private long endTime;
    @SerializedName("id")
    private String id;
    /**
     * isFinish is an Integer, null when is_finish is missing.
     */
    @SerializedName("is_finish")
    private Integer isFinish;
    @SerializedName("start_time")
    private long startTime;
    @SerializedName("sub_title")
    private String subTitle;
    /**
     * Starts at 0; the initializer also runs for parsed objects because Gson uses the implicit
     * no-arg constructor. A JSON key named selected would still overwrite it.
     */
    private int selected = 0;

    public String getActiveName() {
        return activeName;
    }

    public String getActiveUrl() {
        return activeUrl;
    }

    public String getBannerImg() {
        return bannerImg;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public Integer getIsFinish() {
        return isFinish;
    }

    public int getSelected() {
        return selected;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setActiveName(String activeName) {
        this.activeName = activeName;
    }

    public void setActiveUrl(String activeUrl) {
        this.activeUrl = activeUrl;
    }

    public void setBannerImg(String bannerImg) {
        this.bannerImg = bannerImg;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsFinish(Integer isFinish) {
        this.isFinish = isFinish;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }
}

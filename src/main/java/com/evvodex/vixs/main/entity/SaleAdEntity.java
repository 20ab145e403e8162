/*
 * Describes one advertising entry: where a tap leads (goal type, window, book or external URL),
 * what to show (picture, name, description, book details) and a stop time, plus tracking data in
 * sensorData. The source, sub-source and operate id start from SourceEnum.APP_AD,
 * SourceSubEnum.APP_DIALOG_OPEN and OperateEnum.APP_DIALOG, so an entry parsed without those keys
 * still reports those values. Every field has a getter and a setter, and toString prints all of
 * them but float_param.
 */
package com.evvodex.vixs.main.entity;

import com.evvodex.vixs.analytics.analytics.entity.OperateEnum;
import com.evvodex.vixs.bookdetail.entity.SourceEnum;
import com.evvodex.vixs.bookdetail.entity.SourceSubEnum;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 广告配置项
 */
public class SaleAdEntity implements Serializable {

    /**
     * These initializers run at construction; Gson uses the implicit no-argument constructor, so a
     * response that omits these keys keeps the enum values, and one that includes them overwrites
     * them.
     */
    private int ad_source = SourceEnum.APP_AD.getType();
    private int ad_sub_source = SourceSubEnum.APP_DIALOG_OPEN.getType();
    /**
     * 广告位id
     */
    private String operate_id = OperateEnum.APP_DIALOG.getId();
    private String id;                          //广告id
    /**
     * Boxed Integers here and below stay null when their key is absent, so unboxing them into int
     * without a check throws NullPointerException.
     */
    private Integer goal_type;                      //跳转类型
    private Integer goal_window;                    //跳转窗口
    private String book_id;                     //小说id
    private String desc;                        //小说描述
    private String advert_pic;                  //广告banner
    private String advert_url;                  //外跳地址
    private String advert_name;
    private String book_name;                   //小说名
    private Integer book_type;                      //小说类型
    private Integer stop_time;                      //停留时长
    private Integer specify_page_type;              //特定页
    /**
     * Starts as an empty string rather than null, so readers get a non-null value unless a setter
     * or a parsed null replaces it.
     */
    private String float_param = "";
    /**
     * Public as well as having accessors, so code may write it directly; the annotation repeats
     * the field name, pinning the key to "sensorData" even under a different naming policy.
     */
    @SerializedName("sensorData")
    public AdInSensorData sensorData;

    public int getAd_source() {
        return ad_source;
    }

    public int getAd_sub_source() {
        return ad_sub_source;
    }

    public String getAdvert_name() {
        return advert_name;
    }

    public String getAdvert_pic() {
        return advert_pic;
    }

    public String getAdvert_url() {
        return advert_url;
    }

    public String getBook_id() {
        return book_id;
    }

    public String getBook_name() {
        return book_name;
    }

    public Integer getBook_type() {
        return book_type;
    }

    public String getDesc() {
        return desc;
    }

    public String getFloat_param() {
        return float_param;
    }

    public Integer getGoal_type() {
        return goal_type;
    }

    public Integer getGoal_window() {
        return goal_window;
    }

    public String getId() {
        return id;
    }

    public String getOperate_id() {
        return operate_id;
    }

    public AdInSensorData getSensorData() {
        return sensorData;
    }

    public Integer getSpecify_page_type() {
        return specify_page_type;
    }

    public Integer getStop_time() {
        return stop_time;
    }

    public void setAd_source(int ad_source) {
        this.ad_source = ad_source;
    }

    public void setAd_sub_source(int ad_sub_source) {
        this.ad_sub_source = ad_sub_source;
    }

    public void setAdvert_name(String advert_name) {
        this.advert_name = advert_name;
    }

    public void setAdvert_pic(String advert_pic) {
        this.advert_pic = advert_pic;
    }

    public void setAdvert_url(String advert_url) {
        this.advert_url = advert_url;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public void setBook_name(String book_name) {
        this.book_name = book_name;
    }

    public void setBook_type(Integer book_type) {
        this.book_type = book_type;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFloat_param(String float_param) {
        this.float_param = float_param;
    }

    public void setGoal_type(Integer goal_type) {
        this.goal_type = goal_type;
    }

    public void setGoal_window(Integer goal_window) {
        this.goal_window = goal_window;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOperate_id(String operate_id) {
        this.operate_id = operate_id;
    }

    public void setSensorData(AdInSensorData sensorData) {
        this.sensorData = sensorData;
    }

    public void setSpecify_page_type(Integer specify_page_type) {
        this.specify_page_type = specify_page_type;
    }

    public void setStop_time(Integer stop_time) {
        this.stop_time = stop_time;
    }

    /**
     * sensorData is printed through its own toString, and float_param is left out.
     */
    @Override
    public String toString() {
        return "SaleAdEntity{" +
                "ad_source=" + ad_source +
                ", ad_sub_source=" + ad_sub_source +
                ", operate_id='" + operate_id + '\'' +
                ", id='" + id + '\'' +
                ", goal_type=" + goal_type +
                ", goal_window=" + goal_window +
                ", book_id='" + book_id + '\'' +
                ", desc='" + desc + '\'' +
                ", advert_pic='" + advert_pic + '\'' +
                ", advert_url='" + advert_url + '\'' +
                ", advert_name='" + advert_name + '\'' +
                ", book_name='" + book_name + '\'' +
                ", book_type=" + book_type +
                ", stop_time=" + stop_time +
                ", specify_page_type=" + specify_page_type +
                ", sensorData=" + sensorData +
                '}';
    }

}

/*
 * Holds thirteen values set from outside, plus three tagging values that start at preset constants
 * taken from SourceEnum, SourceSubEnum and OperateEnum. The fields keep snake_case names and carry
 * no @SerializedName, so a mapper that matches on field names, such as Gson with default settings,
 * reads and writes keys under exactly these names. The accessors only copy values in and out, and
 * toString builds a one-line string for logging.
 */
package com.evvodex.vixs.main.entity;

import com.evvodex.vixs.analytics.analytics.entity.OperateEnum;
import com.evvodex.vixs.bookdetail.entity.SourceEnum;
import com.evvodex.vixs.bookdetail.entity.SourceSubEnum;

import java.io.Serializable;

/**
 * Every field is a String or an int, so the whole object can go through Java serialization without
 * extra handling; with no declared serialVersionUID, changing the field set breaks reading earlier
 * serialized bytes.
 */
public class AdvertEntity implements Serializable {
    private String id;
    /**
     * Primitive ints default to 0, so a goal_type missing from the input cannot be told apart from
     * an explicit 0.
     */
    private int goal_type;
    private int goal_window;
    private String book_id;
    private String other_name;
    private String desc;
    private String advert_pic;
    private String advert_url;
    private String advert_name;
    private int book_type;
    private String stop_time;
    private String isfree;
    private String verify_code;
    /**
     * Field initializers run only when a constructor runs; the class declares none, so it has only
     * the implicit no-argument constructor, which Gson uses. A payload without ad_source therefore
     * keeps this OTHERS value, while one that sends ad_source overwrites it.
     */
    private int ad_source = SourceEnum.OTHERS.getType();
    private int ad_sub_source = SourceSubEnum.OTHERS.getType();
    /**
     * The default operate id comes from OperateEnum.APP_DIALOG; setOperate_id replaces it, and
     * passing null leaves the field null rather than restoring the default.
     */
    private String operate_id = OperateEnum.APP_DIALOG.getId() ;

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

    public int getBook_type() {
        return book_type;
    }

    public String getDesc() {
        return desc;
    }

    public int getGoal_type() {
        return goal_type;
    }

    public int getGoal_window() {
        return goal_window;
    }

    public String getId() {
        return id;
    }

    public String getIsfree() {
        return isfree;
    }

    public String getOperate_id() {
        return operate_id;
    }

    public String getOther_name() {
        return other_name;
    }

    public String getStop_time() {
        return stop_time;
    }

    public String getVerify_code() {
        return verify_code;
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

    public void setBook_type(int book_type) {
        this.book_type = book_type;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setGoal_type(int goal_type) {
        this.goal_type = goal_type;
    }

    public void setGoal_window(int goal_window) {
        this.goal_window = goal_window;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsfree(String isfree) {
        this.isfree = isfree;
    }

    public void setOperate_id(String operate_id) {
        this.operate_id = operate_id;
    }

    public void setOther_name(String other_name) {
        this.other_name = other_name;
    }

    public void setStop_time(String stop_time) {
        this.stop_time = stop_time;
    }

    public void setVerify_code(String verify_code) {
        this.verify_code = verify_code;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and int fields are not, e.g. id='7',
        // goal_type=2.
        return "AdvertEntity{" +
                "id='" + id + '\'' +
                ", goal_type=" + goal_type +
                ", goal_window=" + goal_window +
                ", book_id='" + book_id + '\'' +
                ", other_name='" + other_name + '\'' +
                ", desc='" + desc + '\'' +
                ", advert_pic='" + advert_pic + '\'' +
                ", advert_url='" + advert_url + '\'' +
                ", advert_name='" + advert_name + '\'' +
                ", book_type=" + book_type +
                ", stop_time='" + stop_time + '\'' +
                ", isfree='" + isfree + '\'' +
                ", verify_code='" + verify_code + '\'' +
                '}';
    }
}

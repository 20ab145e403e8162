/*
 * Carries one recommended book parsed from JSON by Gson: its id, name, cover, type, item id,
 * promotion details and a sensor payload. PelnoTixFragment fills its horizontal recommendation row
 * with these. On a tap it reads the book id, type, item id and sensor payload to open the detail
 * page and record the click.
 */
package com.evvodex.vixs.talvetix.entity;

import com.evvodex.vixs.analytics.analySensor.bean.YoumightlikeBookSensor;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PelnoTixRecommendBean implements Serializable {

    private int book_id;
    private String book_label;
    private String book_name;
    private String book_pic;
    private int book_type;
    private int item_id;
    private int promotion_discount;
    /**
     * Kept as a long, while the other numeric fields are ints.
     */
    private long promotion_rest_time;

    /**
     * May be null. PelnoTixFragment then falls back to a module sort of 0 when it launches the
     * detail page.
     */
    @SerializedName("sensorData")
    private YoumightlikeBookSensor sensorData;

    public int getBook_id() {
        return book_id;
    }

    public String getBook_label() {
        return book_label;
    }

    public String getBook_name() {
        return book_name;
    }

    public String getBook_pic() {
        return book_pic;
    }

    public int getBook_type() {
        return book_type;
    }

    public int getItem_id() {
        return item_id;
    }

    public int getPromotion_discount() {
        return promotion_discount;
    }

    public long getPromotion_rest_time() {
        return promotion_rest_time;
    }

    public void setBook_id(int book_id) {
        this.book_id = book_id;
    }

    public void setBook_label(String book_label) {
        this.book_label = book_label;
    }

    public void setBook_name(String book_name) {
        this.book_name = book_name;
    }

    public void setBook_pic(String book_pic) {
        this.book_pic = book_pic;
    }

    public void setBook_type(int book_type) {
        this.book_type = book_type;
    }

    public void setItem_id(int item_id) {
        this.item_id = item_id;
    }

    public void setPromotion_discount(int promotion_discount) {
        this.promotion_discount = promotion_discount;
    }

    public void setPromotion_rest_time(long promotion_rest_time) {
        this.promotion_rest_time = promotion_rest_time;
    }

    public YoumightlikeBookSensor getSensorData() {
        return sensorData;
    }

    public void setSensorData(YoumightlikeBookSensor sensorData) {
        this.sensorData = sensorData;
    }
}

/*
 * Holds one book's listing values in snake_case fields, plus a DiscoverSensorData object bound to
 * the sensorData key, with a getter and setter for each. Fields without @SerializedName are
 * matched by Gson under their own names, so renaming a field changes the JSON key it reads. No
 * value is checked or derived here.
 */
package com.evvodex.vixs.main.entity;

import com.evvodex.vixs.talvetix.entity.DiscoverSensorData;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization of an instance throws NotSerializableException if sensorData is non-null and
 * DiscoverSensorData does not implement Serializable; the other fields are primitives and Strings.
 */
public class BookEntity implements Serializable {
    private int book_id;
    private String book_name;
    private String book_pic;
    private String book_desc;
    /**
     * score and hits are Strings, so Gson also accepts JSON numbers for them and stores the text,
     * e.g. 4.5 becomes "4.5".
     */
    private String score;
    private String writer_name;
    private int book_type;
    private int update_status;
    /**
     * A long rather than an int, so word counts above 2147483647 still fit; Gson rejects a
     * fractional value here.
     */
    private long word_num;
    private String hits;
    private int book_mark;
    /**
     * Primitive ints such as is_ad_unlock and promotion_discount read 0 when the key is absent,
     * which cannot be told apart from an explicit 0.
     */
    private int is_ad_unlock;
    private int promotion_discount;
    /**
     * Read and written as a plain long; no conversion or range check happens in this class.
     */
    private long promotion_rest_time;
    @SerializedName("sensorData")
    private DiscoverSensorData sensorData;

    public int getIs_ad_unlock() {
        return is_ad_unlock;
    }

    public String getBook_desc() {
        return book_desc;
    }

    public int getBook_id() {
        return book_id;
    }

    public int getBook_mark() {
        return book_mark;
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

    public String getHits() {
        return hits;
    }

    public int getPromotion_discount() {
        return promotion_discount;
    }

    public long getPromotion_rest_time() {
        return promotion_rest_time;
    }

    public String getScore() {
        return score;
    }

    public DiscoverSensorData getSensorData() {
        return sensorData;
    }

    public int getUpdate_status() {
        return update_status;
    }

    public long getWord_num() {
        return word_num;
    }

    public String getWriter_name() {
        return writer_name;
    }

    public void setBook_desc(String book_desc) {
        this.book_desc = book_desc;
    }

    public void setBook_id(int book_id) {
        this.book_id = book_id;
    }

    public void setBook_mark(int book_mark) {
        this.book_mark = book_mark;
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

    public void setHits(String hits) {
        this.hits = hits;
    }

    public void setIs_ad_unlock(int is_ad_unlock) {
        this.is_ad_unlock = is_ad_unlock;
    }

    public void setPromotion_discount(int promotion_discount) {
        this.promotion_discount = promotion_discount;
    }

    public void setPromotion_rest_time(long promotion_rest_time) {
        this.promotion_rest_time = promotion_rest_time;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setSensorData(DiscoverSensorData sensorData) {
        this.sensorData = sensorData;
    }

    public void setUpdate_status(int update_status) {
        this.update_status = update_status;
    }

    public void setWord_num(long word_num) {
        this.word_num = word_num;
    }

    public void setWriter_name(String writer_name) {
        this.writer_name = writer_name;
    }
}

/*
 * Carries one library book entry: ids, names, label, recommendation fields, description, counts,
 * update status, cover, word count, promotion time and discount, score, length type and a sensor
 * block. Only sensorData has @SerializedName; the other fields' snake_case names serve as their
 * JSON keys under Gson's default naming. Each field has a getter and setter, and the author
 * accessors are aliases over writer_name.
 */
package com.evvodex.vixs.main.entity;

import com.evvodex.vixs.analytics.analySensor.bean.YoumightlikeBookSensor;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LibBooksEntity implements Serializable {
    private String book_id;        //书id
    private int book_type;          //书类型
    private String book_name;       //书名
    private String writer_name;     //作者名
    private String groom_id;        //推荐id
    private String book_label;      //书标签
    private String groom_type;      //推荐类型
    private String book_desc;
    /**
     * Primitive numeric fields default to 0 when a key is missing, so a parsed 0 and an absent
     * value look the same.
     */
    private long hits;
    private int book_mark;
    private int update_status;      //更新状态
    private String book_pic;        //封面
    private long word_num;          //字数
    private long promotion_rest_time;    //优惠剩余时间
    private int promotion_discount;
    private String score;           //评分
    private int length_type;        // 篇幅类型

    /**
     * Parsed into YoumightlikeBookSensor; that type must be Serializable for this object to
     * serialize while the field is non-null.
     */
    @SerializedName("sensorData")
    private YoumightlikeBookSensor sensorData;


    /**
     * Explicit no-argument constructor, which Gson can use to create the object before filling its
     * fields.
     */
    public LibBooksEntity() {
    }

    /**
     * Alias of getWriter_name; both return writer_name.
     */
    public String getAuthor_name() {
        return writer_name;
    }

    public String getBook_desc() {
        return book_desc;
    }

    public String getBook_id() {
        return book_id;
    }

    public String getBook_label() {
        return book_label;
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

    public String getGroom_id() {
        return groom_id;
    }

    public String getGroom_type() {
        return groom_type;
    }

    public long getHits() {
        return hits;
    }

    public int getLength_type() {
        return length_type;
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

    public YoumightlikeBookSensor getSensorData() {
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

    /**
     * Writes the same writer_name field as setWriter_name, so whichever of the two runs last wins.
     */
    public void setAuthor_name(String authorName) {
        this.writer_name = authorName;
    }

    public void setBook_desc(String book_desc) {
        this.book_desc = book_desc;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public void setBook_label(String book_label) {
        this.book_label = book_label;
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

    public void setGroom_id(String groom_id) {
        this.groom_id = groom_id;
    }

    public void setGroom_type(String groom_type) {
        this.groom_type = groom_type;
    }

    public void setHits(long hits) {
        this.hits = hits;
    }

    public void setLength_type(int length_type) {
        this.length_type = length_type;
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

    public void setSensorData(YoumightlikeBookSensor sensorData) {
        this.sensorData = sensorData;
    }

    public void setUpdate_status(int update_status) {
        this.update_status = update_status;
    }

    public void setWord_num(long word_num) {
        this.word_num = word_num;
    }

    public void setWriter_name(String writerName) {
        this.writer_name = writerName;
    }

}

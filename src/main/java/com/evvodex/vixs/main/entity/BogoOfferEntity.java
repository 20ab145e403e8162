/*
 * Holds ten values bound to JSON keys by Gson (ids, image, url, position, sort order and flag-like
 * integers) with getters and setters, and derives one boolean from the count_down value.
 */
package com.evvodex.vixs.main.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable without a declared serialVersionUID; changing the fields changes the computed id
 * and stops earlier serialized bytes from loading.
 */
public class BogoOfferEntity implements Serializable {

    @SerializedName("id")
    private int id;
    @SerializedName("image")
    private String image;
    @SerializedName("book_id")
    private int bookId;
    @SerializedName("url")
    private String url;
    @SerializedName("position")
    private int position;
    @SerializedName("sort")
    private int sort;
    /**
     * Primitive int, so an absent count_down arrives as 0 and reads as no countdown.
     */
    @SerializedName("count_down")
    private int countDown;
    @SerializedName("is_pop")
    private int isPop;
    @SerializedName("type")
    private int type;
    @SerializedName("type_id")
    private String typeId;

    public int getBookId() {
        return bookId;
    }

    public int getCountDown() {
        return countDown;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getIsPop() {
        return isPop;
    }

    public int getPosition() {
        return position;
    }

    public int getSort() {
        return sort;
    }

    public int getType() {
        return type;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getUrl() {
        return url;
    }

    /**
     * True only for exactly 1: count_down 1 gives true, 0 gives false, and 2 also gives false, so
     * any other non-zero code counts as off.
     */
    public boolean isShowCountdown() {
        return countDown == 1;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setCountDown(int countDown) {
        this.countDown = countDown;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsPop(int isPop) {
        this.isPop = isPop;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

/*
 * Describes one banner entry: a link url, an access type, item and book ids, a book type, a
 * picture url, labels, and a book name and picture, with a getter and a setter for each.
 */
package com.evvodex.vixs.main.entity;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the computed value changes whenever the
 * fields change.
 */
public class RackBannerEntity implements Serializable {
    private String url;
    /**
     * access_type and book_type are ints and read 0 when never set, while item_id and book_id are
     * strings that read null.
     */
    private int access_type;
    private String item_id;
    private String book_id;
    private int book_type;
    private String pic_url;
    private String labels;
    private String book_name;
    private String book_pic;

    public int getAccess_type() {
        return access_type;
    }

    public String getBook_id() {
        return book_id;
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

    public String getItem_id() {
        return item_id;
    }

    public String getLabels() {
        return labels;
    }

    public String getPic_url() {
        return pic_url;
    }

    public String getUrl() {
        return url;
    }

    public void setAccess_type(int access_type) {
        this.access_type = access_type;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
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

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

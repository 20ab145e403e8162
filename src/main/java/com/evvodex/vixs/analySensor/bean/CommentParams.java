/*
 * Carries four string values, each set through a setter that returns the same instance so calls
 * can be chained, for example new CommentParams().setItem_id(id).setItem_type(type). The fields
 * have no initial value, so any field that is not set reads back as null.
 */
package com.evvodex.vixs.analySensor.bean;

public class CommentParams {

    private String book_detail_entry;
    private String genre_id;
    private String item_id;
    private String item_type;

    public String getBook_detail_entry() {
        return book_detail_entry;
    }

    public String getGenre_id() {
        return genre_id;
    }

    public String getItem_id() {
        return item_id;
    }

    public String getItem_type() {
        return item_type;
    }

    public CommentParams setBook_detail_entry(String book_detail_entry) {
        this.book_detail_entry = book_detail_entry;
        return this;
    }

    public CommentParams setGenre_id(String genre_id) {
        this.genre_id = genre_id;
        return this;
    }

    public CommentParams setItem_id(String item_id) {
        this.item_id = item_id;
        return this;
    }

    public CommentParams setItem_type(String item_type) {
        this.item_type = item_type;
        return this;
    }
}

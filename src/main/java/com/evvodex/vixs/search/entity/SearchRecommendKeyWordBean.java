package com.evvodex.vixs.search.entity;

/**
 * The name, the recommended flag and the book it points to can be read.
 */
public class SearchRecommendKeyWordBean {

    private String book_id;
    private String book_label;
    private String book_name;
    private String book_pic;
    private int book_type;
    private int id;
    private int is_recommended;

    public final String getBookName() {
        return this.book_name;
    }

    public final int getIsRecommended() {
        return this.is_recommended;
    }

    public final int getId() {
        return this.id;
    }

    public final String getBookId() {
        return this.book_id;
    }

    public final int getBookType() {
        return this.book_type;
    }
}

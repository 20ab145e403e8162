package com.evvodex.vixs.search.entity;

/**
 * Only the name and the recommended flag can be read; the other parsed fields have no getters.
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
}

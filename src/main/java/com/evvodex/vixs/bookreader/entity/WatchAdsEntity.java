/*
 * In-memory record of a book id, chapter, date and count; every field starts at an empty string or
 * 0, so the getters return null only after a setter passes null.
 */
package com.evvodex.vixs.bookreader.entity;

public class WatchAdsEntity {

    private String bookId = "";

    private String chapter = "";

    private long date = 0;

    private int num = 0;

    public final String getChapter() {
        return chapter;
    }

    public final long getDate() {
        return date;
    }

    public final int getNum() {
        return num;
    }

    public final void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public final void setChapter(String chapter) {
        this.chapter = chapter;
    }

    public final void setDate(long date) {
        this.date = date;
    }

    public final void setNum(int num) {
        this.num = num;
    }
}

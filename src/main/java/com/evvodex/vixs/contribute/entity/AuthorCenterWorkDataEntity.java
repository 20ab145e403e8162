/*
 * Flat holder for one book's summary: an id, a picture string, an other_name string and two int
 * counts. Each has a plain getter and setter, and unset counts read as zero.
 */
package com.evvodex.vixs.contribute.entity;

import java.io.Serializable;

public class AuthorCenterWorkDataEntity implements Serializable {

    private String book_id;
    private String book_pic;
    private int change_read_num;
    private String other_name;
    private int yesData;

    /**
     * Only the book id accessors use camelCase; the other accessors keep the snake_case field
     * names, so callers must use the exact names shown.
     */
    public String getBookId() {
        return book_id;
    }

    public String getBook_pic() {
        return book_pic;
    }

    public int getChange_read_num() {
        return change_read_num;
    }

    public String getOther_name() {
        return other_name;
    }

    public int getYesData() {
        return yesData;
    }

    public void setBookId(String book_id) {
        this.book_id = book_id;
    }

    public void setBook_pic(String book_pic) {
        this.book_pic = book_pic;
    }

    public void setChange_read_num(int change_read_num) {
        this.change_read_num = change_read_num;
    }

    public void setOther_name(String other_name) {
        this.other_name = other_name;
    }

    public void setYesData(int yesData) {
        this.yesData = yesData;
    }
}

/*
 * Read-only holder for book and section fields (ids, name, cover, type, section name, unlock type,
 * an unlock count and a free-unlock time), exposed through final getters. With no constructor or
 * setters, every field stays 0 or null unless set reflectively, such as by a JSON parser matching
 * the snake_case field names.
 */
package com.evvodex.vixs.search.entity;

public class PelnoTixBean {

    private int book_id;
    private String book_name;
    private String book_pic;
    private int book_type;
    private int can_unlock_num;
    private int free_unlock_time;
    private String item_id;
    private int section_id;
    private int section_list_order;
    private String section_name;
    private int unlock_type;

    public final int getBookId() {
        return this.book_id;
    }

    public final String getBookName() {
        return this.book_name;
    }

    public final String getBookPic() {
        return this.book_pic;
    }

    public final int getBookType() {
        return this.book_type;
    }

    public final int getCanUnlockNum() {
        return this.can_unlock_num;
    }

    public final int getFreeUnlockTime() {
        return this.free_unlock_time;
    }

    public final String getItemId() {
        return this.item_id;
    }

    public final String getSectionName() {
        return this.section_name;
    }

    public final int getUnlockType() {
        return this.unlock_type;
    }
}

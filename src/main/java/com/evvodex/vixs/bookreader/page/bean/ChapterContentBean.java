/*
 * Holds chapter content and metadata in thirteen private fields. Only four of them have getters,
 * and there are no setters, so none of the class's methods assigns a field.
 */
package com.evvodex.vixs.bookreader.page.bean;

/**
 * A chapter's content as book/sectionContent sends it; the reader reads it through the getters.
 */
public class ChapterContentBean {


    private String section_id;
    private String book_id;
    private String section_content;
    private String title;
    private String coin;
    private long update_time;
    private String amd5;
    private float discount;
    private int update_status;
    private String icon;
    private float user_money;
    private int is_pay;
    private int is_free;

    public String getBookId() {
        return book_id;
    }

    public String getSectionId() {
        return section_id;
    }

    public String getAmd5() {
        return amd5;
    }

    /**
     * Returns the content string exactly as stored; nothing here decodes or checks it.
     */
    public String getSectionContent() {
        return section_content;
    }
}

package com.evvodex.vixs.bookreader.page.bean;

/**
 * All fields are private and have no accessors, so only reflection can set or read them.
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
}

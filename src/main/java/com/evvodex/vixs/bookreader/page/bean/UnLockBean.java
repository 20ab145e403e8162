/*
 * Public-field data holder with int counts, string amounts, a nested BookChapterBean, a boxed
 * Double and a string time value.
 */
package com.evvodex.vixs.bookreader.page.bean;

import java.io.Serializable;

public class UnLockBean implements Serializable {

    public int unlock_code;


    public int user_wait_free_num;
    public int sys_wait_free_num;


    public String money_coin;
    public String money_coupon;


    public BookChapterBean chapter_info;
    /**
     * Boxed Double, so it can be null; unboxing it then throws NullPointerException.
     */
    public Double unlock_coin;

    public int is_free;

    public String book_update_time;
}

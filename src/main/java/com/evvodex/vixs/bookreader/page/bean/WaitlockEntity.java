package com.evvodex.vixs.bookreader.page.bean;

/**
 * Private fields without accessors, so only reflection can fill or read them.
 */
public class WaitlockEntity {


    private int user_wait_free_num;
    private int sys_wait_free_num;
}

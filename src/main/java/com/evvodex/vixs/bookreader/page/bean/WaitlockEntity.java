package com.evvodex.vixs.bookreader.page.bean;

/**
 * The wait-free unlock counts of the user and of the system.
 */
public class WaitlockEntity {


    private int user_wait_free_num;
    private int sys_wait_free_num;

    public int getUserRenraNixNum() {
        return user_wait_free_num;
    }

    public int getSysRenraNixNum() {
        return sys_wait_free_num;
    }
}

/*
 * Holds a book's share link and an int flag for whether sharing is allowed; nothing here clears
 * the link when sharing is off.
 */
package com.evvodex.vixs.bookdetail.entity;

import java.io.Serializable;

public class BookShareEntity implements Serializable {

    private String share_link;//分享链接

    private int shareable;//是否允许分享 1 允许 0 不允许


    public int getShareable() {
        return shareable;
    }

    public void setShareable(int shareable) {
        this.shareable = shareable;
    }



    public String getShare_link() {
        return share_link;
    }

    public void setShare_link(String share_link) {
        this.share_link = share_link;
    }

}

/*
 * Stores a comic chapter's reading data in a local database through LitePal, which maps the fields
 * of this LitePalSupport subclass to a table. It mirrors the chapter fields of ComicChapterBean
 * and adds the list of page entries, an owning user id and a money string. Being Serializable, the
 * object can also be passed whole through Java serialization.
 */
package com.evvodex.vixs.bookreader.entity;

import java.io.Serializable;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class ComicReadBean extends LitePalSupport implements Serializable {
    private String amd5;
    private String cartoon_id;
    private String coin;
    private int is_free;
    private int is_pay;
    private int list_order;
    /**
     * Holds the page entries; SectionContentBean is itself a LitePalSupport model with its own
     * userId, cid and sid fields, so pages can also be stored and queried on their own.
     */
    private List<SectionContentBean> section_content;
    private String section_id;
    private String title;
    private int update_status;
    private long update_time;
    /**
     * Lets rows for different users sit in one table, told apart by this value.
     */
    private String userId;
    /**
     * Kept as a String like coin, so parse it before comparing amounts.
     */
    private String user_money;

    public String getAmd5() {
        return amd5;
    }

    public String getCartoon_id() {
        return cartoon_id;
    }

    public String getCoin() {
        return coin;
    }

    public int getIs_free() {
        return is_free;
    }

    public int getIs_pay() {
        return is_pay;
    }

    public int getList_order() {
        return list_order;
    }

    public List<SectionContentBean> getSection_content() {
        return section_content;
    }

    public String getSection_id() {
        return section_id;
    }

    public String getTitle() {
        return title;
    }

    public int getUpdate_status() {
        return update_status;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public String getUserId() {
        return userId;
    }

    public String getUser_money() {
        return user_money;
    }

    public void setAmd5(String value) {
        this.amd5 = value;
    }

    public void setCartoon_id(String value) {
        this.cartoon_id = value;
    }

    public void setCoin(String value) {
        this.coin = value;
    }

    public void setIs_free(int value) {
        this.is_free = value;
    }

    public void setIs_pay(int value) {
        this.is_pay = value;
    }

    public void setList_order(int value) {
        this.list_order = value;
    }

    public void setSection_content(List<SectionContentBean> value) {
        this.section_content = value;
    }

    public void setSection_id(String value) {
        this.section_id = value;
    }

    public void setTitle(String value) {
        this.title = value;
    }

    public void setUpdate_status(int value) {
        this.update_status = value;
    }

    public void setUpdate_time(long value) {
        this.update_time = value;
    }

    public void setUserId(String value) {
        this.userId = value;
    }

    public void setUser_money(String value) {
        this.user_money = value;
    }
}

/*
 * Plain data holder for one comic chapter entry: identifiers, a coin string, free and pay flags,
 * list order, a storage path, a title and update info, plus a selection flag. It has no Gson
 * annotations, so any JSON mapping relies on the snake_case field names matching the keys exactly.
 * Serializable, so it can be passed through Java serialization.
 */
package com.evvodex.vixs.bookreader.entity;

import java.io.Serializable;

public class ComicChapterBean implements Serializable {

    private String amd5;
    private String cartoon_id;
    /**
     * Kept as a String; callers must parse it before doing arithmetic on it.
     */
    private String coin;
    /**
     * is_free and is_pay are int flags rather than booleans; their meaning rests on the values the
     * data source sends, and both read 0 when unset.
     */
    private int is_free;
    private int is_pay;
    private int list_order;
    private String osspath;
    private String section_id;
    private String title;
    private int update_status;
    private long update_time;
    /**
     * Public, and also reachable through isSelect/setSelect; since it is not transient, the
     * selection state is serialized along with the chapter data.
     */
    public boolean selected;

    public boolean isSelect() {
        return selected;
    }

    public void setSelect(boolean select) {
        this.selected = select;
    }

    public String getAmd5() {
        return amd5;
    }

    public void setAmd5(String amd5) {
        this.amd5 = amd5;
    }

    public String getCartoon_id() {
        return cartoon_id;
    }

    public void setCartoon_id(String cartoon_id) {
        this.cartoon_id = cartoon_id;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public int getIs_free() {
        return is_free;
    }

    public void setIs_free(int is_free) {
        this.is_free = is_free;
    }

    public int getIs_pay() {
        return is_pay;
    }

    public void setIs_pay(int is_pay) {
        this.is_pay = is_pay;
    }

    public int getList_order() {
        return list_order;
    }

    public void setList_order(int list_order) {
        this.list_order = list_order;
    }

    public String getOsspath() {
        return osspath;
    }

    public void setOsspath(String osspath) {
        this.osspath = osspath;
    }

    public String getSection_id() {
        return section_id;
    }

    public void setSection_id(String section_id) {
        this.section_id = section_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getUpdate_status() {
        return update_status;
    }

    public void setUpdate_status(int update_status) {
        this.update_status = update_status;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }
}

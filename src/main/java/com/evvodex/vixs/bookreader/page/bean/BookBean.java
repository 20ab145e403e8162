/*
 * Stores a book's descriptive fields and its chapter list as a LitePal model. The accessors read
 * and write fields directly, with no checks or conversion. Five int fields are also public, so a
 * write through either the field or its accessor is seen by both paths.
 */
package com.evvodex.vixs.bookreader.page.bean;

import java.io.Serializable;
import java.util.List;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class BookBean extends LitePalSupport implements Serializable {


    /**
     * Private String fields stay null until set, and the getters return them as stored, so callers
     * must handle null.
     */
    private String book_id;
    private String bpic;
    public int isfree;
    private String book_name;
    private String category_id;
    private String category_name;
    private String desc;
    public int update_status;
    public int updateFrequency;
    private String reward_icon;
    private String bpic_detail;
    private String writer_name;
    private String replynum;
    public int length_type;
    /**
     * Holds other LitePal models rather than a plain value. Its accessors are named
     * getBookChapters and setBookChapterList, not after the field.
     */
    private List<BookChapterBean> bookChapterList;
    private boolean isCollect;
    /**
     * Defaults to false, so a book counts as non-local until setLocal(true) is called.
     */
    private boolean isLocal = false;
    /**
     * ignore = true keeps from_deep_link out of the LitePal table. Its value is lost when a book
     * is saved and read back, and a loaded row has it at 0.
     */
    @Column(ignore = true)
    public int from_deep_link;

    public List<BookChapterBean> getBookChapters() {
        return bookChapterList;
    }

    public String getBook_id() {
        return book_id;
    }

    public String getBook_name() {
        return book_name;
    }

    public String getBpic() {
        return bpic;
    }

    public String getBpic_detail() {
        return bpic_detail;
    }

    public String getCategory_id() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getDesc() {
        return desc;
    }

    public int getFrom_deep_link() {
        return from_deep_link;
    }

    public int getIsfree() {
        return isfree;
    }

    public int getLength_type() {
        return length_type;
    }

    public String getReplynum() {
        return replynum;
    }

    public String getReward_icon() {
        return reward_icon;
    }

    public int getUpdateFrequency() {
        return updateFrequency;
    }

    public int getUpdate_status() {
        return update_status;
    }

    public String getWriter_name() {
        return writer_name;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public boolean isLocal() {
        return isLocal;
    }

    public void setBookChapterList(List<BookChapterBean> bookChapterList) {
        this.bookChapterList = bookChapterList;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public void setBook_name(String book_name) {
        this.book_name = book_name;
    }

    public void setBpic(String bpic) {
        this.bpic = bpic;
    }

    public void setBpic_detail(String bpic_detail) {
        this.bpic_detail = bpic_detail;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFrom_deep_link(int from_deep_link) {
        this.from_deep_link = from_deep_link;
    }

    public void setIsfree(int isfree) {
        this.isfree = isfree;
    }

    public void setLength_type(int length_type) {
        this.length_type = length_type;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }

    public void setReplynum(String replynum) {
        this.replynum = replynum;
    }

    public void setReward_icon(String reward_icon) {
        this.reward_icon = reward_icon;
    }

    public void setUpdateFrequency(int updateFrequency) {
        this.updateFrequency = updateFrequency;
    }

    public void setUpdate_status(int update_status) {
        this.update_status = update_status;
    }

    public void setWriter_name(String writer_name) {
        this.writer_name = writer_name;
    }
}

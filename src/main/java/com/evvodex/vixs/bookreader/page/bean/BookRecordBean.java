/*
 * Stores a book id with chapter and page-position integers, names, a time value and flags as a
 * LitePal row. Every method is final and either reads or writes a single field.
 */
package com.evvodex.vixs.bookreader.page.bean;

import java.util.List;

import org.litepal.crud.LitePalSupport;

public class BookRecordBean extends LitePalSupport {

    private String bookId;
    private List<BookChapterBean> bookChapterList;
    private String bookName;
    private String bookPic;
    private String chapterId;
    private String chapterName;
    private int chapter;
    private int pagePos;
    private long lastTime;
    private int type;
    private boolean isRead;
    /**
     * Only bookId, chapter and pagePos have getters. bookChapterList and chapterId have no
     * accessor at all, and the other private fields can be set but not read through this class.
     */
    private boolean isCollect;

    /**
     * Public fields with no accessors, reached directly.
     */
    public String userId;

    public String language;

    public int isfree;

    public int update_status;

    public int length_type;

    public final int getChapter() {
        return chapter;
    }

    public final int getPagePos() {
        return pagePos;
    }

    public final String getBookId() {
        return bookId;
    }

    public final void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public final void setBookPic(String bookPic) {
        this.bookPic = bookPic;
    }

    public final void setChapter(int chapter) {
        this.chapter = chapter;
    }

    public final void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public final void setPagePos(int pagePos) {
        this.pagePos = pagePos;
    }

    /**
     * Sets isRead to true; nothing in this class sets it back to false.
     */
    public final void markAsRead() {
        isRead = true;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public final void setCollect(boolean collect) {
        isCollect = collect;
    }

    /**
     * Stores the value in chapterName.
     */
    public final void setChapterTitle(String chapterName) {
        this.chapterName = chapterName;
    }
}

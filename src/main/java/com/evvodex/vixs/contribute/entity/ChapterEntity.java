/*
 * Carries the state of one chapter being written or edited. It holds the book it belongs to,
 * optional draft and section ids, a type code, the book's status and name, and the chapter number,
 * title and body text. Every field has a plain getter and setter, and nothing ties the ids
 * together. The same object can therefore have a draft id, a section id, both or neither, as
 * callers set them.
 */
package com.evvodex.vixs.contribute.entity;

import java.io.Serializable;

public class ChapterEntity implements Serializable {
    private String bookId;  // 书籍id
    private String draftId; // 存为草稿id
    private String sectionId; // 章节id
    /**
     * An int whose codes are not defined here; unset, it reads as 0, the same as an explicit 0.
     */
    private int type;

    private int bookStatus; // 记录书籍状态
    private String bookName; // 书籍名称
    /**
     * Chapter number kept as a string, so ordering or incrementing it needs parsing and must
     * handle null.
     */
    private String chapterNum;
    private String chapterTitle;
    /**
     * Holds the full chapter body, so serializing this object carries all of the text.
     */
    private String chapterContent;

    public String getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public int getBookStatus() {
        return bookStatus;
    }

    public String getChapterContent() {
        return chapterContent;
    }

    public String getChapterNum() {
        return chapterNum;
    }

    public String getChapterTitle() {
        return chapterTitle;
    }

    public String getDraftId() {
        return draftId;
    }

    public String getSectionId() {
        return sectionId;
    }

    public int getType() {
        return type;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setBookStatus(int bookStatus) {
        this.bookStatus = bookStatus;
    }

    public void setChapterContent(String chapterContent) {
        this.chapterContent = chapterContent;
    }

    public void setChapterNum(String chapterNum) {
        this.chapterNum = chapterNum;
    }

    public void setChapterTitle(String chapterTitle) {
        this.chapterTitle = chapterTitle;
    }

    public void setDraftId(String draftId) {
        this.draftId = draftId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public void setType(int type) {
        this.type = type;
    }
}

/*
 * Holds five strings tied to a book id and a section id. LitePalSupport lets LitePal store an
 * instance as a table row, and Serializable lets Java serialization write it whole.
 */
package com.evvodex.vixs.bookreader.page.bean;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class AuthorMsgBean extends LitePalSupport implements Serializable {


    private String bookId;
    private String sectionId;
    /**
     * LitePal uses the field names as column names, so renaming a field changes the stored schema
     * and leaves older rows unread under the new name.
     */
    private String author_penname;
    private String avater;
    private String content;

    public String getAuthor_penname() {
        return author_penname;
    }

    public String getAvater() {
        return avater;
    }

    public String getBookId() {
        return bookId;
    }

    public String getContent() {
        return content;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setAuthor_penname(String author_penname) {
        this.author_penname = author_penname;
    }

    public void setAvater(String avater) {
        this.avater = avater;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }
}

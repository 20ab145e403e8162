/*
 * Describes a book and one of its chapters as Gson maps it: book id, name, cover, type, chapter
 * id, title and number, writer, an update flag and a sensor-data block. Every field has a getter
 * and setter, so the object can also be built or edited by hand, and it is Serializable together
 * with its nested data. Integer fields stay null when their JSON keys are absent.
 */
package com.evvodex.vixs.main.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LastChapterEntity implements Serializable {

    @SerializedName("book_id")
    private String bookId;
    @SerializedName("book_name")
    private String bookName;
    @SerializedName("book_pic")
    private String bookPic;
    @SerializedName("book_type")
    private Integer bookType;
    @SerializedName("chapter_id")
    private String chapterId;
    @SerializedName("chapter_title")
    private String chapterTitle;
    /**
     * Boxed Integer, so code that compares or unboxes chapterNo must handle null when chapter_no
     * was missing.
     */
    @SerializedName("chapter_no")
    private Integer chapterNo;
    @SerializedName("writer_name")
    private String writerName;
    /**
     * Null when book_have_update is absent, so a check like getBookHaveUpdate() == 1 throws
     * NullPointerException on unboxing.
     */
    @SerializedName("book_have_update")
    private Integer bookHaveUpdate;
    /**
     * Typed as BookHistoryEntity.SensorDataDTO, so Gson fills that class for the sensorData key,
     * not the SensorDataDTO declared inside this file; that type must also be Serializable for
     * this object to serialize when the field is set.
     */
    @SerializedName("sensorData")
    private BookHistoryEntity.SensorDataDTO sensorData;

    public Integer getBookHaveUpdate() {
        return bookHaveUpdate;
    }

    public String getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public String getBookPic() {
        return bookPic;
    }

    public Integer getBookType() {
        return bookType;
    }

    public String getChapterId() {
        return chapterId;
    }

    public Integer getChapterNo() {
        return chapterNo;
    }

    public String getChapterTitle() {
        return chapterTitle;
    }

    public BookHistoryEntity.SensorDataDTO getSensorData() {
        return sensorData;
    }

    public String getWriterName() {
        return writerName;
    }

    public void setBookHaveUpdate(Integer bookHaveUpdate) {
        this.bookHaveUpdate = bookHaveUpdate;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setBookPic(String bookPic) {
        this.bookPic = bookPic;
    }

    public void setBookType(Integer bookType) {
        this.bookType = bookType;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setChapterNo(Integer chapterNo) {
        this.chapterNo = chapterNo;
    }

    public void setChapterTitle(String chapterTitle) {
        this.chapterTitle = chapterTitle;
    }

    public void setSensorData(BookHistoryEntity.SensorDataDTO sensorData) {
        this.sensorData = sensorData;
    }

    public void setWriterName(String writerName) {
        this.writerName = writerName;
    }

    /**
     * Maps item_id, item_type, section_id and title, all as strings; it is Serializable and has
     * setters, so it can be built by hand as well as parsed.
     */
    public static class SensorDataDTO implements Serializable {
        @SerializedName("item_id")
        private String itemId;   //书籍id
        @SerializedName("item_type")
        private String itemType;
        @SerializedName("section_id")
        private String sectionId;
        @SerializedName("title")
        private String title;

        public String getItemId() {
            return itemId;
        }

        public String getItemType() {
            return itemType;
        }

        public String getSectionId() {
            return sectionId;
        }

        public String getTitle() {
            return title;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public void setItemType(String itemType) {
            this.itemType = itemType;
        }

        public void setSectionId(String sectionId) {
            this.sectionId = sectionId;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}

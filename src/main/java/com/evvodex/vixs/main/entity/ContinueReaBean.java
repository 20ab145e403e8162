/*
 * Holds a Gson-parsed response with a must-read time and a list of books, each carrying id, name,
 * cover, order, section count, update status and last section id; callers reach the list through
 * getBookList and each entry through its getters.
 */
package com.evvodex.vixs.main.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContinueReaBean {

    /**
     * Boxed Integer, so it stays null rather than 0 when must_read_time is missing from the JSON.
     */
    @SerializedName("must_read_time")
    private Integer mustReadTime;
    @SerializedName("book_list")
    private List<BookListDTO> bookList;

    public final List<BookListDTO> getBookList() {
        return bookList;
    }

    /**
     * One entry of book_list; its Integer fields are null when their keys are absent, so unboxing
     * them into an int throws NullPointerException.
     */
    public static class BookListDTO {

        @SerializedName("book_id")
        private String bookId;
        @SerializedName("book_name")
        private String bookName;
        @SerializedName("cover")
        private String cover;
        @SerializedName("list_order")
        private Integer listOrder;
        @SerializedName("section_num")
        private Integer sectionNum;
        @SerializedName("update_status")
        private Integer updateStatus;
        @SerializedName("last_section_id")
        private Integer lastSectionId;

        public final String getBookId() {
            return bookId;
        }

        public final String getBookName() {
            return bookName;
        }

        public final String getCover() {
            return cover;
        }

        public final Integer getListOrder() {
            return listOrder;
        }

        public final Integer getSectionNum() {
            return sectionNum;
        }

        public final Integer getUpdateStatus() {
            return updateStatus;
        }
    }
}

/*
 * Holds a genre's book list as Gson parses it: an update time plus entries that each describe one
 * book by id, name, picture, score, click count, writer, type and sort value. Neither class has
 * setters, so values come only from parsing.
 */
package com.evvodex.vixs.main.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GenresListEntity {

    /**
     * Primitive long, so a missing update_time reads as 0, not null.
     */
    @SerializedName("update_time")
    private long updateTime;
    @SerializedName("list")
    private List<ListDTO> list;

    public final long getUpdateTime() {
        return updateTime;
    }

    public final List<ListDTO> getList() {
        return list;
    }

    /**
     * score is kept as a string while click_num is a long that defaults to 0; bookType and sort
     * are Integer and stay null when absent, so unboxing them needs a null check.
     */
    public static class ListDTO {

        @SerializedName("book_id")
        private String bookId;
        @SerializedName("book_name")
        private String bookName;
        @SerializedName("book_pic")
        private String bookPic;
        @SerializedName("score")
        private String score;
        @SerializedName("click_num")
        private long clickNum;
        @SerializedName("writer_name")
        private String writerName;
        @SerializedName("book_type")
        private Integer bookType;
        @SerializedName("sort")
        private Integer sort;

        public final String getBookId() {
            return bookId;
        }

        public final String getBookName() {
            return bookName;
        }

        public final String getBookPic() {
            return bookPic;
        }

        public final String getScore() {
            return score;
        }

        public final long getClickNum() {
            return clickNum;
        }

        public final String getWriterName() {
            return writerName;
        }

        public final Integer getBookType() {
            return bookType;
        }

        public final Integer getSort() {
            return sort;
        }
    }
}

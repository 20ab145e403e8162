/*
 * Holds an author's other books from one Gson decode: a list of ListDTO book entries, a total
 * count and an AuthorDTO profile. Both nested types are static, so Gson can create them without an
 * enclosing instance, and values are read through final getters with no setters.
 */
package com.evvodex.vixs.bookreader.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OtherSameAuthorBooksEntity {

    @SerializedName("list")
    private List<ListDTO> list;
    /**
     * A separate count from list.size(); nothing here keeps the two equal, and a missing key
     * leaves it null.
     */
    @SerializedName("total")
    private Integer total;
    @SerializedName("author")
    private AuthorDTO author;

    public final AuthorDTO getAuthor() {
        return author;
    }

    public final List<ListDTO> getList() {
        return list;
    }

    public final Integer getTotal() {
        return total;
    }


    public static class AuthorDTO {
        @SerializedName("author_penname")
        private String authorPenname;
        /**
         * The key is spelled avater in the JSON; the field can be renamed, but the annotation
         * value must stay as written to keep matching.
         */
        @SerializedName("avater")
        private String avater;
        @SerializedName("id")
        private String id;
        @SerializedName("published_book_count")
        private Integer publishedBookCount;

        public final String getAuthorPenname() {
            return authorPenname;
        }

        public final String getAvater() {
            return avater;
        }

        public final String getId() {
            return id;
        }
    }

    public static class ListDTO {
        @SerializedName("book_id")
        private String bookId;
        @SerializedName("book_name")
        private String bookName;
        @SerializedName("book_pic")
        private String bookPic;
        /**
         * Boxed Integer, null if the key is absent, so unbox it with care.
         */
        @SerializedName("book_type")
        private Integer bookType;

        public final String getBookId() {
            return bookId;
        }

        public final String getBookName() {
            return bookName;
        }

        public final String getBookPic() {
            return bookPic;
        }

        public final Integer getBookType() {
            return bookType;
        }
    }
}

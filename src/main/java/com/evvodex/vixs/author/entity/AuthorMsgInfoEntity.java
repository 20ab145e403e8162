/*
 * Holds a read count and an optional nested sign-info block, made of a book id and content text,
 * both parsed by Gson and exposed through getters only.
 */
package com.evvodex.vixs.author.entity;

import com.google.gson.annotations.SerializedName;

public class AuthorMsgInfoEntity {

    /**
     * readNum is an Integer, so it is null rather than 0 when read_num is missing.
     */
    @SerializedName("read_num")
    private Integer readNum;
    @SerializedName("sign_info")
    private SignInfoDTO signInfo;

    public final Integer getReadNum() {
        return this.readNum;
    }

    public final SignInfoDTO getSignInfo() {
        return this.signInfo;
    }

    public static class SignInfoDTO {

        @SerializedName("book_id")
        private String bookId;
        @SerializedName("content")
        private String content;

        public final String getBookId() {
            return this.bookId;
        }

        public final String getContent() {
            return this.content;
        }
    }
}

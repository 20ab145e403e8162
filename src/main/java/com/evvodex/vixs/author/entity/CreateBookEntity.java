/*
 * Gson model exposing a single book_id string through getBookId.
 */
package com.evvodex.vixs.author.entity;

import com.google.gson.annotations.SerializedName;

public class CreateBookEntity {

    @SerializedName("book_id")
    private String bookId;

    public final String getBookId() {
        return this.bookId;
    }
}

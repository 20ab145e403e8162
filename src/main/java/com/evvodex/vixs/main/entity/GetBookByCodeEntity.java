/*
 * Holds the book_id string from a JSON response; getBookId returns null if the key was absent.
 */
package com.evvodex.vixs.main.entity;

import com.google.gson.annotations.SerializedName;

public class GetBookByCodeEntity {

    @SerializedName("book_id")
    private String bookId;

    public final String getBookId() {
        return bookId;
    }
}

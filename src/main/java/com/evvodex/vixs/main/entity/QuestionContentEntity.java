/*
 * Gson-bound title and content of a question, each read from the JSON key of the same name and
 * null if that key is absent.
 */
package com.evvodex.vixs.main.entity;

import com.google.gson.annotations.SerializedName;

public class QuestionContentEntity {

    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;

    public final String getTitle() {
        return title;
    }

    public final String getContent() {
        return content;
    }
}

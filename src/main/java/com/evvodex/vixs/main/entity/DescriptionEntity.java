/*
 * Holds the content string Gson reads from a JSON content key; null when the key is absent.
 */
package com.evvodex.vixs.main.entity;

import com.google.gson.annotations.SerializedName;

public class DescriptionEntity {

    @SerializedName("content")
    private String content;

    public final String getContent() {
        return content;
    }
}

/*
 * Binds three JSON keys through Gson; the title and the c value are readable, while response_time
 * is held without a getter.
 */
package com.evvodex.vixs.main.entity;

import com.google.gson.annotations.SerializedName;

public class BookColumnContentEntity {
    @SerializedName("response_time")
    private Long responseTime;

    @SerializedName("title")
    private String title;

    @SerializedName("c")
    private String c;

    public final String getC() {
        return c;
    }

    public final String getTitle() {
        return title;
    }
}

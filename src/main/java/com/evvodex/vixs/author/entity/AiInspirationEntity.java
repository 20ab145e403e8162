/*
 * Gson model holding an AI inspiration text and the remain_request_num count, which reads as 0
 * when missing.
 */
package com.evvodex.vixs.author.entity;

import com.google.gson.annotations.SerializedName;

public class AiInspirationEntity {
    @SerializedName("remain_request_num")
    private int remainRequestNum;
    @SerializedName("text")
    private String text;

    public final int getRemainRequestNum() {
        return remainRequestNum;
    }

    public final String getText() {
        return text;
    }
}

/*
 * Gson model holding an AI appraisal text and the remain_request_num count. A missing count reads
 * as 0, since the field is a primitive int.
 */
package com.evvodex.vixs.author.entity;

import com.google.gson.annotations.SerializedName;

public class AiAppraiseEntity {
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

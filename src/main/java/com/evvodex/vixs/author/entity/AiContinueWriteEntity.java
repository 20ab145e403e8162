/*
 * Gson model for AI continuation results: a list of text candidates plus the remaining request
 * count. A missing count reads as 0.
 */
package com.evvodex.vixs.author.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AiContinueWriteEntity {
    @SerializedName("list")
    private List<ListDTO> list;
    @SerializedName("remain_request_num")
    private int remainRequestNum;

    public final List<ListDTO> getList() {
        return list;
    }

    public final int getRemainRequestNum() {
        return remainRequestNum;
    }

    /**
     * One continuation candidate. The list field is null if the response has no list key.
     */
    public static class ListDTO {
        @SerializedName("text")
        private String text;

        public final String getText() {
            return text;
        }
    }
}

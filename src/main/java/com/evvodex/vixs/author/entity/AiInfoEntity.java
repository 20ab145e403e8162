/*
 * Gson model for AI info: a list of open book types, each with a name and a type, plus the
 * remaining request count. Only the count has a getter.
 */
package com.evvodex.vixs.author.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AiInfoEntity {
    @SerializedName("openBookTypeList")
    private List<OpenBookTypeListDTO> openBookTypeList;
    /**
     * Boxed Integer, so it is null rather than 0 when the key is missing. Callers must check for
     * null before unboxing it.
     */
    @SerializedName("remain_request_num")
    private Integer remainRequestNum;

    public final Integer getRemainRequestNum() {
        return remainRequestNum;
    }

    public static class OpenBookTypeListDTO {
        @SerializedName("name")
        private String name;
        @SerializedName("type")
        private Integer type;
    }
}

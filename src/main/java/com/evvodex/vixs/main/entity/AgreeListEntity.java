/*
 * Nine fields of one record are bound to JSON keys by Gson's @SerializedName, and five final
 * getters expose the type name, time, content, status and result to callers.
 */
package com.evvodex.vixs.main.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AgreeListEntity {
    @SerializedName("id")
    private Integer id;

    @SerializedName("agree_type")
    private Integer agreeType;

    @SerializedName("agree_type_name")
    private String agreeTypeName;

    @SerializedName("agree_time")
    private Integer agreeTime;

    @SerializedName("content")
    private String content;

    @SerializedName("pic_img")
    private List<String> picImg;

    @SerializedName("status")
    private Integer status;

    @SerializedName("result")
    private String result;

    @SerializedName("check_time")
    private Integer checkTime;

    /**
     * Boxed Integer, so a missing agree_time yields null and callers that unbox it must check for
     * null first.
     */
    public final Integer getAgreeTime() {
        return agreeTime;
    }

    public final String getAgreeTypeName() {
        return agreeTypeName;
    }

    public final String getContent() {
        return content;
    }

    public final String getResult() {
        return result;
    }

    public final Integer getStatus() {
        return status;
    }
}

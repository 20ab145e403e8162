/*
 * Keeps only a response status code, null when the key is absent.
 */
package com.evvodex.vixs.bookreader.entity;

import com.google.gson.annotations.SerializedName;

public class TaskWallStartEntity {

    @SerializedName("code")
    private Integer code;

    public final Integer getCode() {
        return code;
    }
}

/*
 * Gson-parsed upload result whose single boxed status is null when absent.
 */
package com.evvodex.vixs.author.entity;

import com.google.gson.annotations.SerializedName;

public class UploadChapterStatusEntity {

    @SerializedName("status")
    private Integer status;

    public final Integer getStatus() {
        return status;
    }
}

/*
 * Gson model for the add-chapter response. It maps chapter_id, money and status, and only money
 * and status have getters.
 */
package com.evvodex.vixs.author.entity;

import com.google.gson.annotations.SerializedName;

public class AddChapterEntity {
    @SerializedName("chapter_id")
    private String chapterId;
    @SerializedName("money")
    private String money;
    @SerializedName("status")
    private boolean status;

    public final String getMoney() {
        return money;
    }

    public final boolean isStatus() {
        return status;
    }
}

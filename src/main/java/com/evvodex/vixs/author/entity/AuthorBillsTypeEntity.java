package com.evvodex.vixs.author.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One bill type of the author's bill filter (writer.AuthorBills/type): its type id and title.
 */
public class AuthorBillsTypeEntity implements Serializable {

    @SerializedName("id")
    private int type;
    @SerializedName("name")
    private String title;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }
}

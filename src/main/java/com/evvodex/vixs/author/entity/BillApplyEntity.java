/*
 * Gson model that binds a single id key to a private string field.
 */
package com.evvodex.vixs.author.entity;

import com.google.gson.annotations.SerializedName;

public class BillApplyEntity {

    @SerializedName("id")
    private String id;
}

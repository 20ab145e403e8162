/*
 * Gson model of an award response. Only money has a getter, and status is a boxed Boolean that is
 * null when absent.
 */
package com.evvodex.vixs.author.entity;

import com.google.gson.annotations.SerializedName;

public class AuthorAwardEntity {
    @SerializedName("money")
    private String money;
    @SerializedName("status")
    private Boolean status;

    public final String getMoney() {
        return money;
    }
}

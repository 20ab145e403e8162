/*
 * Gson-parsed link and access_code pair; only the link can be read through a getter.
 */
package com.evvodex.vixs.author.entity;

import com.google.gson.annotations.SerializedName;

public class SignLinkEntity {

    @SerializedName("link")
    private String link;
    @SerializedName("access_code")
    private String accessCode;

    public final String getLink() {
        return link;
    }
}

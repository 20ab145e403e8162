/*
 * Holds one award entry parsed by Gson: a numeric code, a draw key, a local name and subtitle, a
 * money amount, a status and a URL. The class has getters only.
 */
package com.evvodex.vixs.author.entity;

import com.google.gson.annotations.SerializedName;

public class AuthorTaskAwardListEntity {

    /**
     * code is a primitive int that defaults to 0 when absent, whereas status is an Integer and
     * stays null, so the two need different missing-value checks.
     */
    @SerializedName("code")
    private int code;
    @SerializedName("draw_key")
    private String drawKey;
    @SerializedName("local_name")
    private String localName;
    @SerializedName("local_subtitle")
    private String localSubtitle;
    /**
     * money is kept as text, so arithmetic on it needs parsing first.
     */
    @SerializedName("money")
    private String money;
    @SerializedName("status")
    private Integer status;
    @SerializedName("url")
    private String url;

    public final int getCode() {
        return this.code;
    }

    public final String getDrawKey() {
        return this.drawKey;
    }

    public final String getLocalName() {
        return this.localName;
    }

    public final String getLocalSubtitle() {
        return this.localSubtitle;
    }

    public final String getMoney() {
        return this.money;
    }

    public final Integer getStatus() {
        return this.status;
    }

    public final String getUrl() {
        return this.url;
    }
}

/*
 * Holds one string that Gson reads from the JSON key deep_link and exposes read-only.
 */
package com.evvodex.vixs.channel.entity;

import com.google.gson.annotations.SerializedName;

public class DeeplinkReportBean {
    @SerializedName("deep_link")
    private String deepLink;

    public final String getDeepLink() {
        return this.deepLink;
    }
}

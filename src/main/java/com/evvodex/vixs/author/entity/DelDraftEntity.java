/*
 * Holds one Boolean status from Gson.
 */
package com.evvodex.vixs.author.entity;

import com.google.gson.annotations.SerializedName;

public class DelDraftEntity {

    /**
     * Null when the key is absent, so Boolean.TRUE.equals(getStatus()) avoids the
     * NullPointerException that unboxing would throw.
     */
    @SerializedName("status")
    private Boolean status;

    public final Boolean getStatus() {
        return this.status;
    }
}

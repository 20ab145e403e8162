/*
 * Gson-parsed result holding the draft_id string, which is null if the response omits it.
 */
package com.evvodex.vixs.author.entity;

import com.google.gson.annotations.SerializedName;

public class SaveDraftEntity {

    @SerializedName("draft_id")
    private String draftId;

    public final String getDraftId() {
        return draftId;
    }
}

/*
 * Gson model pairing an edit_code string with a name, with getters only.
 */
package com.evvodex.vixs.author.entity;

import com.google.gson.annotations.SerializedName;

public class EditCodeNameEntity {

    @SerializedName("edit_code")
    private String editCode;
    @SerializedName("name")
    private String name;

    public final String getEditCode() {
        return this.editCode;
    }

    public final String getName() {
        return this.name;
    }
}

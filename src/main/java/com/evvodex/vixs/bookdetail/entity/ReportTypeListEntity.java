/*
 * Gson maps one report category onto this class: an id and a display name from the id and name
 * JSON keys.
 */
package com.evvodex.vixs.bookdetail.entity;

import com.google.gson.annotations.SerializedName;

public class ReportTypeListEntity {

    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

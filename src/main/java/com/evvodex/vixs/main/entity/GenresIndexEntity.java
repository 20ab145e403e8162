/*
 * Gson-mapped genre entry with an id, a recommended flag, a name and a sort value; the Integer
 * fields stay null when their keys are missing from the JSON.
 */
package com.evvodex.vixs.main.entity;

import com.google.gson.annotations.SerializedName;

public class GenresIndexEntity {

    @SerializedName("id")
    private String id;
    @SerializedName("is_recommended")
    private Integer isRecommended;
    @SerializedName("name")
    private String name;
    @SerializedName("sort")
    private Integer sort;

    public final String getId() {
        return id;
    }

    public final Integer getIsRecommended() {
        return isRecommended;
    }

    public final String getName() {
        return name;
    }
}

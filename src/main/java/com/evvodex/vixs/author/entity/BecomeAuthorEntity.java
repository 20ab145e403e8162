/*
 * Gson model for is_author, author_id and user_id; only isAuthor has a getter, and as an Integer
 * it is null when the key is missing.
 */
package com.evvodex.vixs.author.entity;

import com.google.gson.annotations.SerializedName;

public class BecomeAuthorEntity {

    @SerializedName("is_author")
    private Integer isAuthor;
    @SerializedName("author_id")
    private String authorId;
    @SerializedName("user_id")
    private String userId;

    public final Integer getIsAuthor() {
        return this.isAuthor;
    }
}

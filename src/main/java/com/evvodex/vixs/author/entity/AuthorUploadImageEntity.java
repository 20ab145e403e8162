/*
 * Wraps the single file_url string that Gson parses, exposed through getFileUrl.
 */
package com.evvodex.vixs.author.entity;

import com.google.gson.annotations.SerializedName;

public class AuthorUploadImageEntity {

    @SerializedName("file_url")
    private String fileUrl;

    public final String getFileUrl() {
        return this.fileUrl;
    }
}

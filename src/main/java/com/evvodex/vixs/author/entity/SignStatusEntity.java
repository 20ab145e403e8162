/*
 * Holds a book's contract signing state as Gson parses it. Status and mode are boxed Integers that
 * may be null, and only some fields have getters.
 */
package com.evvodex.vixs.author.entity;

import com.google.gson.annotations.SerializedName;

public class SignStatusEntity {

    @SerializedName("id")
    private String id;
    @SerializedName("book_id")
    private String bookId;
    @SerializedName("contract_sign_status")
    private Integer contractSignStatus;
    @SerializedName("contract_desc")
    private String contractDesc;
    @SerializedName("contract_sign_mode")
    private Integer contractSignMode;
    /**
     * A primitive long, so a missing create_time reads as 0.
     */
    @SerializedName("create_time")
    private long createTime;

    public final String getBookId() {
        return bookId;
    }

    public final String getContractDesc() {
        return contractDesc;
    }

    public final Integer getContractSignStatus() {
        return contractSignStatus;
    }

    public final long getCreateTime() {
        return createTime;
    }
}

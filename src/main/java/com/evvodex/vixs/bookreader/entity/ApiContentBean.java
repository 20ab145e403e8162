/*
 * Holds one decoded JSON payload with three single-letter string fields and three timestamps, each
 * read back through a final getter; nothing in the class changes a value after Gson fills it.
 */
package com.evvodex.vixs.bookreader.entity;

import com.google.gson.annotations.SerializedName;

public class ApiContentBean {

    @SerializedName("a")
    private String a;
    @SerializedName("c")
    private String c;
    @SerializedName("d")
    private String d;
    /**
     * Primitive long, so a missing key leaves 0 rather than null; ChapterPreviewEntity.ContentDTO
     * uses the same keys but with boxed Long.
     */
    @SerializedName("request_time")
    private long requestTime;
    @SerializedName("response_time")
    private long responseTime;
    @SerializedName("receive_time")
    private long receiveTime;

    public final String getA() {
        return a;
    }

    public final String getC() {
        return c;
    }

    public final String getD() {
        return d;
    }

    public final long getReceiveTime() {
        return receiveTime;
    }

    public final long getRequestTime() {
        return requestTime;
    }

    public final long getResponseTime() {
        return responseTime;
    }

}

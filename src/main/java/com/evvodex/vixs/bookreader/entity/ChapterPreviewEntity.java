/*
 * Pairs a preview string with a nested ContentDTO object from one Gson decode; callers reach both
 * through final getters.
 */
package com.evvodex.vixs.bookreader.entity;

import com.google.gson.annotations.SerializedName;

public class ChapterPreviewEntity {

    @SerializedName("content")
    private ContentDTO content;
    @SerializedName("preview")
    private String preview;

    public final ContentDTO getContent() {
        return content;
    }

    public final String getPreview() {
        return preview;
    }


    /**
     * Static nested so Gson can build it without an outer instance; its JSON keys match
     * ApiContentBean's, but the three timestamps are boxed Long, so missing keys decode as null
     * instead of 0.
     */
    public static class ContentDTO {
        @SerializedName("a")
        private String a;
        @SerializedName("c")
        private String c;
        @SerializedName("d")
        private String d;
        @SerializedName("request_time")
        private Long requestTime;
        @SerializedName("response_time")
        private Long responseTime;
        @SerializedName("receive_time")
        private Long receiveTime;

        public final String getA() {
            return a;
        }

        public final String getC() {
            return c;
        }

        public final String getD() {
            return d;
        }
    }
}

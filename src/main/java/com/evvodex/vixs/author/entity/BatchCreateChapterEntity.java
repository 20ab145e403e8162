/*
 * Gson result holding a message and three string lists from publish_fail, chapter_id and draft_id;
 * only msg and publishFail have getters.
 */
package com.evvodex.vixs.author.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BatchCreateChapterEntity {

    @SerializedName("msg")
    private String msg;
    /**
     * Null rather than empty when publish_fail is absent, so check for null before iterating.
     */
    @SerializedName("publish_fail")
    private List<String> publishFail;
    @SerializedName("chapter_id")
    private List<String> chapterId;
    @SerializedName("draft_id")
    private List<String> draftId;

    public final String getMsg() {
        return this.msg;
    }

    public final List<String> getPublishFail() {
        return this.publishFail;
    }
}

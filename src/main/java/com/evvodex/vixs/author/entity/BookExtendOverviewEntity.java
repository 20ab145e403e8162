/*
 * Holds per-book counts for collections, comments, follow-update and urge-update actions and
 * reads, all parsed by Gson and kept as strings, with getters only.
 */
package com.evvodex.vixs.author.entity;

import com.google.gson.annotations.SerializedName;

public class BookExtendOverviewEntity {

    /**
     * The counts arrive as strings, so totals or comparisons must parse them and handle null when
     * a key is missing.
     */
    @SerializedName("collect_count")
    private String collectCount;
    @SerializedName("comment_count")
    private String commentCount;
    @SerializedName("follow_update_count")
    private String followUpdateCount;
    @SerializedName("read_count")
    private String readCount;
    @SerializedName("urge_update_count")
    private String urgeUpdateCount;

    public final String getCollectCount() {
        return this.collectCount;
    }

    public final String getCommentCount() {
        return this.commentCount;
    }

    public final String getFollowUpdateCount() {
        return this.followUpdateCount;
    }

    public final String getReadCount() {
        return this.readCount;
    }

    public final String getUrgeUpdateCount() {
        return this.urgeUpdateCount;
    }
}

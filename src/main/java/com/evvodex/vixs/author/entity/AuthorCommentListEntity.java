/*
 * Holds one comment record that Gson reads from JSON, with each field bound to a snake_case key by
 * @SerializedName. Callers read it through final getters. After parsing, only the like count, the
 * liked flag and the new-reply count can change, through setLikeCount, setLiked and
 * clearNewReplyCount. The nested FromDTO carries an avatar, a nickname and a user id, and it is
 * used for both the from and the to party of the comment.
 */
package com.evvodex.vixs.author.entity;

import com.google.gson.annotations.SerializedName;

public class AuthorCommentListEntity {

    @SerializedName("content")
    private String content;
    /**
     * createTime is a primitive long, so a missing create_time key leaves 0 rather than null.
     */
    @SerializedName("create_time")
    private long createTime;
    @SerializedName("discuss_pid")
    private String discussPid;
    /**
     * from and to share the FromDTO type, so the same three getters read either party; either
     * object is null if its key is absent.
     */
    @SerializedName("from")
    private FromDTO from;
    @SerializedName("id")
    private String id;
    /**
     * These Integer wrappers stay null when their key is missing from the JSON, so unboxing them
     * without a check throws NullPointerException.
     */
    @SerializedName("is_comment")
    private Integer isComment;
    @SerializedName("like_count")
    private Integer likeCount;
    @SerializedName("liked")
    private Integer liked;
    @SerializedName("new_reply_count")
    private Integer newReplyCount;
    @SerializedName("reply_pid")
    private String replyPid;
    @SerializedName("reply_type")
    private Integer replyType;
    @SerializedName("star")
    private String star;
    @SerializedName("to")
    private FromDTO to;
    @SerializedName("to_uid")
    private String toUid;
    @SerializedName("user_id")
    private String userId;

    @SerializedName("book_id")
    private String bookId;
    @SerializedName("book_name")
    private String bookName;
    @SerializedName("book_pic")
    private String bookPic;

    public final String getBookId() {
        return this.bookId;
    }

    public final String getBookPic() {
        return this.bookPic;
    }

    public final String getContent() {
        return this.content;
    }

    public final long getCreateTime() {
        return this.createTime;
    }

    public final String getDiscussPid() {
        return this.discussPid;
    }

    public final FromDTO getFrom() {
        return this.from;
    }

    public final String getId() {
        return this.id;
    }

    public final Integer getIsComment() {
        return this.isComment;
    }

    public final Integer getLikeCount() {
        return this.likeCount;
    }

    public final Integer getLiked() {
        return this.liked;
    }

    public final Integer getNewReplyCount() {
        return this.newReplyCount;
    }

    public final String getReplyPid() {
        return this.replyPid;
    }

    public final Integer getReplyType() {
        return this.replyType;
    }

    public final String getStar() {
        return this.star;
    }

    public final FromDTO getTo() {
        return this.to;
    }

    /**
     * setLikeCount and setLiked are independent, so code that updates the like state locally must
     * set both itself to keep the count and the flag consistent.
     */
    public final void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    public final void setLiked(Integer liked) {
        this.liked = liked;
    }

    public static class FromDTO {

        @SerializedName("avatar")
        private String avatar;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("user_id")
        private String userId;

        public final String getAvatar() {
            return this.avatar;
        }

        public final String getNickname() {
            return this.nickname;
        }

        public final String getUserId() {
            return this.userId;
        }
    }

    /**
     * Writes 0 rather than null, so after this call getNewReplyCount can be unboxed safely and
     * compares equal to zero.
     */
    public final void clearNewReplyCount() {
        this.newReplyCount = 0;
    }
}

/*
 * Models a comment list response mapped through Gson @SerializedName keys: a count, a list of
 * DiscussEntity, and for each entry its author as FromDTO and its top replies typed with
 * ReplyListEntity.DiscussDTO. Every getter is final, and likeCount and liked are the only fields
 * with setters, so they are the only values callers can change after parsing. Unlike
 * CommentEntity, none of these classes implements Serializable.
 */
package com.evvodex.vixs.bookdetail.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommentListEntity {
    @SerializedName("discuss")
    private List<DiscussEntity> discuss;
    /**
     * Boxed, so a missing count reads back as null; unboxing it to int without a check throws
     * NullPointerException.
     */
    @SerializedName("count")
    private Integer count;

    public final Integer getCount() {
        return count;
    }

    public final List<DiscussEntity> getDiscuss() {
        return discuss;
    }



    public static class DiscussEntity {
        @SerializedName("id")
        private Integer id;
        @SerializedName("is_comment")
        private Integer isComment;
        @SerializedName("reply_pid")
        private Integer replyPid;
        @SerializedName("discuss_pid")
        private Integer discussPid;
        @SerializedName("user_id")
        private Integer userId;
        @SerializedName("star")
        private String star;
        @SerializedName("more_replies")
        private Integer moreReplies;
        /**
         * A primitive int, unlike the boxed Integer fields around it, so a missing reply_count
         * reads as 0 rather than null.
         */
        @SerializedName("reply_count")
        private int replyCount;
        @SerializedName("content")
        private String content;
        /**
         * A long, so an absent create_time reads as 0.
         */
        @SerializedName("create_time")
        private long createTime;
        @SerializedName("from")
        private FromDTO from;
        @SerializedName("top_reply")
        private List<ReplyListEntity.DiscussDTO> topReply;
        @SerializedName("like_count")
        private Integer likeCount;
        @SerializedName("liked")
        private Integer liked;

        public final String getContent() {
            return content;
        }

        public final long getCreateTime() {
            return createTime;
        }

        public final Integer getDiscussPid() {
            return discussPid;
        }

        public final FromDTO getFrom() {
            return from;
        }

        public final Integer getId() {
            return id;
        }

        public final Integer getIsComment() {
            return isComment;
        }

        public final Integer getLikeCount() {
            return likeCount;
        }

        public final Integer getLiked() {
            return liked;
        }

        public final Integer getMoreReplies() {
            return moreReplies;
        }

        public final int getReplyCount() {
            return replyCount;
        }

        public final Integer getReplyPid() {
            return replyPid;
        }

        public final String getStar() {
            return star;
        }

        public final List<ReplyListEntity.DiscussDTO> getTopReply() {
            return topReply;
        }

        public final Integer getUserId() {
            return userId;
        }

        /**
         * Only these two fields can change after parsing; nothing here keeps likeCount consistent
         * with liked when one is set without the other.
         */
        public final void setLikeCount(Integer likeCount) {
            this.likeCount = likeCount;
        }

        public final void setLiked(Integer liked) {
            this.liked = liked;
        }

        /**
         * Comment author data; its getters return null for any key missing from the data.
         */
        public static class FromDTO {
            @SerializedName("user_id")
            private Integer userId;
            @SerializedName("nickname")
            private String nickname;
            @SerializedName("avatar")
            private String avatar;

            public final String getAvatar() {
                return avatar;
            }

            public final String getNickname() {
                return nickname;
            }
        }
    }
}

/*
 * Gson maps a reply-list JSON response onto this class: a total count plus a list of discussion
 * entries. Each entry carries its text, creation time, parent ids, like state and reply type. It
 * also holds the sending user (from), the replied-to user (to) and the sender's user type. Values
 * come only from parsing, except the like count and liked flag, which have setters and can be
 * changed afterwards.
 */
package com.evvodex.vixs.bookdetail.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReplyListEntity {

    @SerializedName("count")
    private Integer count;
    @SerializedName("discuss")
    private List<DiscussDTO> discuss;

    public Integer getCount() {
        return count;
    }

    public List<DiscussDTO> getDiscuss() {
        return discuss;
    }

    public static class DiscussDTO {

        @SerializedName("content")
        private String content;
        @SerializedName("create_time")
        private long createTime;
        @SerializedName("discuss_pid")
        private Integer discussPid;
        @SerializedName("from")
        private FromDTO from;
        @SerializedName("id")
        private Integer id;
        @SerializedName("is_comment")
        private Integer isComment;
        @SerializedName("like_count")
        private Integer likeCount;
        @SerializedName("liked")
        private Integer liked;
        @SerializedName("reply_pid")
        private Integer replyPid;
        @SerializedName("reply_type")
        private Integer replyType;
        @SerializedName("to")
        private ToDTO to;
        @SerializedName("user_id")
        private Integer userId;
        /**
         * 2 marks the book's author, 1 a reader shown with the default avatar.
         */
        @SerializedName("user_type")
        private int userType;

        /**
         * With setLiked, this is one of the only two setters, so like state is the only part of a
         * parsed entry that can change after parsing.
         */
        public void setLikeCount(Integer likeCount) {
            this.likeCount = likeCount;
        }

        public void setLiked(Integer liked) {
            this.liked = liked;
        }

        public String getContent() {
            return content;
        }

        public long getCreateTime() {
            return createTime;
        }

        public Integer getDiscussPid() {
            return discussPid;
        }

        public FromDTO getFrom() {
            return from;
        }

        public Integer getId() {
            return id;
        }

        public Integer getIsComment() {
            return isComment;
        }

        public Integer getLikeCount() {
            return likeCount;
        }

        public Integer getLiked() {
            return liked;
        }

        public Integer getReplyPid() {
            return replyPid;
        }

        public Integer getReplyType() {
            return replyType;
        }

        public ToDTO getTo() {
            return to;
        }

        public int getUserType() {
            return userType;
        }

        public Integer getUserId() {
            return userId;
        }

        /**
         * Maps the sending user; only avatar and nickname have getters.
         */
        public static class FromDTO {

            @SerializedName("avatar")
            private String avatar;
            @SerializedName("nickname")
            private String nickname;
            @SerializedName("user_id")
            private Integer userId;

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

        }

        /**
         * Maps the user being replied to; only the nickname has a getter.
         */
        public static class ToDTO {

            @SerializedName("nickname")
            private String nickname;

            @SerializedName("avatar")
            private String avatar;

            @SerializedName("user_id")
            private Integer userId;

            public String getNickname() {
                return nickname;
            }
        }
    }
}

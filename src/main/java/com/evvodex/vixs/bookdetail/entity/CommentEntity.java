/*
 * Holds a comment total plus a list of DiscussEntity, each of which carries its own list of
 * AnswerEntity replies. All three levels implement Serializable, so the nested tree can pass
 * through Java serialization as long as the list implementations do too. Every field is private
 * behind a plain getter and setter that store and return references without copying.
 */
package com.evvodex.vixs.bookdetail.entity;

import java.io.Serializable;
import java.util.List;

public class CommentEntity implements Serializable {

    /**
     * Stored as given; nothing ties it to discuss.size(), so it may report more comments than the
     * list holds.
     */
    private int count;

    /**
     * Null, not empty, until set.
     */
    private List<DiscussEntity> discuss;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }



    public List<DiscussEntity> getDiscuss() {
        return discuss;
    }

    public void setDiscuss(List<DiscussEntity> discuss) {
        this.discuss = discuss;
    }



    public static class DiscussEntity implements Serializable {

        private int id;
        /**
         * The ids here are ints while AnswerEntity keeps its ids as Strings, so matching
         * discuss_id against id needs a conversion, e.g. String.valueOf(id).
         */
        private int user_id;
        /**
         * The rating is text; callers parse it before any numeric use.
         */
        private String star;
        private String nickname;
        private String content;
        private String avater;
        private String create_time;
        /**
         * Replies nest one level deep; the list is null when none were set, so iterate only after
         * a null check.
         */
        private List<AnswerEntity> answer;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }


        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getStar() {
            return star;
        }

        public void setStar(String star) {
            this.star = star;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getAvater() {
            return avater;
        }

        public void setAvater(String avater) {
            this.avater = avater;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public List<AnswerEntity> getAnswer() {
            return answer;
        }

        public void setAnswer(List<AnswerEntity> answer) {
            this.answer = answer;
        }



        public static class AnswerEntity implements Serializable {

            private String id;
            private String reply_name;
            private String further_comment;
            private String discuss_id;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }


            public String getReply_name() {
                return reply_name;
            }

            public void setReply_name(String reply_name) {
                this.reply_name = reply_name;
            }

            public String getFurther_comment() {
                return further_comment;
            }

            public void setFurther_comment(String further_comment) {
                this.further_comment = further_comment;
            }

            public String getDiscuss_id() {
                return discuss_id;
            }

            public void setDiscuss_id(String discuss_id) {
                this.discuss_id = discuss_id;
            }


        }

    }

}

/*
 * Bundles an author's profile and totals (NovelCount) with a list of that author's books
 * (NovelMessage). Both nested classes are static and Serializable, so each can be built without an
 * AuthorEntity. The whole object serializes when the list implementation passed to
 * setNovel_message does too. Every member is a plain getter/setter pair with no checks, so nulls
 * pass straight through. Unset strings read as null and unset numbers as zero, which callers
 * cannot tell apart from a real zero.
 */
package com.evvodex.vixs.contribute.entity;

import java.io.Serializable;
import java.util.List;

public class AuthorEntity implements Serializable {

    /**
     * One book's descriptive and status data. The three status ints carry no meaning in this code;
     * whatever fills them defines their codes.
     */
    public static class NovelMessage implements Serializable {
        private String book_desc;
        private String book_id;
        private String book_pic;
        private String category_id;
        private String category_name;

        private String other_name;
        private int preference;

        /**
         * section_num is text, not a number, so code that sorts or adds chapter counts must parse
         * it first and handle null or non-numeric values.
         */
        private String section_num;
        private int sign_status;
        private int status;
        private int update_status;
        private String update_time;
        /**
         * A long, so word totals above about 2.1 billion do not overflow as they would in an int.
         */
        private long word_num;

        public String getBook_desc() {
            return book_desc;
        }

        public void setBook_desc(String book_desc) {
            this.book_desc = book_desc;
        }

        public String getBook_id() {
            return book_id;
        }

        public void setBook_id(String book_id) {
            this.book_id = book_id;
        }

        public String getBook_pic() {
            return book_pic;
        }

        public void setBook_pic(String book_pic) {
            this.book_pic = book_pic;
        }

        public String getCategory_id() {
            return category_id;
        }

        public void setCategory_id(String category_id) {
            this.category_id = category_id;
        }

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public String getOther_name() {
            return other_name;
        }

        public void setOther_name(String other_name) {
            this.other_name = other_name;
        }

        public int getPreference() {
            return preference;
        }

        public void setPreference(int preference) {
            this.preference = preference;
        }


        public String getSection_num() {
            return section_num;
        }

        public void setSection_num(String section_num) {
            this.section_num = section_num;
        }

        public int getSign_status() {
            return sign_status;
        }

        public void setSign_status(int sign_status) {
            this.sign_status = sign_status;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getUpdate_status() {
            return update_status;
        }

        public void setUpdate_status(int update_status) {
            this.update_status = update_status;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public long getWord_num() {
            return word_num;
        }

        public void setWord_num(long word_num) {
            this.word_num = word_num;
        }
    }

    /**
     * Author-level profile and running totals, paired with the book list in the enclosing entity.
     */
    public static class NovelCount implements Serializable {
        private String author_desc;
        private String author_id;
        private String author_penname;

        /**
         * The balance is held as a string, so any arithmetic or comparison needs parsing; a
         * missing value stays null rather than zero.
         */
        private String author_remainder;

        private String avater;
        private String email;
        /**
         * message_count is also a string, unlike the long counters below, so a badge or threshold
         * check needs a numeric conversion.
         */
        private String message_count;

        /**
         * The rack, read and reply totals are longs and default to 0 when never set.
         */
        private long rack_num;
        private long read_num;
        private long reply_num;
        private String sex;

        public String getAuthor_desc() {
            return author_desc;
        }

        public void setAuthor_desc(String author_desc) {
            this.author_desc = author_desc;
        }

        public String getAuthor_id() {
            return author_id;
        }

        public void setAuthor_id(String author_id) {
            this.author_id = author_id;
        }

        public String getAuthor_penname() {
            return author_penname;
        }

        public void setAuthor_penname(String author_penname) {
            this.author_penname = author_penname;
        }

        public String getAuthor_remainder() {
            return author_remainder;
        }

        public void setAuthor_remainder(String author_remainder) {
            this.author_remainder = author_remainder;
        }

        public String getAvater() {
            return avater;
        }

        public void setAvater(String avater) {
            this.avater = avater;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getMessage_count() {
            return message_count;
        }

        public void setMessage_count(String message_count) {
            this.message_count = message_count;
        }

        public long getRack_num() {
            return rack_num;
        }

        public void setRack_num(long rack_num) {
            this.rack_num = rack_num;
        }

        public long getRead_num() {
            return read_num;
        }

        public void setRead_num(long read_num) {
            this.read_num = read_num;
        }

        public long getReply_num() {
            return reply_num;
        }

        public void setReply_num(long reply_num) {
            this.reply_num = reply_num;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }
    }

    /**
     * May be null if never set; getNovel_count returns the field as is, without creating a
     * default.
     */
    private NovelCount novel_count;

    /**
     * The getter returns this same list reference, so changes a caller makes to it are visible
     * through this entity.
     */
    private List<NovelMessage> novel_message;

    public NovelCount getNovel_count() {
        return novel_count;
    }

    public void setNovel_count(NovelCount novel_count) {
        this.novel_count = novel_count;
    }

    public List<NovelMessage> getNovel_message() {
        return novel_message;
    }

    public void setNovel_message(List<NovelMessage> novel_message) {
        this.novel_message = novel_message;
    }


}

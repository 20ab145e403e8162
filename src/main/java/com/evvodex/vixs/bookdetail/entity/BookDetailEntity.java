/*
 * Models a book's detail payload: a flat set of public fields with matching getters and setters,
 * one nested Author, a list of Labels and a SensorDataDTO of tracking strings. The outer class,
 * Labels and Author extend LitePal and implement Serializable, while the two SensorDataDTO classes
 * implement Serializable only. The name SensorDataDTO denotes two different nested types: the
 * outer sensorData field uses BookDetailEntity.SensorDataDTO, while inside Labels the name
 * resolves to Labels.SensorDataDTO. No accessor validates, copies or derives anything, so whatever
 * is assigned is exactly what is read back.
 */
package com.evvodex.vixs.bookdetail.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.litepal.LitePal;

/**
 * Only is_ad_unlock and length_type have initializers here; every other field starts at null, 0 or
 * 0L until a parser or setter assigns it.
 */
public class BookDetailEntity extends LitePal implements Serializable {

    public String book_name; //小说名称

    public String book_pic;  //小说封面
    public String book_desc; //小说简介
    /**
     * Private with its own getter and setter; it is stored apart from author.id, and nothing in
     * this class keeps the two ids equal.
     */
    private String author_id;//作者id

    public String writer_name;//作者笔名
    public String section_id; //最新发布章节

    /**
     * Held as a String while section_update_time is a long, so the two update times cannot be
     * compared without parsing this one first.
     */
    public String update_time; //章节更新时间
    public String recharge;
    public String i_recharge;
    public String w_recharge;
    public String all_recharge;
    public int is_free;//是否免费(1-是)
    public int in_rack;
    public int replynum;//评论次数
    public int search_num;//搜索次数
    public int hits;//近期阅读量
    public int read;    //总阅读量
    /**
     * Scores arrive as text here and in comment_avg_score, while replyscore is an int; a caller
     * must parse, e.g. turn "4.5" into 4.5f, and handle null when the key was absent.
     */
    public String score;//平均评分

    public int rack;

    public int reward_icon;

    public String book_id;
    public int likes;//喜欢数
    public int book_type;
    public int book_mark;      //是否收藏(0-不收藏，1-收藏)

    public int virtual_coin;

    public String comment_avg_score;//评论平均分

    /**
     * A String, not an int like the counters beside it, so numeric use needs parsing and a null
     * check.
     */
    public String sys_wait_free_num;

    public int unlock_num;
    /**
     * Elements are BookDetailEntity.Labels; the field is null, not an empty list, when no labels
     * were assigned.
     */
    private List<Labels> labels;    //标签
    /**
     * Kept separately from labels; nothing here derives one from the other, so their sizes and
     * order may differ.
     */
    public List<String> label_name; // 标签名称
    public int read_adult_pop;
    public int adult_chapter_begin;
    public int over_num;
    private int section_num;
    public int update_status;
    private long section_update_time;
    public int replyscore;
    public int urging_nums;
    public String category_id;
    public String category_name;
    public int word_num;
    /**
     * The explicit 0 equals the int default; this field has no getter or setter, so it is read and
     * written only by direct access.
     */
    public int is_ad_unlock = 0;
    public int update_frequency;//连载频率
    /**
     * Starts at 1 rather than 0, so an object built through its constructor and never given a
     * length_type reports 1; a parser that uses the constructor keeps that value when the key is
     * missing.
     */
    public int length_type = 1;//篇幅
    public int collect;//近期收藏量
    public int able_unlock_for_bean;


    public int promotion_discount;
    public long promotion_rest_time;
    /**
     * Public and also reachable through getAuthor(); null when no author was assigned, so callers
     * check it before reading author_penname.
     */
    public Author author;
    public int adult_content_level;
    public int content_grade;
    /**
     * Uses the outer BookDetailEntity.SensorDataDTO; the field has no initializer, so it is null
     * when absent even though a present DTO's strings default to empty.
     */
    @SerializedName("sensorData")
    private SensorDataDTO sensorData;


    /**
     * Getters return the stored field as is; for public fields they match direct access, and the
     * private fields author_id, labels, section_num, section_update_time and sensorData are
     * readable only through them.
     */
    public int getAble_unlock_for_bean() {
        return able_unlock_for_bean;
    }



    public int getAdult_chapter_begin() {
        return adult_chapter_begin;
    }



    public int getAdult_content_level() {
        return adult_content_level;
    }



    public String getAll_recharge() {
        return all_recharge;
    }



    public Author getAuthor() {
        return author;
    }



    public String getAuthor_id() {
        return author_id;
    }



    public String getBook_desc() {
        return book_desc;
    }



    public String getBook_id() {
        return book_id;
    }



    public int getBook_mark() {
        return book_mark;
    }



    public String getBook_name() {
        return book_name;
    }



    public String getBook_pic() {
        return book_pic;
    }



    public int getBook_type() {
        return book_type;
    }



    public String getCategory_id() {
        return category_id;
    }



    public String getCategory_name() {
        return category_name;
    }



    public int getCollect() {
        return collect;
    }



    public String getComment_avg_score() {
        return comment_avg_score;
    }



    public int getContent_grade() {
        return content_grade;
    }



    public int getHits() {
        return hits;
    }



    public String getI_recharge() {
        return i_recharge;
    }



    public int getIn_rack() {
        return in_rack;
    }



    public int getIs_free() {
        return is_free;
    }



    /**
     * Returns the held list itself, not a copy, so a caller that adds or removes entries changes
     * this entity.
     */
    public List<String> getLabel_name() {
        return label_name;
    }



    /**
     * Same sharing as getLabel_name(): edits to the returned list change this entity's labels.
     */
    public List<Labels> getLabels() {
        return labels;
    }



    public int getLength_type() {
        return length_type;
    }



    public int getLikes() {
        return likes;
    }



    public int getOver_num() {
        return over_num;
    }



    public int getPromotion_discount() {
        return promotion_discount;
    }



    public long getPromotion_rest_time() {
        return promotion_rest_time;
    }



    public int getRack() {
        return rack;
    }



    public int getRead() {
        return read;
    }



    public int getRead_adult_pop() {
        return read_adult_pop;
    }



    public String getRecharge() {
        return recharge;
    }



    public int getReplynum() {
        return replynum;
    }



    public int getReplyscore() {
        return replyscore;
    }



    public int getReward_icon() {
        return reward_icon;
    }



    public String getScore() {
        return score;
    }



    public int getSearch_num() {
        return search_num;
    }



    public String getSection_id() {
        return section_id;
    }



    public int getSection_num() {
        return section_num;
    }



    public long getSection_update_time() {
        return section_update_time;
    }



    /**
     * May return null; check before calling toString() or any getter on the result.
     */
    public SensorDataDTO getSensorData() {
        return sensorData;
    }



    public String getSys_wait_free_num() {
        return sys_wait_free_num;
    }



    public int getUnlock_num() {
        return unlock_num;
    }



    public int getUpdate_frequency() {
        return update_frequency;
    }



    public int getUpdate_status() {
        return update_status;
    }



    public String getUpdate_time() {
        return update_time;
    }



    public int getUrging_nums() {
        return urging_nums;
    }



    public int getVirtual_coin() {
        return virtual_coin;
    }



    public String getW_recharge() {
        return w_recharge;
    }



    public int getWord_num() {
        return word_num;
    }



    public String getWriter_name() {
        return writer_name;
    }



    /**
     * Setters assign without checks or copies; e.g. setBook_mark(5) is stored as 5 even though
     * only 0 and 1 are described for that field.
     */
    public void setAble_unlock_for_bean(int able_unlock_for_bean) {
        this.able_unlock_for_bean = able_unlock_for_bean;
    }



    public void setAdult_chapter_begin(int adult_chapter_begin) {
        this.adult_chapter_begin = adult_chapter_begin;
    }



    public void setAdult_content_level(int adult_content_level) {
        this.adult_content_level = adult_content_level;
    }



    public void setAll_recharge(String all_recharge) {
        this.all_recharge = all_recharge;
    }



    public void setAuthor(Author author) {
        this.author = author;
    }



    public void setAuthor_id(String author_id) {
        this.author_id = author_id;
    }



    public void setBook_desc(String book_desc) {
        this.book_desc = book_desc;
    }



    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }



    public void setBook_mark(int book_mark) {
        this.book_mark = book_mark;
    }



    public void setBook_name(String book_name) {
        this.book_name = book_name;
    }



    public void setBook_pic(String book_pic) {
        this.book_pic = book_pic;
    }



    public void setBook_type(int book_type) {
        this.book_type = book_type;
    }



    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }



    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }



    public void setCollect(int collect) {
        this.collect = collect;
    }



    public void setComment_avg_score(String comment_avg_score) {
        this.comment_avg_score = comment_avg_score;
    }



    public void setContent_grade(int content_grade) {
        this.content_grade = content_grade;
    }



    public void setHits(int hits) {
        this.hits = hits;
    }



    public void setI_recharge(String i_recharge) {
        this.i_recharge = i_recharge;
    }



    public void setIn_rack(int in_rack) {
        this.in_rack = in_rack;
    }



    public void setIs_free(int is_free) {
        this.is_free = is_free;
    }



    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show up
     * here.
     */
    public void setLabel_name(List<String> label_name) {
        this.label_name = label_name;
    }



    /**
     * Same reference handling as setLabel_name.
     */
    public void setLabels(List<Labels> labels) {
        this.labels = labels;
    }



    public void setLength_type(int length_type) {
        this.length_type = length_type;
    }



    public void setLikes(int likes) {
        this.likes = likes;
    }



    public void setOver_num(int over_num) {
        this.over_num = over_num;
    }



    public void setPromotion_discount(int promotion_discount) {
        this.promotion_discount = promotion_discount;
    }



    public void setPromotion_rest_time(long promotion_rest_time) {
        this.promotion_rest_time = promotion_rest_time;
    }



    public void setRack(int rack) {
        this.rack = rack;
    }



    public void setRead(int read) {
        this.read = read;
    }



    public void setRead_adult_pop(int read_adult_pop) {
        this.read_adult_pop = read_adult_pop;
    }



    public void setRecharge(String recharge) {
        this.recharge = recharge;
    }



    public void setReplynum(int replynum) {
        this.replynum = replynum;
    }



    public void setReplyscore(int replyscore) {
        this.replyscore = replyscore;
    }



    public void setReward_icon(int reward_icon) {
        this.reward_icon = reward_icon;
    }



    public void setScore(String score) {
        this.score = score;
    }



    public void setSearch_num(int search_num) {
        this.search_num = search_num;
    }



    public void setSection_id(String section_id) {
        this.section_id = section_id;
    }



    public void setSection_num(int section_num) {
        this.section_num = section_num;
    }



    public void setSection_update_time(long section_update_time) {
        this.section_update_time = section_update_time;
    }



    public void setSensorData(SensorDataDTO sensorData) {
        this.sensorData = sensorData;
    }



    public void setSys_wait_free_num(String sys_wait_free_num) {
        this.sys_wait_free_num = sys_wait_free_num;
    }



    public void setUnlock_num(int unlock_num) {
        this.unlock_num = unlock_num;
    }



    public void setUpdate_frequency(int update_frequency) {
        this.update_frequency = update_frequency;
    }



    public void setUpdate_status(int update_status) {
        this.update_status = update_status;
    }



    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }



    public void setUrging_nums(int urging_nums) {
        this.urging_nums = urging_nums;
    }



    public void setVirtual_coin(int virtual_coin) {
        this.virtual_coin = virtual_coin;
    }



    public void setW_recharge(String w_recharge) {
        this.w_recharge = w_recharge;
    }



    public void setWord_num(int word_num) {
        this.word_num = word_num;
    }



    public void setWriter_name(String writer_name) {
        this.writer_name = writer_name;
    }




    /**
     * A tag entry with an int id and translated_name; the SensorDataDTO declared inside it shadows
     * the outer one, so every SensorDataDTO mention within Labels means Labels.SensorDataDTO.
     */
    public static class Labels extends LitePal implements Serializable {
        private int id;
        private String translated_name;
        @SerializedName("sensorData")
        private SensorDataDTO sensorData;



        public int getId() {
            return id;
        }



        public SensorDataDTO getSensorData() {
            return sensorData;
        }



        public String getTranslated_name() {
            return translated_name;
        }



        public void setId(int id) {
            this.id = id;
        }



        public void setSensorData(SensorDataDTO sensorData) {
            this.sensorData = sensorData;
        }



        public void setTranslated_name(String translated_name) {
            this.translated_name = translated_name;
        }



        /**
         * Three tracking values for a label: moduleSort is a boxed Integer, so it can be null,
         * while the other two are Strings with no defaults.
         */
        public static class SensorDataDTO implements Serializable {
            @SerializedName("module_sort")
            private Integer moduleSort;
            @SerializedName("spe_request_id")
            private String speRequestId;
            @SerializedName("tag_id")
            private String tagId;



            /**
             * Returns null when module_sort was absent; assigning the result to an int unboxes it
             * and throws NullPointerException in that case.
             */
            public Integer getModuleSort() {
                return moduleSort;
            }



            public String getSpeRequestId() {
                return speRequestId;
            }



            public String getTagId() {
                return tagId;
            }



            public void setModuleSort(Integer moduleSort) {
                this.moduleSort = moduleSort;
            }



            public void setSpeRequestId(String speRequestId) {
                this.speRequestId = speRequestId;
            }



            public void setTagId(String tagId) {
                this.tagId = tagId;
            }
        }
    }


    public static class Author extends LitePal implements Serializable {
        public String author_penname;
        public String avater;
        public String id;
        public int published_book_count;



        public String getAuthor_penname() {
            return author_penname;
        }



        public String getAvater() {
            return avater;
        }



        public String getId() {
            return id;
        }



        public int getPublished_book_count() {
            return published_book_count;
        }



        public void setAuthor_penname(String author_penname) {
            this.author_penname = author_penname;
        }



        public void setAvater(String avater) {
            this.avater = avater;
        }



        public void setId(String id) {
            this.id = id;
        }



        public void setPublished_book_count(int published_book_count) {
            this.published_book_count = published_book_count;
        }
    }

    /**
     * Six tracking strings, each initialized to an empty string so that an object created through
     * its constructor never starts with null until a setter or parser assigns one.
     */
    public static class SensorDataDTO implements Serializable {
        @SerializedName("item_type")
        private String itemType="";
        @SerializedName("item_id")
        private String itemId="";
        @SerializedName("genre_id")
        private String genreId="";
        @SerializedName("book_status")
        private String bookStatus="";
        @SerializedName("pay_type")
        private String payType="";
        @SerializedName("title")
        private String title="";



        public String getBookStatus() {
            return bookStatus;
        }



        public String getGenreId() {
            return genreId;
        }



        public String getItemId() {
            return itemId;
        }



        public String getItemType() {
            return itemType;
        }



        public String getPayType() {
            return payType;
        }



        public String getTitle() {
            return title;
        }



        public void setBookStatus(String bookStatus) {
            this.bookStatus = bookStatus;
        }



        public void setGenreId(String genreId) {
            this.genreId = genreId;
        }



        public void setItemId(String itemId) {
            this.itemId = itemId;
        }



        public void setItemType(String itemType) {
            this.itemType = itemType;
        }



        public void setPayType(String payType) {
            this.payType = payType;
        }



        public void setTitle(String title) {
            this.title = title;
        }



        /**
         * Prints each field in quotes; a fresh instance yields SensorDataDTO{itemType='',
         * itemId='', genreId='', bookStatus='', payType='', title=''}, and a field set to null
         * prints as 'null'.
         */
        @Override
        public String toString() {
            return "SensorDataDTO{" +
                    "itemType='" + itemType + '\'' +
                    ", itemId='" + itemId + '\'' +
                    ", genreId='" + genreId + '\'' +
                    ", bookStatus='" + bookStatus + '\'' +
                    ", payType='" + payType + '\'' +
                    ", title='" + title + '\'' +
                    '}';
        }
    }
}

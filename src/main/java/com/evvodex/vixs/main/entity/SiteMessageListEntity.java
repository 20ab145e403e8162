/*
 * Models one site message that Gson builds from JSON, binding each field to the key named in its
 * @SerializedName, with an optional nested BookInfoDTO. It joins the adapter library's multi-item
 * model by returning appType as the view type, so the server's app_type value picks which row
 * layout a message gets. The class has no setters, so fields are filled only by Gson's reflection
 * and are then read through the getters.
 */
package com.evvodex.vixs.main.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

public class SiteMessageListEntity implements MultiItemEntity {

    /**
     * Every boxed Integer field below stays null when its key is missing from the JSON, so callers
     * must check it before unboxing.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("type")
    private Integer type;
    @SerializedName("title")
    private String title;//标题
    @SerializedName("content")
    private String content;//内容
    @SerializedName("jump_type")
    private Integer jumpType;
    @SerializedName("jump_linker")
    private String jumpLinker;
    @SerializedName("create_time")
    private String createTime;//创建时间
    @SerializedName("app_type")
    private Integer appType;
    @SerializedName("message_task_id")
    private String messageTaskId;//信息组ID
    @SerializedName("status")
    private Integer status;//状态
    @SerializedName("banner_img")
    private String bannerImg;
    @SerializedName("activity_end_time")
    private Integer activityEndTime;
    @SerializedName("book_sort")
    private Integer bookSort;
    @SerializedName("book_id")
    private Integer bookId;
    /**
     * Null when the JSON has no book_info object, so check it before calling any BookInfoDTO
     * getter.
     */
    @SerializedName("book_info")
    private BookInfoDTO bookInfo;
    @SerializedName("has_action")
    private Integer hasAction;
    @SerializedName("detail")
    private String detail;


    /**
     * Unboxes appType into the int view type. If app_type was absent, appType is null and this
     * throws NullPointerException as soon as the adapter asks for the type.
     */
    @Override
    public final int getItemType() {
        return appType;
    }


    public final Integer getActivityEndTime() {
        return activityEndTime;
    }

    public final String getBannerImg() {
        return bannerImg;
    }

    public final BookInfoDTO getBookInfo() {
        return bookInfo;
    }


    public final String getContent() {
        return content;
    }

    public final String getCreateTime() {
        return createTime;
    }

    public final String getJumpLinker() {
        return jumpLinker;
    }

    public final Integer getJumpType() {
        return jumpType;
    }

    public final String getMessageTaskId() {
        return messageTaskId;
    }

    public final Integer getStatus() {
        return status;
    }

    public final String getTitle() {
        return title;
    }

    public final Integer getHasAction() {
        return hasAction;
    }

    public final String getDetail() {
        return detail;
    }

    /**
     * Book summary nested under book_info. Its score is a primitive float, so a missing score
     * reads as 0.0, while the Integer fields read as null.
     */
    public static class BookInfoDTO {

        @SerializedName("book_id")
        private Integer bookId;
        @SerializedName("book_name")
        private String bookName;
        @SerializedName("book_pic")
        private String bookPic;
        @SerializedName("book_type")
        private Integer bookType;
        @SerializedName("click_num")
        private Integer clickNum;
        @SerializedName("score")
        private float score;
        @SerializedName("writer_name")
        private String writerName;
        @SerializedName("is_ad_unlock")
        private Integer isAdUnlock;

        public final Integer getBookId() {
            return bookId;
        }

        public final String getBookName() {
            return bookName;
        }

        public final String getBookPic() {
            return bookPic;
        }

        public final Integer getClickNum() {
            return clickNum;
        }

        public final float getScore() {
            return score;
        }

        public final String getWriterName() {
            return writerName;
        }

    }
}

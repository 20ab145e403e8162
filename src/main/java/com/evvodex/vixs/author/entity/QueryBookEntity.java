/*
 * Holds one book's details as Gson parses them from a response whose keys match the SerializedName
 * values, so renaming a Java field keeps the mapping but changing an annotation breaks it. Gson
 * writes the private fields directly, and the final getters are the only way to read them. There
 * are no setters, so an instance stays as parsed. Keys missing from the JSON leave the boxed
 * fields null and the primitive updateTime at 0.
 */
package com.evvodex.vixs.author.entity;

import com.evvodex.vixs.contribute.entity.NovelLabelEntity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QueryBookEntity {

    @SerializedName("active_id")
    private String activeId;
    @SerializedName("active_name")
    private String activeName;
    @SerializedName("author_info")
    private AuthorInfoDTO authorInfo;
    @SerializedName("book_desc")
    private String bookDesc;
    @SerializedName("book_id")
    private String bookId;
    @SerializedName("book_name")
    private String bookName;
    @SerializedName("book_pic")
    private String bookPic;
    @SerializedName("category_id")
    private String categoryId;
    @SerializedName("category_name")
    private String categoryName;
    @SerializedName("content_grade_id")
    private String contentGradeId;
    @SerializedName("content_grade_name")
    private String contentGradeName;
    /**
     * Integer rather than int, so a missing preference stays null, and unboxing it into an int
     * throws NullPointerException; the other Integer fields behave the same.
     */
    @SerializedName("preference")
    private Integer preference;
    @SerializedName("section_num")
    private Integer sectionNum;
    @SerializedName("section_draft_num")
    private Integer sectionDraftNum;
    @SerializedName("sign_status")
    private Integer signStatus;
    @SerializedName("status")
    private Integer status;
    @SerializedName("update_status")
    private Integer updateStatus;
    /**
     * A primitive long, so a missing or null update_time leaves 0, and callers cannot tell that
     * apart from a real 0.
     */
    @SerializedName("update_time")
    private long updateTime;
    @SerializedName("words_number")
    private Integer wordsNumber;
    /**
     * The element type is undeclared, so Gson fills this with its generic objects: maps, lists,
     * strings or doubles.
     */
    @SerializedName("category")
    private List<?> category;
    /**
     * Uses the same element type as LabelEvent.labels, and Gson builds an ArrayList for a List
     * field, so a parsed list can be handed to that event's constructor.
     */
    @SerializedName("labels")
    private List<NovelLabelEntity.LabelInfo> labels;

    /**
     * Nested object read from the author_info key; Gson alone fills its fields, and it has no
     * getters.
     */
    public static class AuthorInfoDTO {

        @SerializedName("author_id")
        private Integer authorId;
        @SerializedName("pen_name")
        private String penName;
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("intro")
        private String intro;
    }

    public final String getActiveId() {
        return activeId;
    }

    public final String getActiveName() {
        return activeName;
    }

    public final String getBookDesc() {
        return bookDesc;
    }

    public final String getBookId() {
        return bookId;
    }

    public final String getBookName() {
        return bookName;
    }

    public final String getBookPic() {
        return bookPic;
    }

    public final String getCategoryId() {
        return categoryId;
    }

    public final String getCategoryName() {
        return categoryName;
    }

    public final String getContentGradeId() {
        return contentGradeId;
    }

    public final String getContentGradeName() {
        return contentGradeName;
    }

    public final Integer getPreference() {
        return preference;
    }

    public final Integer getSectionDraftNum() {
        return sectionDraftNum;
    }

    public final long getUpdateTime() {
        return updateTime;
    }

    public final Integer getStatus() {
        return status;
    }

    public final Integer getSignStatus() {
        return signStatus;
    }

    public final Integer getUpdateStatus() {
        return updateStatus;
    }

    public final Integer getWordsNumber() {
        return wordsNumber;
    }

    public final List<NovelLabelEntity.LabelInfo> getLabels() {
        return labels;
    }
}

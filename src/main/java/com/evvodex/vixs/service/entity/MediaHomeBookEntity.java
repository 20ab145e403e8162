/*
 * Gson model for a home-shelf block of books: a header with id, title, subtitle and type, plus a
 * list of ListDTO items. Each item describes one book with its author, cover, type, progress, page
 * count and last engagement time. Gson fills the private fields by reflection, using the
 * SerializedName keys.
 */
package com.evvodex.vixs.service.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MediaHomeBookEntity {

    @SerializedName(value = "id")
    private Integer id;
    @SerializedName(value = "subtitle")
    private String subtitle;
    @SerializedName(value = "title")
    private String title;
    @SerializedName(value = "type")
    private String type;
    @SerializedName(value = "list")
    private List<ListDTO> list;

    public static class ListDTO {
        @SerializedName(value = "author")
        private String author;
        /**
         * The JSON key is the capitalized "Price", unlike the other keys, so a payload sending
         * "price" leaves this field null.
         */
        @SerializedName(value = "Price")
        private String price;
        @SerializedName(value = "bookCoverUri")
        private String bookCoverUri;
        @SerializedName(value = "bookType")
        private String bookType;
        @SerializedName(value = "bookId")
        private Integer bookId;
        @SerializedName(value = "title")
        private String title;
        @SerializedName(value = "lastEngagementTimeMillis")
        private Long lastEngagementTimeMillis;
        @SerializedName(value = "mediaActionUri")
        private String mediaActionUri;
        @SerializedName(value = "pageCount")
        private Integer pageCount;
        @SerializedName(value = "progress")
        private Integer progress;
    }
}

/*
 * Models one page of search results: a total count, a log id and a list of books, each with
 * optional recommendation and analytics sub-objects. Snake_case fields map to JSON keys by name,
 * while the nested and camelCase fields rely on Gson's @SerializedName. SearchResultFragment reads
 * every part: count to stop paging, log_id for click analytics, and list rows for display, reader
 * jumps and detail launches.
 */
package com.evvodex.vixs.search.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchBookBean {

    /**
     * Total matching books; the fragment appends a page only while it holds fewer rows than this.
     */
    private int count;
    /**
     * Saved by the fragment from each non-empty page and sent with result-click analytics.
     */
    private String log_id;
    private List<ListBean> list;

    public final int getCount() {
        return this.count;
    }

    public final List<ListBean> getList() {
        return this.list;
    }

    public final String getLogId() {
        return this.log_id;
    }

    public static class ListBean {
        private String book_desc;
        /**
         * Kept as a String here, unlike the int book_id in PelnoTixBean; the fragment passes it
         * straight to the reader and detail screens.
         */
        private String book_id;
        private String book_label;
        private String book_name;
        private String book_pic;
        private int book_type;
        private int hits;
        private int id;
        /**
         * The fragment opens the reader straight away when the first book of the first page has
         * is_read 1.
         */
        private int is_read;
        /**
         * Null when the JSON has no recommend_property object; the fragment checks for null before
         * using it on click.
         */
        @SerializedName("recommend_property")
        private RecommendPropertyDTO recommendProperty;
        /**
         * Handed to SensorsPool.searchBookClick when the row is tapped.
         */
        @SerializedName("sensorData")
        private SensorDataDTO sensorData;
        private String writer_name;

        public static class RecommendPropertyDTO {
            /**
             * Boxed, so it is null rather than 0 when the key is absent.
             */
            @SerializedName("blogger_id")
            private Integer bloggerId;
            @SerializedName("blogger_name")
            private String bloggerName;
            @SerializedName("book_id")
            private Integer bookId;
            @SerializedName("promotion_code")
            private String promotionCode;
            /**
             * The fragment posts a kolKeyword event only when this equals the keyword exactly.
             */
            @SerializedName("recommend_alias")
            private String recommendAlias;
            @SerializedName("title")
            private String title;

            public final Integer getBloggerId() {
                return this.bloggerId;
            }

            public final Integer getBookId() {
                return this.bookId;
            }

            public final String getPromotionCode() {
                return this.promotionCode;
            }

            public final String getRecommendAlias() {
                return this.recommendAlias;
            }

            public final String getTitle() {
                return this.title;
            }
        }

        public static class SensorDataDTO {
            @SerializedName("genre_id")
            private String genreId;
            @SerializedName("item_id")
            private String itemId;
            @SerializedName("item_type")
            private String itemType;
            @SerializedName("title")
            private String title;

            public final String getGenreId() {
                return this.genreId;
            }

            public final String getItemId() {
                return this.itemId;
            }

            public final String getItemType() {
                return this.itemType;
            }

            public final String getTitle() {
                return this.title;
            }
        }

        public final String getBookDesc() {
            return this.book_desc;
        }

        public final String getBookId() {
            return this.book_id;
        }

        public final String getBookLabel() {
            return this.book_label;
        }

        public final String getBookName() {
            return this.book_name;
        }

        public final String getBookPic() {
            return this.book_pic;
        }

        public final int getBookType() {
            return this.book_type;
        }

        public final int getHits() {
            return this.hits;
        }

        public final int getId() {
            return this.id;
        }

        public final int getIsRead() {
            return this.is_read;
        }

        public final RecommendPropertyDTO getRecommendProperty() {
            return this.recommendProperty;
        }

        public final SensorDataDTO getSensorData() {
            return this.sensorData;
        }

        public final String getWriterName() {
            return this.writer_name;
        }
    }
}

/*
 * Binds two nested JSON objects, normal_comment and star_comment, each with a show condition and a
 * show position. The star variant's position carries read_page and task_page integers, which are
 * read through getters.
 */
package com.evvodex.vixs.main.entity;

import com.google.gson.annotations.SerializedName;

public class AppScoreStrategyEntity {
    @SerializedName("normal_comment")
    private NormalCommentDTO normalComment;

    @SerializedName("star_comment")
    private StarCommentDTO starComment;

    public final NormalCommentDTO getNormalComment() {
        return normalComment;
    }

    public final StarCommentDTO getStarComment() {
        return starComment;
    }

    public static class StarCommentDTO {
        @SerializedName("show_cond")
        private Integer showCond;

        @SerializedName("show_pos")
        private ShowPosDTO showPos;

        public final Integer getShowCond() {
            return showCond;
        }

        public final ShowPosDTO getShowPos() {
            return showPos;
        }

        /**
         * Two nested classes share the simple name ShowPosDTO, so code outside must qualify it as
         * StarCommentDTO.ShowPosDTO or NormalCommentDTO.ShowPosDTO.
         */
        public static class ShowPosDTO {
            @SerializedName("read_page")
            private Integer readPage;

            @SerializedName("task_page")
            private Integer taskPage;

            public final Integer getReadPage() {
                return readPage;
            }

            public final Integer getTaskPage() {
                return taskPage;
            }
        }
    }

    public static class NormalCommentDTO {
        @SerializedName("show_pos")
        private ShowPosDTO showPos;

        @SerializedName("show_cond")
        private Integer showCond;

        public final Integer getShowCond() {
            return showCond;
        }

        /**
         * Declares no fields, so Gson creates an empty instance when show_pos is present and
         * discards every key inside it.
         */
        public static class ShowPosDTO {
        }
    }
}

/*
 * Gson model for one bill period: its date and title, income and expense totals as Strings, and a
 * list of individual entries. The list is null if the response has no list key.
 */
package com.evvodex.vixs.author.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AuthorBillsListEntity {
    @SerializedName("date")
    private String date;
    @SerializedName("expend")
    private String expend;
    @SerializedName("income")
    private String income;
    @SerializedName("list")
    private List<ListDTO> list;
    @SerializedName("title")
    private String title;

    public final String getDate() {
        return date;
    }

    public final String getExpend() {
        return expend;
    }

    public final String getIncome() {
        return income;
    }

    public final List<ListDTO> getList() {
        return list;
    }

    public final String getTitle() {
        return title;
    }

    /**
     * One bill entry. Its amount and text are Strings, and classify, draw_status, type and
     * update_time are boxed Integers. Every Integer is null when its key is missing, so callers
     * must check before unboxing.
     */
    public static class ListDTO {
        @SerializedName("amount")
        private String amount;
        @SerializedName("classify")
        private Integer classify;
        @SerializedName("content")
        private String content;
        @SerializedName("draw_status")
        private Integer drawStatus;
        @SerializedName("title")
        private String title;
        @SerializedName("type")
        private Integer type;
        /**
         * An Integer here, unlike the long update times in the book and chapter models. A value
         * above 2,147,483,647 cannot be held.
         */
        @SerializedName("update_time")
        private Integer updateTime;

        public final String getAmount() {
            return amount;
        }

        public final Integer getClassify() {
            return classify;
        }

        public final String getContent() {
            return content;
        }

        public final Integer getDrawStatus() {
            return drawStatus;
        }

        public final String getTitle() {
            return title;
        }

        public final Integer getUpdateTime() {
            return updateTime;
        }
    }
}

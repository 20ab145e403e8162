/*
 * Holds per-book statistics as two lists. One list has Detail rows, each pairing a nums string
 * with a tdate string. The other has BookDetail rows with three int counts and an
 * estimated_revenue string. The outer lists have getters and setters, but no shown code assigns
 * the nested fields, so they stay null or zero unless set by reflection.
 */
package com.evvodex.vixs.contribute.entity;

import java.io.Serializable;
import java.util.List;

public class AuthorBookDetailEntity implements Serializable {
    public class Detail {
        private String nums;
        private String tdate;

        public String getNums() {
            return nums;
        }

        public String getTdate() {
            return tdate;
        }
    }

    /**
     * Non-static inner class, so creating one in Java needs an enclosing instance. Its getters are
     * camelCase while the fields are snake_case, so anything that maps by field name sees
     * change_rack_num and so on.
     */
    public class BookDetail{
        private int change_rack_num;
        private int change_read_num;
        private int comment_num;
        private String estimated_revenue;

        public int getChangeRackNum() {
            return change_rack_num;
        }

        public int getChangeReadNum() {
            return change_read_num;
        }

        public int getCommentNum() {
            return comment_num;
        }

        public String getEstimatedRevenue() {
            return estimated_revenue;
        }
    }

    private List<Detail> detail;
    private List<BookDetail> allData;

    public List<BookDetail> getAllData() {
        return allData;
    }

    public List<Detail> getDetail() {
        return detail;
    }

    public void setAllData(List<BookDetail> allData) {
        this.allData = allData;
    }

    public void setDetail(List<Detail> detail) {
        this.detail = detail;
    }
}

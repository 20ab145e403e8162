/*
 * Holds one page of spending history: count, type, consumption rows in list and monthly summaries
 * in month. Rows give view type 1 and summaries view type 0, and both expose their month through
 * getMonthKey, so a caller can interleave each summary with the rows of the same month.
 */
package com.evvodex.vixs.main.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class RecordUsedEntity implements Serializable {
    private String count;
    private List<ListEntity> list;
    private List<MonthEntity> month;
    private String type;

    public String getCount() {
        return count;
    }

    public List<ListEntity> getList() {
        return list;
    }

    public List<MonthEntity> getMonth() {
        return month;
    }

    public String getType() {
        return type;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public void setMonth(List<MonthEntity> month) {
        this.month = month;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Each row records a coin and coupon spend on a book section; only book name, time, coin,
     * coupon, section name and month have getters, so expend_type, book_id, isauto, section_id and
     * book_type are held but not readable through this class.
     */
    public static class ListEntity implements MultiItemEntity {
        /**
         * 书名
         */
        private String book_name;           //小说名
        /**
         * 创建时间
         */
        private String create_time;         //支付时间
        /**
         * 消费金币
         */
        private String expend_coin;         //金额
        /**
         * 消费代币
         */
        private String expend_coupon;       //消耗代币
        private String month;
        /**
         * 消费类型
         */
        private String expend_type;
        private String book_id;
        /**
         * 是否自动购买
         */
        private String isauto;
        /**
         * 章节id
         */
        private String section_id;
        /**
         * 章节名
         */
        private String section_name;
        /**
         * 书籍类型
         */
        private String book_type;

        public final String getBookName() {
            return book_name;
        }

        public final String getCreateTime() {
            return create_time;
        }

        /**
         * Amounts stay as Strings, so totals need parsing, and a missing key yields null.
         */
        public final String getExpendCoin() {
            return expend_coin;
        }

        public final String getExpendCoupon() {
            return expend_coupon;
        }

        public final String getSectionName() {
            return section_name;
        }

        /**
         * Same name as the summary's getter, so grouping code can read the month of both shapes
         * the same way.
         */
        public final String getMonthKey() {
            return month;
        }

        @Override
        public final int getItemType() {
            // Fixed at 1 for every row, regardless of expend_type.
            return 1;
        }
    }

    /**
     * Month summary header with view type 0; only its month can be read.
     */
    public static class MonthEntity implements MultiItemEntity {
        private String coin;    //消耗币
        private String coupon;  //消耗代币
        private String money_usd;   //充值
        private String sdate;
        private String tdate;
        private String month;

        @Override
        public final int getItemType() {
            return 0;
        }

        public final String getMonthKey() {
            return month;
        }
    }
}

/*
 * Holds one page of task-reward history in the same shape as the other record entities: count,
 * type, rows in list and monthly summaries in month. Rows give view type 1 and summaries view type
 * 0 for a multi-type adapter. Unlike the sibling record classes, this month summary is
 * Serializable and has full getters and setters, so callers can read and rebuild its totals.
 */
package com.evvodex.vixs.main.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class RecordTaskEntity implements Serializable {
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
     * Rows expose expires and status besides money, title and time; money_type has no getter and
     * there are no setters.
     */
    public static class ListEntity implements MultiItemEntity {
        private String expires;
        /**
         * 账变金额
         */
        private String money;
        private String money_type;
        /**
         * 状态
         */
        private int status;
        /**
         * 账变名称
         */
        private String title;
        /**
         * 时间
         */
        private String create_time;
        private String month;

        public final String getCreateTime() {
            return create_time;
        }

        /**
         * Returns month under this name rather than getMonth, so grouping code must call this one
         * for rows and getMonth for summaries.
         */
        public final String getMonth4() {
            return month;
        }

        public final String getExpires() {
            return expires;
        }

        public final String getMoney() {
            return money;
        }

        /**
         * An absent status parses as 0, the int default, so 0 cannot be told apart from a missing
         * key.
         */
        public final int getStatus() {
            return status;
        }

        public final String getTitle() {
            return title;
        }

        @Override
        public final int getItemType() {
            // Fixed at 1 for every row, whatever its status.
            return 1;
        }
    }

    /**
     * The three amount fields use the same keys as the other record summaries, so the same JSON
     * shape fills them; the labels beside them describe this record's meaning.
     */
    public static class MonthEntity implements MultiItemEntity, Serializable {
        private String coin;    //消耗
        private String coupon;  //获得
        private String money_usd;   //失效
        private String sdate;
        private String tdate;
        private String month;

        @Override
        public int getItemType() {
            return 0;
        }

        public String getCoin() {
            return coin;
        }

        public String getCoupon() {
            return coupon;
        }

        public String getMoney_usd() {
            return money_usd;
        }

        public String getMonth() {
            return month;
        }

        public String getSdate() {
            return sdate;
        }

        public String getTdate() {
            return tdate;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        public void setCoupon(String coupon) {
            this.coupon = coupon;
        }

        public void setMoney_usd(String money_usd) {
            this.money_usd = money_usd;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public void setSdate(String sdate) {
            this.sdate = sdate;
        }

        public void setTdate(String tdate) {
            this.tdate = tdate;
        }
    }
}

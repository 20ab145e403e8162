/*
 * Holds one page of recharge history: count and type as Strings, transaction rows in list and
 * monthly summaries in month. Rows report view type 1 and month summaries view type 0, so the two
 * lists can be merged into one BaseRecyclerViewAdapterHelper list where summaries act as headers,
 * matched to rows through their month strings.
 */
package com.evvodex.vixs.main.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class RecordRechargeEntity implements Serializable {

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
     * Read-only after parsing: there are no setters, and money_type and type have no getters, so
     * only money, title, create_time and month reach callers.
     */
    public static class ListEntity implements MultiItemEntity {
        /**
         * 账变金额
         */
        private String money;
        private String money_type;
        /**
         * 账变金额类型
         */
        private int type;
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

        public final String getMoney() {
            return money;
        }

        public final String getTitle() {
            return title;
        }

        public final String getMonth() {
            return month;
        }

        @Override
        public final int getItemType() {
            // Fixed at 1 for every row, whatever its type field holds, so all rows share one
            // layout.
            return 1;
        }
    }

    /**
     * Month summary header with view type 0. Only its month can be read through this class.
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

        public final String getMonth() {
            return month;
        }
    }
}

/*
 * Pairs an author's remaining balance with a list of past cash-out records. Both levels are
 * Serializable and use plain getters and setters. The list is stored and returned by reference, so
 * edits through getCash_record change this entity. A never-set list reads as null, not empty.
 */
package com.evvodex.vixs.contribute.entity;

import java.io.Serializable;
import java.util.List;

public class CashOutListEntity implements Serializable {
    /**
     * Kept as a string, so the balance must be parsed before it is compared with a record's
     * cash_price.
     */
    private String author_remainder;
    private List<CashRecord> cash_record;

    public String getAuthor_remainder() {
        return author_remainder;
    }

    public List<CashRecord> getCash_record() {
        return cash_record;
    }

    public void setAuthor_remainder(String author_remainder) {
        this.author_remainder = author_remainder;
    }

    public void setCash_record(List<CashRecord> cash_record) {
        this.cash_record = cash_record;
    }

    /**
     * Static nested class, so records can be created on their own, for example when building a
     * list to pass to setCash_record.
     */
    public static class CashRecord implements Serializable {
        private String cash_price;
        /**
         * An int status code stored next to a readable cash_status_desc. No mapping between the
         * two exists here, so the description text comes from outside.
         */
        private int cash_status;
        private String cash_status_desc;
        private String cash_time;
        /**
         * Holds text explaining a failed cash-out; it stays null unless set, including for records
         * that did not fail.
         */
        private String fail_reason;

        public String getCash_price() {
            return cash_price;
        }

        public int getCash_status() {
            return cash_status;
        }

        public String getCash_status_desc() {
            return cash_status_desc;
        }

        public String getCash_time() {
            return cash_time;
        }

        public String getFail_reason() {
            return fail_reason;
        }

        public void setCash_price(String cash_price) {
            this.cash_price = cash_price;
        }

        public void setCash_status(int cash_status) {
            this.cash_status = cash_status;
        }

        public void setCash_status_desc(String cash_status_desc) {
            this.cash_status_desc = cash_status_desc;
        }

        public void setCash_time(String cash_time) {
            this.cash_time = cash_time;
        }

        public void setFail_reason(String fail_reason) {
            this.fail_reason = fail_reason;
        }
    }
}

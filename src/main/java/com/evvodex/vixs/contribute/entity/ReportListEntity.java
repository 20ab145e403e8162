/*
 * Holds a monthly summary string and a list of MonthlyRecord rows. Each row has an income, a
 * subscription count and a date, all kept as strings. Everything uses plain getters and setters,
 * and the list is stored and returned by reference.
 */
package com.evvodex.vixs.contribute.entity;

import java.io.Serializable;
import java.util.List;

public class ReportListEntity implements Serializable {

    /**
     * Static and Serializable. Because income and subscription_num are strings, totals across rows
     * require parsing each value and handling null.
     */
    public static class MonthlyRecord implements Serializable {
        private String income;
        private String subscription_num;
        private String tdate;

        public String getIncome() {
            return income;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public String getSubscription_num() {
            return subscription_num;
        }

        public void setSubscription_num(String subscription_num) {
            this.subscription_num = subscription_num;
        }

        public String getTdate() {
            return tdate;
        }

        public void setTdate(String tdate) {
            this.tdate = tdate;
        }
    }

    private String monthly;

    private List<MonthlyRecord> monthly_record;

    public String getMonthly() {
        return monthly;
    }

    public List<MonthlyRecord> getMonthly_record() {
        return monthly_record;
    }

    public void setMonthly(String monthly) {
        this.monthly = monthly;
    }

    public void setMonthly_record(List<MonthlyRecord> monthly_record) {
        this.monthly_record = monthly_record;
    }
}

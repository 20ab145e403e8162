/*
 * Records one log entry for an order: its number, a time string, the log text and a pay type, with
 * getters, setters and a toString that quotes all four values.
 */
package com.evvodex.vixs.main.entity;

import java.io.Serializable;

public class PayLogEntity implements Serializable {
    private String order_no;
    private String order_time;
    private String order_log;
    private String pay_type;

    /**
     * pay_type starts as "4", the same string OrderLocalEntity uses as its payment default. The
     * other three fields stay null until set.
     */
    public PayLogEntity() {
        pay_type = "4";
    }

    public String getOrder_log() {
        return order_log;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getOrder_time() {
        return order_time;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setOrder_log(String order_log) {
        this.order_log = order_log;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setOrder_time(String order_time) {
        this.order_time = order_time;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    @Override
    public String toString() {
        return "PayLogEntity{" +
                "order_no='" + order_no + '\'' +
                ", order_time='" + order_time + '\'' +
                ", order_log='" + order_log + '\'' +
                ", pay_type='" + pay_type + '\'' +
                '}';
    }
}

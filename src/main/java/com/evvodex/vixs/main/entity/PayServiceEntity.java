/*
 * Holds the string fields for an order's payment outcome: order and trade numbers, coin, coupon
 * and task-coin values, several VIP and subscription flags with their expiry values, a VIP title,
 * a recover flag and an extra message. Every field has a getter and a setter that read and write
 * it directly. No value is parsed, defaulted or checked here, so each reads null until assigned.
 */
package com.evvodex.vixs.main.entity;

import java.io.Serializable;

/**
 * Serializable with a computed serialVersionUID, so adding or renaming fields changes the
 * serialized form and breaks reading older copies.
 */
public class PayServiceEntity implements Serializable {
    private String order_no;
    private String trade_no;
    private String coin;
    private String money_coin;
    private String coupon;
    private String money_coupon;
    private String task_coin;
    /**
     * Flags and expiry values are plain strings with no format enforced here. Comparing or parsing
     * them is up to the caller.
     */
    private String is_vip;
    private String vip_expires;
    /**
     * read_vip_expires, is_read_vip, is_ten_gold_vip, is_recover_subs and extra_msg are public, so
     * code may assign them directly as well as through their setters. Both routes write the same
     * field, and the getter returns whichever wrote last.
     */
    public String read_vip_expires;
    public String is_read_vip;
    private String vip_title;
    private String is_short_vip;
    public String is_ten_gold_vip;
    private String short_vip_expires;
    private String is_subscription;
    public String is_recover_subs;
    public String extra_msg;

    // Getter和Setter方法

    public String getCoin() {
        return coin;
    }

    public String getCoupon() {
        return coupon;
    }

    public String getExtra_msg() {
        return extra_msg;
    }

    public String getIs_read_vip() {
        return is_read_vip;
    }

    public String getIs_recover_subs() {
        return is_recover_subs;
    }

    public String getIs_short_vip() {
        return is_short_vip;
    }

    public String getIs_subscription() {
        return is_subscription;
    }

    public String getIs_ten_gold_vip() {
        return is_ten_gold_vip;
    }

    public String getIs_vip() {
        return is_vip;
    }

    public String getMoney_coin() {
        return money_coin;
    }

    public String getMoney_coupon() {
        return money_coupon;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getRead_vip_expires() {
        return read_vip_expires;
    }

    public String getShort_vip_expires() {
        return short_vip_expires;
    }

    public String getTask_coin() {
        return task_coin;
    }

    public String getTrade_no() {
        return trade_no;
    }

    public String getVip_expires() {
        return vip_expires;
    }

    public String getVip_title() {
        return vip_title;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public void setExtra_msg(String extra_msg) {
        this.extra_msg = extra_msg;
    }

    public void setIs_read_vip(String is_read_vip) {
        this.is_read_vip = is_read_vip;
    }

    public void setIs_recover_subs(String is_recover_subs) {
        this.is_recover_subs = is_recover_subs;
    }

    public void setIs_short_vip(String is_short_vip) {
        this.is_short_vip = is_short_vip;
    }

    public void setIs_subscription(String is_subscription) {
        this.is_subscription = is_subscription;
    }

    public void setIs_ten_gold_vip(String is_ten_gold_vip) {
        this.is_ten_gold_vip = is_ten_gold_vip;
    }

    public void setIs_vip(String is_vip) {
        this.is_vip = is_vip;
    }

    public void setMoney_coin(String money_coin) {
        this.money_coin = money_coin;
    }

    public void setMoney_coupon(String money_coupon) {
        this.money_coupon = money_coupon;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setRead_vip_expires(String read_vip_expires) {
        this.read_vip_expires = read_vip_expires;
    }

    public void setShort_vip_expires(String short_vip_expires) {
        this.short_vip_expires = short_vip_expires;
    }

    public void setTask_coin(String task_coin) {
        this.task_coin = task_coin;
    }

    public void setTrade_no(String trade_no) {
        this.trade_no = trade_no;
    }

    public void setVip_expires(String vip_expires) {
        this.vip_expires = vip_expires;
    }

    public void setVip_title(String vip_title) {
        this.vip_title = vip_title;
    }
}

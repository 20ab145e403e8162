/*
 * Carries one order's purchase details as plain mutable fields: product id and coin text, local
 * and US-dollar amounts as text, symbol and currency, order and trade numbers, package name,
 * purchase token, a purchase time, a user id and a VIP flag. Each field has a getter and a setter,
 * and toString gives a readable form. Nothing is validated or derived, and unset string fields
 * stay null.
 */
package com.evvodex.vixs.main.entity;

import java.io.Serializable;

/**
 * Serializable without a declared serialVersionUID, so the JVM computes one from the class shape.
 * Adding, removing or renaming a field changes that value, and previously serialized copies will
 * then fail to deserialize.
 */
public class OrderErrorEntity implements Serializable {
    private String product_id;
    private String product_coin;
    private String money_local;
    private String symbol;
    private String currency;
    private String order_no;
    private String trade_no;
    private String package_name;
    private String purchase_token;
    /**
     * A primitive long, so it reads 0 rather than null until it is set. No unit or time zone is
     * applied here.
     */
    private long purchase_Time;
    /**
     * A primitive int that defaults to 0 when never set, unlike the string fields, which default
     * to null.
     */
    private int user_id;
    private String is_vip;
    private String money_usd;

    public String getCurrency() {
        return currency;
    }

    public String getIs_vip() {
        return is_vip;
    }

    public String getMoney_local() {
        return money_local;
    }

    public String getMoney_usd() {
        return money_usd;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getPackage_name() {
        return package_name;
    }

    public String getProduct_coin() {
        return product_coin;
    }

    public String getProduct_id() {
        return product_id;
    }

    public long getPurchase_Time() {
        return purchase_Time;
    }

    public String getPurchase_token() {
        return purchase_token;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getTrade_no() {
        return trade_no;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setIs_vip(String is_vip) {
        this.is_vip = is_vip;
    }

    public void setMoney_local(String money_local) {
        this.money_local = money_local;
    }

    public void setMoney_usd(String money_usd) {
        this.money_usd = money_usd;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public void setProduct_coin(String product_coin) {
        this.product_coin = product_coin;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setPurchase_Time(long purchase_Time) {
        this.purchase_Time = purchase_Time;
    }

    public void setPurchase_token(String purchase_token) {
        this.purchase_token = purchase_token;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setTrade_no(String trade_no) {
        this.trade_no = trade_no;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    @Override
    public String toString() {
        // Builds one line in declaration order and does not print money_usd. String fields are
        // wrapped in single quotes, while purchase_Time, user_id and is_vip are appended bare, and
        // a null string prints as the word null.
        return "OrderErrorEntity{" +
                "product_id='" + product_id + '\'' +
                ", product_coin='" + product_coin + '\'' +
                ", money_local='" + money_local + '\'' +
                ", symbol='" + symbol + '\'' +
                ", currency='" + currency + '\'' +
                ", order_no='" + order_no + '\'' +
                ", trade_no='" + trade_no + '\'' +
                ", package_name='" + package_name + '\'' +
                ", purchase_token='" + purchase_token + '\'' +
                ", purchase_Time=" + purchase_Time +
                ", user_id=" + user_id +
                ", is_vip=" + is_vip +
                '}';
    }
}

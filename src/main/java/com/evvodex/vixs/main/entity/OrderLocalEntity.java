/*
 * Describes an order with item, product, agent, activity, book, section and offer ids, a payment
 * type, channel, subscription flag, local and US-dollar amounts, currency symbol, service order
 * id, recharge group, pay time, order token, VIP plan, user id and VIP flag. Every field except
 * userId is a String, so ids and amounts travel as text and any parsing is left to callers. The
 * no-argument constructor seeds defaults. After that, each setter simply replaces one value and
 * each getter returns it unchanged.
 */
package com.evvodex.vixs.main.entity;

import java.io.Serializable;

/**
 * Serializable with a computed serialVersionUID, so changing the set of fields breaks reading
 * instances serialized before the change.
 */
public class OrderLocalEntity implements Serializable {
    private String item_type;
    private String product_id;
    private String item_id;
    private String agent_id;
    private String payment;
    private String active_id;
    private String book_type;
    private String book_id;
    private String section_id;
    private String channel;
    private String is_subscription;
    private String money_local;
    private String money_usd;
    private String currency_symbol;
    private String serviceOrderId;
    private String recharge_group_id;
    private String payTime;
    private String orderToken;
    private String offerId;
    /**
     * This is the only field the constructor leaves unset, so it stays null until setVip_plan_id
     * is called. Code that compares or concatenates it must allow for null.
     */
    private String vip_plan_id;
    private int userId;
    private String isVip;

    /**
     * Gives every field except vip_plan_id a non-null starting value, so a new order can be read
     * or printed without null checks on those fields. Callers then overwrite only what applies.
     */
    public OrderLocalEntity() {
        // Non-empty defaults are item_type "1", payment "4", active_id "1", book_type, book_id and
        // section_id "0", money_usd "0.0" and isVip "0". The remaining strings start empty rather
        // than null.
        item_type = "1";
        product_id = "";
        item_id = "";
        recharge_group_id = "";
        agent_id = "";
        payment = "4";
        active_id = "1";
        book_type = "0";
        book_id = "0";
        section_id = "0";
        channel = "";
        is_subscription = "";
        // The two amounts start differently. Double.parseDouble on money_usd yields 0.0, but on
        // the empty money_local it throws NumberFormatException.
        money_usd = "0.0";
        money_local = "";
        currency_symbol = "";
        serviceOrderId = "";
        payTime = "";
        // Matches the int default, so getUserId returns 0 for an order whose user was never
        // assigned.
        userId = 0;
        isVip = "0";
        orderToken = "";
        offerId = "";
    }

    public String getActive_id() {
        return active_id;
    }

    public String getAgent_id() {
        return agent_id;
    }

    public String getBook_id() {
        return book_id;
    }

    public String getBook_type() {
        return book_type;
    }

    public String getChannel() {
        return channel;
    }

    public String getCurrency_symbol() {
        return currency_symbol;
    }

    public String getIsVip() {
        return isVip;
    }

    public String getIs_subscription() {
        return is_subscription;
    }

    public String getItem_id() {
        return item_id;
    }

    public String getItem_type() {
        return item_type;
    }

    public String getMoney_local() {
        return money_local;
    }

    public String getMoney_usd() {
        return money_usd;
    }

    public String getOfferId() {
        return offerId;
    }

    public String getOrderToken() {
        return orderToken;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPayment() {
        return payment;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getRecharge_group_id() {
        return recharge_group_id;
    }

    public String getSection_id() {
        return section_id;
    }

    public String getServiceOrderId() {
        return serviceOrderId;
    }

    public int getUserId() {
        return userId;
    }

    public String getVip_plan_id() {
        return vip_plan_id;
    }

    public void setActive_id(String active_id) {
        this.active_id = active_id;
    }

    public void setAgent_id(String agent_id) {
        this.agent_id = agent_id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public void setBook_type(String book_type) {
        this.book_type = book_type;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public void setIs_subscription(String is_subscription) {
        this.is_subscription = is_subscription;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public void setItem_type(String item_type) {
        this.item_type = item_type;
    }

    public void setMoney_local(String money_local) {
        this.money_local = money_local;
    }

    public void setMoney_usd(String money_usd) {
        this.money_usd = money_usd;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public void setOrderToken(String orderToken) {
        this.orderToken = orderToken;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setRecharge_group_id(String recharge_group_id) {
        this.recharge_group_id = recharge_group_id;
    }

    public void setSection_id(String section_id) {
        this.section_id = section_id;
    }

    public void setServiceOrderId(String serviceOrderId) {
        this.serviceOrderId = serviceOrderId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVip_plan_id(String vip_plan_id) {
        this.vip_plan_id = vip_plan_id;
    }

    @Override
    public String toString() {
        // Prints most fields in a fixed order but leaves out money_usd, recharge_group_id, offerId
        // and vip_plan_id. userId, isVip and orderToken are appended without quotes.
        return "OrderLocalEntity{" +
                "item_type='" + item_type + '\'' +
                ", product_id='" + product_id + '\'' +
                ", item_id='" + item_id + '\'' +
                ", agent_id='" + agent_id + '\'' +
                ", payment='" + payment + '\'' +
                ", active_id='" + active_id + '\'' +
                ", book_type='" + book_type + '\'' +
                ", book_id='" + book_id + '\'' +
                ", section_id='" + section_id + '\'' +
                ", channel='" + channel + '\'' +
                ", is_subscription='" + is_subscription + '\'' +
                ", money_local='" + money_local + '\'' +
                ", currency_symbol='" + currency_symbol + '\'' +
                ", serviceOrderId='" + serviceOrderId + '\'' +
                ", payTime='" + payTime + '\'' +
                ", userId=" + userId +
                ", isVip=" + isVip +
                ", orderToken=" + orderToken +
                '}';
    }
}

/*
 * Serializable holder for identifiers of a friend, book, channel, column and chapter, plus a type
 * and destination type, a call_back string, a user token, coin and coupon balances, and two
 * optional nested groups for sharing and recharging. It has no logic, and each getter returns what
 * was last stored. The nested ShareEntity and RechargeEntity are static and set independently, so
 * either may stay null while the other is filled, and callers must check before reading through
 * them.
 */
package com.evvodex.vixs.main.entity;

import java.io.Serializable;

/**
 * Fields friend_id through chapter_id are public and also have accessors; bid and book_id are two
 * separate fields with no link between them in this class.
 */
public class WebJsGetBean implements Serializable {

    public String friend_id;
    public String book_id;
    public String channel_id;
    public String column_id;
    public String column_name;
    public String chapter_id;
    private String bid;
    private String type;

    private String des_type; // 目的地类型
    /**
     * Stored as plain text; nothing in this class checks or runs it.
     */
    private String call_back;
    private String user_token; // 用户token
    private String money_coin; // 金币余额
    private String money_coupon; // 畅玩豆余额
    /**
     * Both nested objects default to null and are never created here, so read them only after a
     * null check.
     */
    private ShareEntity share_entity;//分享
    private RechargeEntity recharge_entity;//充值


    public String getFriend_id() {
        return friend_id;
    }

    public void setFriend_id(String friend_id) {
        this.friend_id = friend_id;
    }

    /**
     * Static, so it can be built without an outer instance. It must be Serializable because
     * serializing the outer bean with a non-null share_entity also serializes this object, and a
     * non-serializable value would throw NotSerializableException.
     */
    public static class ShareEntity implements Serializable{
        public String share_title;
        public String share_message;
        public String share_link;
        public String share_image;

        public String getShare_title() {
            return share_title;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public String getShare_message() {
            return share_message;
        }

        public void setShare_message(String share_message) {
            this.share_message = share_message;
        }

        public String getShare_link() {
            return share_link;
        }

        public void setShare_link(String share_link) {
            this.share_link = share_link;
        }

        public String getShare_image() {
            return share_image;
        }

        public void setShare_image(String share_image) {
            this.share_image = share_image;
        }
    }

    /**
     * The same serialization rule as ShareEntity applies to recharge_entity. All amounts,
     * including coin, money_usd, money_local and gift, are Strings, so arithmetic needs parsing
     * first, which fails on null or non-numeric text.
     */
    public static class RechargeEntity implements Serializable{
        public String coin;
        public String symbol;
        public String money_usd;
        public String money_local;
        public String gift;
        public String product_id;
        public String recharge_group_id;
        public String currency;
        /**
         * This is the one camelCase field in the class, so code that looks fields up by name must
         * use rechargeItemId, not a snake_case form.
         */
        public String rechargeItemId;

        public String getCoin() {
            return coin;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        public String getSymbol() {
            return symbol;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public String getMoney_usd() {
            return money_usd;
        }

        public void setMoney_usd(String money_usd) {
            this.money_usd = money_usd;
        }

        public String getMoney_local() {
            return money_local;
        }

        public void setMoney_local(String money_local) {
            this.money_local = money_local;
        }

        public String getGift() {
            return gift;
        }

        public void setGift(String gift) {
            this.gift = gift;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getRecharge_group_id() {
            return recharge_group_id;
        }

        public void setRecharge_group_id(String recharge_group_id) {
            this.recharge_group_id = recharge_group_id;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getRechargeItemId() {
            return rechargeItemId;
        }

        public void setRechargeItemId(String rechargeItemId) {
            this.rechargeItemId = rechargeItemId;
        }
    }

    public ShareEntity getShare_entity() {
        return share_entity;
    }

    public void setShare_entity(ShareEntity share_entity) {
        this.share_entity = share_entity;
    }

    /**
     * Accessor names use RechargeEntity while the field is recharge_entity, so field-based and
     * accessor-based lookups see different property names.
     */
    public RechargeEntity getRechargeEntity() {
        return recharge_entity;
    }

    public void setRechargeEntity(RechargeEntity recharge_entity) {
        this.recharge_entity = recharge_entity;
    }

    public String getColumn_id() {
        return column_id;
    }

    public void setColumn_id(String column_id) {
        this.column_id = column_id;
    }

    public String getColumn_name() {
        return column_name;
    }

    public void setColumn_name(String column_name) {
        this.column_name = column_name;
    }

    public String getChapter_id() {
        return chapter_id;
    }

    public void setChapter_id(String chapter_id) {
        this.chapter_id = chapter_id;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public String getBook_id() {
        return book_id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDes_type() {
        return des_type;
    }

    public void setDes_type(String des_type) {
        this.des_type = des_type;
    }

    public String getCall_back() {
        return call_back;
    }

    public void setCall_back(String call_back) {
        this.call_back = call_back;
    }

    public String getUser_token() {
        return user_token;
    }

    public void setUser_token(String user_token) {
        this.user_token = user_token;
    }

    /**
     * These have the same names as fields in WebJsSetBean and UserRefreshEntity but are separate
     * fields; setting one here does not change the others.
     */
    public String getMoney_coin() {
        return money_coin;
    }

    public void setMoney_coin(String money_coin) {
        this.money_coin = money_coin;
    }

    public String getMoney_coupon() {
        return money_coupon;
    }

    public void setMoney_coupon(String money_coupon) {
        this.money_coupon = money_coupon;
    }
}

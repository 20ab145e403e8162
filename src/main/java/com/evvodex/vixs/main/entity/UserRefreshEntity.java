/*
 * Mutable, serializable snapshot of one account: identity, profile, coin and coupon balances,
 * three separately expiring VIP kinds plus a ten-gold VIP flag, and author details. It has no
 * logic, and every getter returns exactly what the matching setter or a direct field write last
 * stored. Several fields are public and also have accessors, so values can change without going
 * through a setter.
 */
package com.evvodex.vixs.main.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field changes it, and copies serialized before the change then fail to deserialize.
 */
public class UserRefreshEntity implements Serializable {
    /**
     * Public alongside getId/setId, so both paths read and write this same field.
     */
    public String id;// 用户ID
    private String nickname; // 昵称
    private String avater; // 头像
    /**
     * Balances are Strings, so any arithmetic needs parsing first, which fails on null or
     * non-numeric text.
     */
    private String money_coin;
    private String money_coupon;
    private String crowd_tag; // 人群标签
    /**
     * The only boolean here: left unset it reads false, while the String fields read null.
     */
    private boolean have_book;
    public String is_new_reg;

    /**
     * is_vip pairs with vip_expires, as is_short_vip does with short_vip_expires and is_read_vip
     * with read_vip_expires; these flags are Strings and must be compared as text.
     */
    private String is_vip;
    private String vip_title;
    private String vip_expires; // 普通VIP过期时间

    public String is_short_vip;
    public String short_vip_expires;

    public String is_read_vip;
    public String read_vip_expires;

    //10gold vip
    public String is_ten_gold_vip;


    private String is_author;
    /**
     * Unlike the other fields this is an int, so it reads 0 when never set, which cannot be told
     * apart from an explicit 0.
     */
    public int account_type;
    private String author_email;
    private String author_info_done;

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvater() {
        return avater;
    }

    public void setAvater(String avater) {
        this.avater = avater;
    }

    public String getCrowd_tag() {
        return crowd_tag;
    }

    public void setCrowd_tag(String crowd_tag) {
        this.crowd_tag = crowd_tag;
    }

    public boolean isHave_book() {
        return have_book;
    }

    public void setHave_book(boolean have_book) {
        this.have_book = have_book;
    }

    public String getIs_new_reg() {
        return is_new_reg;
    }

    public void setIs_new_reg(String is_new_reg) {
        this.is_new_reg = is_new_reg;
    }


    public String getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(String is_vip) {
        this.is_vip = is_vip;
    }

    public String getVip_title() {
        return vip_title;
    }

    public void setVip_title(String vip_title) {
        this.vip_title = vip_title;
    }

    public String getIs_short_vip() {
        return is_short_vip;
    }

    public void setIs_short_vip(String is_short_vip) {
        this.is_short_vip = is_short_vip;
    }


    public String getIs_read_vip() {
        return is_read_vip;
    }

    public void setIs_read_vip(String is_read_vip) {
        this.is_read_vip = is_read_vip;
    }

    public String getIs_ten_gold_vip() {
        return is_ten_gold_vip;
    }

    public void setIs_ten_gold_vip(String is_ten_gold_vip) {
        this.is_ten_gold_vip = is_ten_gold_vip;
    }

    public String getIs_author() {
        return is_author;
    }

    public void setIs_author(String is_author) {
        this.is_author = is_author;
    }

    public String getVip_expires() {
        return vip_expires;
    }

    public void setVip_expires(String vip_expires) {
        this.vip_expires = vip_expires;
    }

    public String getShort_vip_expires() {
        return short_vip_expires;
    }

    public void setShort_vip_expires(String short_vip_expires) {
        this.short_vip_expires = short_vip_expires;
    }


    public String getRead_vip_expires() {
        return read_vip_expires;
    }

    public void setRead_vip_expires(String read_vip_expires) {
        this.read_vip_expires = read_vip_expires;
    }

    public int getAccount_type() {
        return account_type;
    }

    public void setAccount_type(int account_type) {
        this.account_type = account_type;
    }

    public String getAuthor_email() {
        return author_email;
    }

    public void setAuthor_email(String author_email) {
        this.author_email = author_email;
    }

    public String getAuthor_info_done() {
        return author_info_done;
    }

    public void setAuthor_info_done(String author_info_done) {
        this.author_info_done = author_info_done;
    }
}

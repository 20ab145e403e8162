/*
 * Serializable result holder with a success flag, a type, the logged-in user's uid and token,
 * profile fields (sex, nickname, avater), coin and coupon balances, and an invite code. Every
 * getter returns what its setter last stored.
 */
package com.evvodex.vixs.main.entity;

import java.io.Serializable;

public class WebJsSetBean implements Serializable {
    /**
     * Defaults to false, so an instance whose status was never set reads as a failure.
     */
    private boolean status; // true:成功  false:失败
    private String type;
    /**
     * uid and user_token are independent fields, so setting one leaves the other unchanged.
     */
    private String uid; //登录用户ID

    private String user_token; // 用户token
    private String sex;
    private String nickname; // 用户昵称
    private String avater; // 头像
    /**
     * Balances are Strings, so arithmetic needs parsing first, which fails on null or non-numeric
     * text.
     */
    private String money_coin; // 金币余额
    private String money_coupon; // 畅玩豆余额
    private String invite_code;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUser_token() {
        return user_token;
    }

    public void setUser_token(String user_token) {
        this.user_token = user_token;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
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

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }
}

/*
 * Mutable Serializable holder of an avatar, a message and a nickname, each a string with a plain
 * getter and setter; toString prints all three.
 */
package com.evvodex.vixs.main.entity;

import java.io.Serializable;

public class FriendRechargeEntity implements Serializable {

    private String avater;
    private String msg;
    private String nickname;

    public String getAvater() {
        return avater;
    }

    public String getMsg() {
        return msg;
    }

    public String getNickname() {
        return nickname;
    }

    public void setAvater(String avater) {
        this.avater = avater;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * The text begins with the label RechargeEntity and lists avater, nickname, then msg; null
     * fields appear as null.
     */
    @Override
    public String toString() {
        return "RechargeEntity{" +
                "avater='" + avater + '\'' +
                ", nickname='" + nickname + '\'' +
                ", msg='" + msg + '\'' +
                '}';
    }
}

/*
 * One ranking row holding avatar, nickname and invite coupon as plain strings; nothing converts
 * invite_coupon to a number, so callers must parse it themselves.
 */
package com.evvodex.vixs.main.entity;

import java.io.Serializable;

public class InviteFriendRankEntity implements Serializable {

    private String avater;
    private String nickname;
    private String invite_coupon;

    public String getAvater() {
        return avater;
    }

    public String getInvite_coupon() {
        return invite_coupon;
    }

    public String getNickname() {
        return nickname;
    }

    public void setAvater(String avater) {
        this.avater = avater;
    }

    public void setInvite_coupon(String invite_coupon) {
        this.invite_coupon = invite_coupon;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}

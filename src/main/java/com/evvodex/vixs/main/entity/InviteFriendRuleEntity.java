/*
 * Holds two strings for the invite reward rule, reward_coupon and reward_per, with plain getters
 * and setters and no conversion of either value to a number.
 */
package com.evvodex.vixs.main.entity;

import java.io.Serializable;

public class InviteFriendRuleEntity implements Serializable {

    private String reward_coupon;
    private String reward_per;

    public String getReward_coupon() {
        return reward_coupon;
    }

    public String getReward_per() {
        return reward_per;
    }

    public void setReward_coupon(String reward_coupon) {
        this.reward_coupon = reward_coupon;
    }

    public void setReward_per(String reward_per) {
        this.reward_per = reward_per;
    }
}

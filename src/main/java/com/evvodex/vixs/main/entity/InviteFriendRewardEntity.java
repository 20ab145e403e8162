/*
 * Holds an invite coupon string and a list of reward records, each naming a nickname, an int type,
 * a coupon amount and a success time; all fields have plain getters and setters and both classes
 * are Serializable.
 */
package com.evvodex.vixs.main.entity;

import java.io.Serializable;
import java.util.List;

public class InviteFriendRewardEntity implements Serializable {

    private String invitecoupon;//我的优惠卷
    private List<RewardEntity> invitereward;

    public String getInvitecoupon() {
        return invitecoupon;
    }

    public List<RewardEntity> getInvitereward() {
        return invitereward;
    }

    public void setInvitecoupon(String invitecoupon) {
        this.invitecoupon = invitecoupon;
    }

    public void setInvitereward(List<RewardEntity> invitereward) {
        this.invitereward = invitereward;
    }

    public static class RewardEntity implements Serializable{

        private String nickname;
        /**
         * The only primitive here, so it reads 0 when unset while the string fields read null.
         */
        private int type;
        private String reward_coupon;
        /**
         * A string, so any date parsing or ordering by time is left to the caller.
         */
        private String success_time;


        public String getNickname() {
            return nickname;
        }

        public String getReward_coupon() {
            return reward_coupon;
        }

        public String getSuccess_time() {
            return success_time;
        }

        public int getType() {
            return type;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setReward_coupon(String reward_coupon) {
            this.reward_coupon = reward_coupon;
        }

        public void setSuccess_time(String success_time) {
            this.success_time = success_time;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}

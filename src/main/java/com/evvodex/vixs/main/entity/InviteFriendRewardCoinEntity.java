/*
 * Describes invite reward tiers: an invite count, a show flag, and reward items each holding
 * able_do, invite_num, is_awarded, item_id and reward_coupon values. Every value is kept as a
 * string, so flags and counts reach callers unparsed, and all fields have plain getters and
 * setters.
 */
package com.evvodex.vixs.main.entity;

import java.io.Serializable;
import java.util.List;

public class InviteFriendRewardCoinEntity implements Serializable {

    private String invite_num;
    /**
     * Kept as a string, so testing it needs String.equals rather than ==.
     */
    private String is_show;
    private List<InviteListEntity> reward_items;

    public String getInvite_num() {
        return invite_num;
    }

    public String getIs_show() {
        return is_show;
    }

    public List<InviteListEntity> getReward_items() {
        return reward_items;
    }

    public void setInvite_num(String invite_num) {
        this.invite_num = invite_num;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }

    public void setReward_items(List<InviteListEntity> reward_items) {
        this.reward_items = reward_items;
    }

    /**
     * Each item has an invite_num of its own, separate from the outer invite_num; both are
     * strings, so comparing them needs parsing first, since as text "10" sorts before "9".
     */
    public static class InviteListEntity implements Serializable{

        private String able_do;
        private String invite_num;
        private String is_awarded;
        private String item_id;
        private String reward_coupon;

        public String getAble_do() {
            return able_do;
        }

        public String getInvite_num() {
            return invite_num;
        }

        public String getIs_awarded() {
            return is_awarded;
        }

        public String getItem_id() {
            return item_id;
        }

        public String getReward_coupon() {
            return reward_coupon;
        }

        public void setAble_do(String able_do) {
            this.able_do = able_do;
        }

        public void setInvite_num(String invite_num) {
            this.invite_num = invite_num;
        }

        public void setIs_awarded(String is_awarded) {
            this.is_awarded = is_awarded;
        }

        public void setItem_id(String item_id) {
            this.item_id = item_id;
        }

        public void setReward_coupon(String reward_coupon) {
            this.reward_coupon = reward_coupon;
        }
    }
}

/*
 * Binds three money values as text and two integer counts from JSON through Gson, but exposes only
 * reward_coupon through a getter.
 */
package com.evvodex.vixs.main.entity;

import com.google.gson.annotations.SerializedName;

public class ContactEmailEntity {
    @SerializedName("money_coin")
    private String moneyCoin;

    @SerializedName("money_bean")
    private String moneyBean;

    @SerializedName("money_coupon")
    private String moneyCoupon;

    @SerializedName("record_count")
    private Integer recordCount;

    @SerializedName("reward_coupon")
    private Integer rewardCoupon;

    /**
     * Returns null when reward_coupon was absent.
     */
    public final Integer getRewardCoupon() {
        return rewardCoupon;
    }
}

/*
 * Carries three chart series, for ad, recharge and reward. Each series is a list of PointsDTO with
 * a long t and a string v, and Gson fills these lists from the ad_points, recharge_points and
 * reward_points keys.
 */
package com.evvodex.vixs.author.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BookRevenueChartEntity {

    /**
     * Each list is null, not empty, when its key is absent.
     */
    @SerializedName("ad_points")
    private List<PointsDTO> adPoints;
    @SerializedName("recharge_points")
    private List<PointsDTO> rechargePoints;
    @SerializedName("reward_points")
    private List<PointsDTO> rewardPoints;

    public final List<PointsDTO> getAdPoints() {
        return this.adPoints;
    }

    public final List<PointsDTO> getRechargePoints() {
        return this.rechargePoints;
    }

    public final List<PointsDTO> getRewardPoints() {
        return this.rewardPoints;
    }

    public static class PointsDTO {

        /**
         * t is a primitive long that defaults to 0 if missing; v is text and must be parsed before
         * it can be plotted.
         */
        @SerializedName("t")
        private long t;
        @SerializedName("v")
        private String v;

        public final long getT() {
            return this.t;
        }

        public final String getV() {
            return this.v;
        }
    }
}

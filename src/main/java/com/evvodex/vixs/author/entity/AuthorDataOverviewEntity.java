/*
 * Carries an author's data overview parsed by Gson as seven separate metric objects: read, collect
 * and comment volumes, plus ad, recharge, reward and total revenue. Every metric has the same
 * shape, a value and a change_pt, and both are kept as strings. The outer class and every nested
 * DTO expose only getters, so an instance is filled by Gson's reflection when it is parsed and is
 * read-only afterwards. A missing metric key leaves its getter returning null.
 */
package com.evvodex.vixs.author.entity;

import com.google.gson.annotations.SerializedName;

public class AuthorDataOverviewEntity {

    /**
     * Each metric gets its own nested type even though all seven have identical fields, so any
     * change to the JSON shape has to be repeated in every DTO.
     */
    @SerializedName("ad_revenue")
    private AdRevenueDTO adRevenue;
    @SerializedName("collect_vol")
    private CollectVolDTO collectVol;
    @SerializedName("comment_vol")
    private CommentVolDTO commentVol;
    @SerializedName("read_vol")
    private ReadVolDTO readVol;
    @SerializedName("recharge_revenue")
    private RechargeRevenueDTO rechargeRevenue;
    @SerializedName("reward_revenue")
    private RewardRevenueDTO rewardRevenue;
    /**
     * totalRevenue is its own object read from total_revenue; nothing here sums the ad, recharge
     * and reward figures into it.
     */
    @SerializedName("total_revenue")
    private TotalRevenueDTO totalRevenue;

    public final AdRevenueDTO getAdRevenue() {
        return this.adRevenue;
    }

    public final CollectVolDTO getCollectVol() {
        return this.collectVol;
    }

    public final CommentVolDTO getCommentVol() {
        return this.commentVol;
    }

    public final ReadVolDTO getReadVol() {
        return this.readVol;
    }

    public final RechargeRevenueDTO getRechargeRevenue() {
        return this.rechargeRevenue;
    }

    public final RewardRevenueDTO getRewardRevenue() {
        return this.rewardRevenue;
    }

    public final TotalRevenueDTO getTotalRevenue() {
        return this.totalRevenue;
    }

    /**
     * value and changePt are text, so any code that computes with them must parse them and handle
     * null or non-numeric strings.
     */
    public static class AdRevenueDTO {

        @SerializedName("change_pt")
        private String changePt;
        @SerializedName("value")
        private String value;

        public final String getChangePt() {
            return this.changePt;
        }

        public final String getValue() {
            return this.value;
        }
    }

    /**
     * Same value and change_pt pair as AdRevenueDTO, but Java treats these types as unrelated, so
     * a shared formatter has to accept the two strings rather than a DTO.
     */
    public static class CollectVolDTO {

        @SerializedName("change_pt")
        private String changePt;
        @SerializedName("value")
        private String value;

        public final String getChangePt() {
            return this.changePt;
        }

        public final String getValue() {
            return this.value;
        }
    }

    public static class CommentVolDTO {

        @SerializedName("change_pt")
        private String changePt;
        @SerializedName("value")
        private String value;

        public final String getChangePt() {
            return this.changePt;
        }

        public final String getValue() {
            return this.value;
        }
    }

    public static class ReadVolDTO {

        @SerializedName("change_pt")
        private String changePt;
        @SerializedName("value")
        private String value;

        public final String getChangePt() {
            return this.changePt;
        }

        public final String getValue() {
            return this.value;
        }
    }

    public static class RechargeRevenueDTO {

        @SerializedName("change_pt")
        private String changePt;
        @SerializedName("value")
        private String value;

        public final String getChangePt() {
            return this.changePt;
        }

        public final String getValue() {
            return this.value;
        }
    }

    public static class RewardRevenueDTO {

        @SerializedName("change_pt")
        private String changePt;
        @SerializedName("value")
        private String value;

        public final String getChangePt() {
            return this.changePt;
        }

        public final String getValue() {
            return this.value;
        }
    }

    /**
     * Same two string fields as the other metric DTOs, read from the total_revenue object.
     */
    public static class TotalRevenueDTO {

        @SerializedName("change_pt")
        private String changePt;
        @SerializedName("value")
        private String value;

        public final String getChangePt() {
            return this.changePt;
        }

        public final String getValue() {
            return this.value;
        }
    }
}

/*
 * Groups five revenue blocks for one book, each parsed by Gson into its own nested type with
 * getters only. The ad, book, recharge and reward blocks share the shape cum_val and now_val.
 * FeeRevenueDTO instead has cum_val, exclusive_bonus and premium_creator_bonus. All values are
 * strings.
 */
package com.evvodex.vixs.author.entity;

import com.google.gson.annotations.SerializedName;

public class BookRevenueOverviewEntity {

    @SerializedName("ad_revenue")
    private AdRevenueDTO adRevenue;
    @SerializedName("book_revenue")
    private BookRevenueDTO bookRevenue;
    /**
     * The fee block has no now_val, so code that reads a current value from every block has to
     * treat it separately.
     */
    @SerializedName("fee_revenue")
    private FeeRevenueDTO feeRevenue;
    @SerializedName("recharge_revenue")
    private RechargeRevenueDTO rechargeRevenue;
    @SerializedName("reward_revenue")
    private RewardRevenueDTO rewardRevenue;

    public final AdRevenueDTO getAdRevenue() {
        return this.adRevenue;
    }

    public final BookRevenueDTO getBookRevenue() {
        return this.bookRevenue;
    }

    public final FeeRevenueDTO getFeeRevenue() {
        return this.feeRevenue;
    }

    public final RechargeRevenueDTO getRechargeRevenue() {
        return this.rechargeRevenue;
    }

    public final RewardRevenueDTO getRewardRevenue() {
        return this.rewardRevenue;
    }

    /**
     * This AdRevenueDTO is a different type from AuthorDataOverviewEntity.AdRevenueDTO and reads
     * different keys, so an import must name the right enclosing class.
     */
    public static class AdRevenueDTO {

        @SerializedName("cum_val")
        private String cumVal;
        @SerializedName("now_val")
        private String nowVal;

        public final String getCumVal() {
            return this.cumVal;
        }

        public final String getNowVal() {
            return this.nowVal;
        }
    }

    public static class BookRevenueDTO {

        @SerializedName("cum_val")
        private String cumVal;
        @SerializedName("now_val")
        private String nowVal;

        public final String getCumVal() {
            return this.cumVal;
        }

        public final String getNowVal() {
            return this.nowVal;
        }
    }

    /**
     * cumVal has the same key as in the other blocks, but the two bonus figures replace now_val
     * here.
     */
    public static class FeeRevenueDTO {

        @SerializedName("cum_val")
        private String cumVal;
        @SerializedName("exclusive_bonus")
        private String exclusiveBonus;
        @SerializedName("premium_creator_bonus")
        private String premiumCreatorBonus;

        public final String getCumVal() {
            return this.cumVal;
        }

        public final String getExclusiveBonus() {
            return this.exclusiveBonus;
        }

        public final String getPremiumCreatorBonus() {
            return this.premiumCreatorBonus;
        }
    }

    /**
     * Same cum_val and now_val pair as the ad, book and reward blocks, as strings that may be null
     * when a key is missing.
     */
    public static class RechargeRevenueDTO {

        @SerializedName("cum_val")
        private String cumVal;
        @SerializedName("now_val")
        private String nowVal;

        public final String getCumVal() {
            return this.cumVal;
        }

        public final String getNowVal() {
            return this.nowVal;
        }
    }

    public static class RewardRevenueDTO {

        @SerializedName("cum_val")
        private String cumVal;
        @SerializedName("now_val")
        private String nowVal;

        public final String getCumVal() {
            return this.cumVal;
        }

        public final String getNowVal() {
            return this.nowVal;
        }
    }
}

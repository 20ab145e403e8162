/*
 * Maps a recharge response through Gson. It holds a main list and a top list of RechargeEntity
 * items, an info block, payment methods that each carry their own RechargeEntity list, and the
 * user's VIP state and balance. Only getters are exposed, and a key absent from the JSON leaves
 * its field at null, or 0 for the int.
 */
package com.evvodex.vixs.main.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RechargeDataEntity {

    @SerializedName("list")
    private List<RechargeEntity> list;
    @SerializedName("topList")
    private List<RechargeEntity> topList;
    @SerializedName("info")
    private InfoDTO info;
    @SerializedName("methods")
    private List<MethodsDTO> methods;
    @SerializedName("user_info")
    private UserInfoDTO userInfo;

    public final InfoDTO getInfo() {
        return info;
    }

    public final List<RechargeEntity> getList() {
        return list;
    }

    public final List<MethodsDTO> getMethods() {
        return methods;
    }

    public final List<RechargeEntity> getTopList() {
        return topList;
    }

    public final UserInfoDTO getUserInfo() {
        return userInfo;
    }

    public static class UserInfoDTO {
        @SerializedName("is_vip")
        private int isVip;
        @SerializedName("balance")
        private String balance;

        public final int getIsVip() {
            return isVip;
        }

        public final String getBalance() {
            return balance;
        }
    }

    public static class InfoDTO {

        @SerializedName("pay_method")
        private String payMethod;
        /**
         * payRetain and taskRetain are boxed Integers and are null when their keys are missing.
         * Assigning getTaskRetain() to an int then unboxes null and throws NullPointerException.
         */
        @SerializedName("pay_retain")
        private Integer payRetain;
        @SerializedName("task_retain")
        private Integer taskRetain;
        @SerializedName("logo")
        private String logo;

        public final String getPayMethod() {
            return payMethod;
        }

        public final Integer getTaskRetain() {
            return taskRetain;
        }
    }

    public static class MethodsDTO {
        @SerializedName("gift")
        private String gift;
        @SerializedName("list")
        private List<RechargeEntity> list;
        @SerializedName("pay_url")
        private String payUrl;
        @SerializedName("pay_logo")
        private String payLogo;
        @SerializedName("label")
        private String label;

        public final String getLabel() {
            return label;
        }

        public final String getGift() {
            return gift;
        }

        public final List<RechargeEntity> getList() {
            return list;
        }

        public final String getPayLogo() {
            return payLogo;
        }

        public final String getPayUrl() {
            return payUrl;
        }
    }

}

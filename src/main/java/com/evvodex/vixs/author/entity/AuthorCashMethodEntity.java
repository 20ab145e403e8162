/*
 * Gson model for withdrawal setup. It holds the cash methods on offer and the author's saved cash
 * accounts. Both item types carry a cash_id and a cash_name, which lets an account be matched to
 * its method. Either list is null when its key is absent.
 */
package com.evvodex.vixs.author.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AuthorCashMethodEntity {
    @SerializedName("cashAccount")
    private List<CashAccountDTO> cashAccount;
    @SerializedName("cashMethod")
    private List<CashMethodDTO> cashMethod;

    public final List<CashAccountDTO> getCashAccount() {
        return cashAccount;
    }

    public final List<CashMethodDTO> getCashMethod() {
        return cashMethod;
    }

    /**
     * A saved payout account. Its own id is a separate field from cashId, which identifies the
     * method the account belongs to.
     */
    public static class CashAccountDTO {
        @SerializedName("bank_name")
        private String bankName;
        @SerializedName("cash_account")
        private String cashAccount;
        @SerializedName("cash_id")
        private String cashId;
        @SerializedName("cash_name")
        private String cashName;
        @SerializedName("cash_username")
        private String cashUsername;
        /**
         * A separate identifier from cashId. Use this one to refer to the account itself.
         */
        @SerializedName("id")
        private String id;

        public final String getBankName() {
            return bankName;
        }

        public final String getCashAccount() {
            return cashAccount;
        }

        public final String getCashId() {
            return cashId;
        }

        public final String getCashName() {
            return cashName;
        }

        public final String getCashUsername() {
            return cashUsername;
        }

        public final String getId() {
            return id;
        }
    }

    /**
     * One payout method. is_bank_card and is_email are boxed Integer flags, so they are null when
     * missing. Only isBankCard has a getter.
     */
    public static class CashMethodDTO {
        @SerializedName("cash_id")
        private String cashId;
        @SerializedName("cash_name")
        private String cashName;
        @SerializedName("is_bank_card")
        private Integer isBankCard;
        @SerializedName("is_email")
        private Integer isEmail;

        public final String getCashId() {
            return cashId;
        }

        public final String getCashName() {
            return cashName;
        }

        public final Integer getIsBankCard() {
            return isBankCard;
        }
    }
}

/*
 * Groups an author's payout options. CashMethod rows describe the available methods. CashAccount
 * rows describe accounts already set up, each pairing a cash_id and cash_name with account and
 * username strings. The outer class stores both lists by reference through plain getters and
 * setters. Only CashMethod is static and Serializable; CashAccount is an inner class with getters
 * only.
 */
package com.evvodex.vixs.contribute.entity;

import java.io.Serializable;
import java.util.List;

public class PayMethodEntity implements Serializable {

    public static class CashMethod implements Serializable {
        /**
         * The isAccount and selected booleans default to false. Their accessors are
         * isAccount/setAccount and isSelected/setSelected, so bean-style tools see the properties
         * as account and selected.
         */
        private boolean isAccount;
        private String cash_id;
        private String cash_name;
        /**
         * is_email is an int flag, not a boolean, so callers compare it as a number.
         */
        private int is_email;
        private boolean selected;

        public String getCash_id() {
            return cash_id;
        }

        public void setCash_id(String cash_id) {
            this.cash_id = cash_id;
        }

        public String getCash_name() {
            return cash_name;
        }

        public void setCash_name(String cash_name) {
            this.cash_name = cash_name;
        }

        public int getIs_email() {
            return is_email;
        }

        public void setIs_email(int is_email) {
            this.is_email = is_email;
        }

        public boolean isAccount() {
            return isAccount;
        }

        public void setAccount(boolean account) {
            isAccount = account;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /**
     * Non-static and without setters, so new instances need an enclosing PayMethodEntity, and the
     * fields are not assigned by any shown code.
     */
    public class CashAccount {
        private String cash_account;
        private String cash_id;
        private String cash_name;
        private String cash_username;

        /**
         * Returns cash_account under the name getCashAccount2, while the outer getCashAccount
         * returns the whole list; callers must not confuse the two.
         */
        public String getCashAccount2() {
            return cash_account;
        }

        public String getCashId() {
            return cash_id;
        }

        public String getCashName() {
            return cash_name;
        }

        public String getCashUsername() {
            return cash_username;
        }
    }

    private List<CashAccount> cashAccount;

    private List<CashMethod> cashMethod;

    public List<CashAccount> getCashAccount() {
        return cashAccount;
    }

    public List<CashMethod> getCashMethod() {
        return cashMethod;
    }

    public void setCashAccount(List<CashAccount> cashAccount) {
        this.cashAccount = cashAccount;
    }

    public void setCashMethod(List<CashMethod> cashMethod) {
        this.cashMethod = cashMethod;
    }
}

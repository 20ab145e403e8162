/*
 * Result of a cash-out request, holding an author id, a cash_id and a msg string as plain
 * getter/setter pairs with no validation.
 */
package com.evvodex.vixs.contribute.entity;

import java.io.Serializable;

public class CashOutEntity implements Serializable {
    private String author_id;
    private String cash_id;
    private String msg;

    public String getAuthor_id() {
        return author_id;
    }

    public String getCash_id() {
        return cash_id;
    }

    public String getMsg() {
        return msg;
    }

    public void setAuthor_id(String author_id) {
        this.author_id = author_id;
    }

    public void setCash_id(String cash_id) {
        this.cash_id = cash_id;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}

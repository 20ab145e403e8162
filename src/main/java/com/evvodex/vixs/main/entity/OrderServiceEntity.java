/*
 * Carries an order's identifiers (order number, order id, order token, agent id and user id) as
 * five string fields with getter and setter pairs. There are no defaults, so each field reads null
 * until it is set.
 */
package com.evvodex.vixs.main.entity;

import java.io.Serializable;

public class OrderServiceEntity implements Serializable {
    private String order_no;
    private String order_id;
    private String order_token;
    private String agent_id;
    /**
     * Held as a String here, whereas OrderLocalEntity and OrderErrorEntity keep the user id as an
     * int, so moving a value between them needs a conversion.
     */
    private String user_id;

    public String getAgent_id() {
        return agent_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getOrder_token() {
        return order_token;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setAgent_id(String agent_id) {
        this.agent_id = agent_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setOrder_token(String order_token) {
        this.order_token = order_token;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}

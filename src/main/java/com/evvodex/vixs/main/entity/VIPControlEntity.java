/*
 * Serializable holder for three String settings, with a toString that prints all three.
 */
package com.evvodex.vixs.main.entity;

import java.io.Serializable;

public class VIPControlEntity implements Serializable {

    private String is_show;
    private String vip_title; // VIP标题
    private String vip_discount;

    public String getIs_show() {
        return is_show;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }

    public String getVip_discount() {
        return vip_discount;
    }

    public void setVip_discount(String vip_discount) {
        this.vip_discount = vip_discount;
    }

    public String getVip_title() {
        return vip_title;
    }

    public void setVip_title(String vip_title) {
        this.vip_title = vip_title;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes and null prints as null; with only vip_title set
        // to Gold it gives VIPControlEntity{is_show='null', vip_title='Gold',
        // vip_discount='null'}.
        return "VIPControlEntity{" +
                "is_show='" + is_show + '\'' +
                ", vip_title='" + vip_title + '\'' +
                ", vip_discount='" + vip_discount + '\'' +
                '}';
    }
}

/*
 * Describes one settings row: a resource id, title, whether login is needed and a jump type, plus
 * num and signCoupon counters that stay 0 until their setters run.
 */
package com.evvodex.vixs.main.entity;

import java.io.Serializable;

public class SettingEntity implements Serializable {
    public int resId;
    public String title;

    public int num;
    /**
     * Package-private with no getter, so only code in this package can read it.
     */
    boolean needLogin;
    public int jumpType;
    public int signCoupon=0;

    public SettingEntity(int resId, String title, boolean needLogin,int jumpType) {
        this.resId = resId;
        this.title = title;
        this.needLogin = needLogin;
        this.jumpType = jumpType;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setSignCoupon(int signCoupon) {
        this.signCoupon = signCoupon;
    }

    public SettingEntity() {}
}

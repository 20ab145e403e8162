/*
 * Carries four public values with no persistence; toString prints every field and quotes the three
 * strings, for logging.
 */
package com.evvodex.vixs.bookreader.page.bean;

import java.io.Serializable;

public class AwardEntity implements Serializable {
    public String money_coin;
    public String money_coupon;
    /**
     * The only numeric field here; the other amounts are kept as strings and are never parsed in
     * this class.
     */
    public int record_count;
    public String reward_coupon;


    @Override
    public String toString() {
        return "AwardEntity{" +
                "money_coin='" + money_coin + '\'' +
                ", money_coupon='" + money_coupon + '\'' +
                ", record_count=" + record_count +
                ", reward_coupon='" + reward_coupon + '\'' +
                '}';
    }
}

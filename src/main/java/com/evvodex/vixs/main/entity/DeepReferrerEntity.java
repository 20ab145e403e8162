/*
 * Bundles the receive time, source link, first-click and first-day flags and a source value of one
 * deep-link referral, all as strings set once through the constructor; equals compares these five
 * values and toString prints them.
 */
package com.evvodex.vixs.main.entity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DeepReferrerEntity {
    public String receive_time;//接收时间
    public String deeplink_source;// deeplink链接
    public String is_first_time; //是否第一次点击
    public String is_first_day;//是否当天点击
    public String source;

    public DeepReferrerEntity(String receive_time,
                              String deeplink_source,
                              String is_first_time,
                              String is_first_day,
                              String source
    ) {
        this.receive_time = receive_time;
        this.deeplink_source = deeplink_source;
        this.is_first_time = is_first_time;
        this.is_first_day = is_first_day;
        this.source = source;
    }

    /**
     * Two entities are equal when all five strings match by String.equals, called on the
     * argument's fields, so those must be non-null or a NullPointerException is thrown. For null
     * or any other type it defers to Object.equals, which then returns false because obj cannot be
     * this instance.
     */
    @Override
    public final boolean equals(@Nullable Object obj) {
        if (obj instanceof DeepReferrerEntity) {
            DeepReferrerEntity deepReferrerEntity = (DeepReferrerEntity) obj;
            return (deepReferrerEntity.receive_time.equals(this.receive_time) &&
                    deepReferrerEntity.deeplink_source.equals(this.deeplink_source) &&
                    deepReferrerEntity.is_first_time.equals(this.is_first_time) &&
                    deepReferrerEntity.is_first_day.equals(this.is_first_day) &&
                    deepReferrerEntity.source.equals(this.source));
        }
        return super.equals(obj);
    }

    @NonNull
    @Override
    public final String toString() {
        return "DeepReferrerEntity{" +
                "receive_time='" + receive_time + '\'' +
                ", deeplink_source='" + deeplink_source + '\'' +
                ", is_first_time='" + is_first_time + '\'' +
                ", is_first_day='" + is_first_day + '\'' +
                ", source='" + source + '\'' +
                '}';
    }
}

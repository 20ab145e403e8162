/*
 * Carries the parameters of one incoming deep link as public string fields plus two int source
 * codes, with no accessors, and is Serializable so the whole object can travel as one value;
 * toString renders a subset as text.
 */
package com.evvodex.vixs.main.entity;

import java.io.Serializable;

public class DeepLinkEntity implements Serializable {


    public String destype;
    public String bid;
    public String sid;
    public String unit;
    public String authorid;
    public String lang;
    public String ad_id;
    public String bchannel;
    public String prochannel;
    public String keycode;
    public String OperateId;
    public String is_remarketing;
    public String sectionId;
    public String webUrl;
    public String deepLink;
    public String receive_time;
    public String deeplink_source;
    public String is_first_time;
    public String is_first_day;

    /**
     * Primitive ints, so both read 0 until something assigns them.
     */
    public int source;
    public int subSource;

    /**
     * Prints fifteen of the string fields in a fixed order; ad_id, keycode, OperateId,
     * is_remarketing, source and subSource are left out, and the deepLink field appears under the
     * label deeplink. Null fields print as the text null.
     */
    @Override
    public String toString() {
        return "DeepLinkEntity{" +
                "destype='" + destype + '\'' +
                ", bid='" + bid + '\'' +
                ", sid='" + sid + '\'' +
                ", lang='" + lang + '\'' +
                ", bchannel='" + bchannel + '\'' +
                ", prochannel='" + prochannel + '\'' +
                ", unit='" + unit + '\'' +
                ", authorid='" + authorid + '\'' +
                ", sectionId='" + sectionId + '\'' +
                ", webUrl='" + webUrl + '\'' +
                ", deeplink='" + deepLink + '\'' +
                ", receive_time='" + receive_time + '\'' +
                ", deeplink_source='" + deeplink_source + '\'' +
                ", is_first_time='" + is_first_time + '\'' +
                ", is_first_day='" + is_first_day + '\'' +
                '}';
    }
}

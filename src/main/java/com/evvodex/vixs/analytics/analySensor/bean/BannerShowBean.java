/*
 * Holds no fields; toString always returns one fixed text showing six keys, each as 'null'.
 */
package com.evvodex.vixs.analytics.analySensor.bean;

public class BannerShowBean {

    @Override
    public final String toString() {
        return "BannerShowBean{section_id='null', priority='null', spe_banner_id='null', spe_frame_site='null', request_id='null', exp_id='null'}";
    }
}

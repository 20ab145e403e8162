/*
 * Data holder pairing an advert id with a flag for whether it failed.
 */
package com.evvodex.vixs.googleservice.entity;

public class AdBean {

    private boolean isFail;

    private String adId;
    public AdBean() {
    }
}

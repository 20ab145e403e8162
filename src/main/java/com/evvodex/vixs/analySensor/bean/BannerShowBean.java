/*
 * Holds six string values for one banner display record, supplied all at once through the
 * constructor and then read or replaced through plain getters and setters. There is no no-argument
 * constructor, so every instance is built from the constructor's argument order, and toString
 * renders every field in single quotes for logging.
 */
package com.evvodex.vixs.analySensor.bean;

public class BannerShowBean {

    private String section_id;
    private String priority;
    private String spe_banner_id;
    private String spe_frame_site;
    private String request_id;
    private String exp_id;

    /**
     * Arguments are assigned by position in the order section_id, priority, spe_banner_id,
     * spe_frame_site, request_id, exp_id. Because all six are Strings, swapping two at a call site
     * still compiles, and null arguments are stored as given.
     */
    public BannerShowBean(String section_id, String priority, String spe_banner_id, String spe_frame_site, String request_id, String exp_id) {
        this.section_id = section_id;
        this.priority = priority;
        this.spe_banner_id = spe_banner_id;
        this.spe_frame_site = spe_frame_site;
        this.request_id = request_id;
        this.exp_id = exp_id;
    }

    public String getExp_id() {
        return exp_id;
    }

    public String getPriority() {
        return priority;
    }

    public String getRequest_id() {
        return request_id;
    }

    public String getSection_id() {
        return section_id;
    }

    public String getSpe_banner_id() {
        return spe_banner_id;
    }

    public String getSpe_frame_site() {
        return spe_frame_site;
    }

    public void setExp_id(String exp_id) {
        this.exp_id = exp_id;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public void setSection_id(String section_id) {
        this.section_id = section_id;
    }

    public void setSpe_banner_id(String spe_banner_id) {
        this.spe_banner_id = spe_banner_id;
    }

    public void setSpe_frame_site(String spe_frame_site) {
        this.spe_frame_site = spe_frame_site;
    }

    @Override
    public String toString() {
        // A null field prints as the text null inside quotes, for example priority='null'.
        return "BannerShowBean{" +
                "section_id='" + section_id + '\'' +
                ", priority='" + priority + '\'' +
                ", spe_banner_id='" + spe_banner_id + '\'' +
                ", spe_frame_site='" + spe_frame_site + '\'' +
                ", request_id='" + request_id + '\'' +
                ", exp_id='" + exp_id + '\'' +
                '}';
    }
}

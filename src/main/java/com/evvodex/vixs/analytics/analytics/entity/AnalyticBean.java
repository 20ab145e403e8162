/*
 * One analytics event as a LitePal model. Extending LitePalSupport gives it save and delete, and
 * the upload path loads rows together with their nested event data and then deletes both. Gson, as
 * set up in MyGsonProvider, writes each field under its own name, so these snake_case names are
 * the JSON keys sent, and renaming a field changes its key.
 */
package com.evvodex.vixs.analytics.analytics.entity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class AnalyticBean extends LitePalSupport implements Serializable {
    /**
     * "event_time" : "1617952030145",
     * "app_version" : "1608115769211",
     * "event_type" : "1",
     * "lang" : "en",
     * "system_info" : Windows-11,
     * "user_id" : "3458438",
     * "last_page" : "bookshelf",
     * "curr_page" : "bookdetail",
     * "event_name" : "20001",
     * "event_data" : ***,
     */
    private String event_time;
    private String app_version;
    private String event_type;
    private String lang;
    private String system_info;
    private String user_id;
    private String last_page;
    private String curr_page;
    private String event_name;
    private String network_info;
    /**
     * Kept as an int, not a boolean; the getter isHasSend returns the same int unchanged.
     */
    private int hasSend; // 0未发送  1已发送
    /**
     * Nested LitePal model, stored as its own row; MyAsyncTask deletes it before its parent, and
     * only an eager find (the true flag) fills it in.
     */
    private EventDataBean event_data;

    public String getApp_version() {
        return app_version;
    }

    public String getCurr_page() {
        return curr_page;
    }

    /**
     * Null on a bean loaded without eager loading, which is why MyAsyncTask checks it before
     * deleting.
     */
    public EventDataBean getEvent_data() {
        return event_data;
    }

    public String getEvent_name() {
        return event_name;
    }

    public String getEvent_time() {
        return event_time;
    }

    public String getEvent_type() {
        return event_type;
    }

    public String getLang() {
        return lang;
    }

    public String getLast_page() {
        return last_page;
    }

    public String getNetwork_info() {
        return network_info;
    }

    public String getSystem_info() {
        return system_info;
    }

    public String getUser_id() {
        return user_id;
    }

    public int isHasSend() {
        return hasSend;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public void setCurr_page(String curr_page) {
        this.curr_page = curr_page;
    }

    public void setEvent_data(EventDataBean event_data) {
        this.event_data = event_data;
    }

    public void setEvent_name(String event_name) {
        this.event_name = event_name;
    }

    public void setEvent_time(String event_time) {
        this.event_time = event_time;
    }

    public void setEvent_type(String event_type) {
        this.event_type = event_type;
    }

    public void setHasSend(int hasSend) {
        this.hasSend = hasSend;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setLast_page(String last_page) {
        this.last_page = last_page;
    }

    public void setNetwork_info(String network_info) {
        this.network_info = network_info;
    }

    public void setSystem_info(String system_info) {
        this.system_info = system_info;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}

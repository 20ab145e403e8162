/*
 * Holds one analytics event: its type and name, a nested EventDataBean with the event's
 * parameters, common context strings, and an integer hasSend flag. Extending LitePalSupport lets
 * LitePal persist instances as database rows with the fields mapped to columns. Because event_data
 * is itself a LitePalSupport model, LitePal treats it as an association rather than a plain
 * column.
 */
package com.evvodex.vixs.analytics.entity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class AnalyticBean extends LitePalSupport implements Serializable {

    private String event_type; //事件类型

    //data 事件参数
    private EventDataBean event_data;

    //通用参数 ↓
    private String user_id; //用户id
    private String app_version; //app版本
    private String lang; //当前语言
    private String event_time; //事件时间
    private String curr_page; //当前页面名称
    private String last_page; //上一个页面名称

    /**
     * EventDataBean declares fields with the same names as network_info and system_info, so these
     * values can be set at either level.
     */
    private String network_info;
    private String system_info;

    /**
     * hasSend is a plain int, so it starts at 0 for a new instance. Its getter is named isHasSend
     * but returns that int, not a boolean.
     */
    private int hasSend;

    public EventDataBean getEvent_data() {
        return event_data;
    }

    public String getEvent_type() {
        return event_type;
    }

    public String getLang() {
        return lang;
    }

    public String getCurr_page() {
        return curr_page;
    }

    public String getLast_page() {
        return last_page;
    }

    public String getEvent_time() {
        return event_time;
    }

    public String getApp_version() {
        return app_version;
    }

    public String getUser_id() {
        return user_id;
    }

    public int isHasSend() {
        return hasSend;
    }

    public String getNetwork_info() {
        return network_info;
    }

    public String getSystem_info() {
        return system_info;
    }

    public String getEvent_name() {
        return event_name;
    }

    /**
     * event_name is declared after the getters but is an ordinary field like the others, read by
     * getEvent_name and written by setEvent_name.
     */
    private String event_name;


    //----------------------Setter-----------------------------------------------//
    public void setLast_page(String last_page) {
        this.last_page = last_page;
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

    public void setEvent_type(String event_type) {
        this.event_type = event_type;
    }

    public void setEvent_time(String event_time) {
        this.event_time = event_time;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setHasSend(int hasSend) {
        this.hasSend = hasSend;
    }

    public void setNetwork_info(String network_info) {
        this.network_info = network_info;
    }

    public void setSystem_info(String system_info) {
        this.system_info = system_info;
    }
}

/*
 * Log record of tag, message, timestamp and user id, filled through setters with no getters; its
 * only tag setter always writes deeplink.
 */
package com.evvodex.vixs.main.entity;

public class GlobalLogsBean {

    String tag;     //标签
    String message; //日志内容
    long time;      //当时的时间戳
    String userId;  //用户id
    public GlobalLogsBean() {
    }
    public final void setTime(long time) {
        this.time = time;
    }
    public final void setUserId(String userId) {
        this.userId = userId;
    }
    public final void setDeepLinkTag() {
        this.tag = "deeplink";
    }
    public final void setMessage(String message) {
        this.message = message;
    }
}

package com.appsflyer;

/* Stand-in for the AppsFlyer SDK (not served here): event names. */
public interface AFInAppEventType {
    String INVITE = "af_invite";
    String PURCHASE = "af_purchase";
}

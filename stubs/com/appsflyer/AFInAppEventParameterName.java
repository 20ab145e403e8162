package com.appsflyer;

/* Stand-in for the AppsFlyer SDK (not served here): event parameter names. */
public interface AFInAppEventParameterName {
    String CONTENT_ID = "af_content_id";
    String CONTENT_TYPE = "af_content_type";
    String CURRENCY = "af_currency";
    String REVENUE = "af_revenue";
}

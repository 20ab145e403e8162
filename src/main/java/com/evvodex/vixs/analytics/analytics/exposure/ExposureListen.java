/*
 * Callback that ExposureLinearLayout fires on window attach, at most once per 800 ms.
 */
package com.evvodex.vixs.analytics.analytics.exposure;

public interface ExposureListen {
    /**
     * 曝光
     */
    void onExpose();
}

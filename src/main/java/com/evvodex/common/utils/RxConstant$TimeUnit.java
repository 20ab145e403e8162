package com.evvodex.common.utils;

/**
 * 功能描述：获取时长单位
 */
public enum RxConstant$TimeUnit {

    /**
     * Duration unit. It is a separate type from java.util.concurrent.TimeUnit.
     */
    MSEC,

    SEC,

    MIN,

    HOUR,

    DAY
}

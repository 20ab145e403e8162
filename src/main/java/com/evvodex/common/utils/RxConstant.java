package com.evvodex.common.utils;

/**
 * Both enums list their units from smallest to largest in ordinal order.
 */
public class RxConstant {
    public enum MemoryUnit {
        BYTE,
        KB,
        MB,
        GB
    }

    public enum TimeUnit {
        MSEC,
        SEC,
        MIN,
        HOUR,
        DAY
    }

}

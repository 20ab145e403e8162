/*
 * Holds two nested enums naming memory-size units and duration units, with no conversion logic.
 */
package com.evvodex.common.utils;

public class RxConstant {
    /**
     * 功能描述：内存大小单位
     */
    public enum MemoryUnit {
        BYTE,
        KB,
        MB,
        GB
    }

    /**
     * 功能描述：获取时长单位
     */
    public enum TimeUnit {
        MSEC,
        SEC,
        MIN,
        HOUR,
        DAY
    }

}

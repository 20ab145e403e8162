package com.evvodex.common.utils;

/**
 * 功能描述：内存大小单位
 */
public enum RxConstant$MemoryUnit {

    /**
     * Unit for a memory size. The constant carries no byte multiplier itself.
     */
    BYTE,

    KB,

    MB,

    GB
}

/*
 * Network kinds with distinct single-bit values 1, 2, 4 and 8, so they can be combined as flags.
 */
package com.evvodex.common.utils.assist;

public enum Network$NetType {
    None(0x0001),
    Mobile(0x0002),
    Wifi(0x0004),
    Other(0x0008);

    public int value;

    Network$NetType(int value) {
        this.value = value;
    }
}

/*
 * Network type codes: -2 for no network, -1 for unknown, 0 for Wi-Fi, and 1 to 5 for the
 * generation number.
 */
package com.evvodex.common.utils.assist;

public enum Network$NetWorkType {
    NoNet(-2),
    UnKnown(-1),
    Wifi(0),
    Net1G(1),
    Net2G(2),
    Net3G(3),
    Net4G(4),
    Net5G(5);

    public int value;

    Network$NetWorkType(int value) {
        this.value = value;
    }
}

/*
 * Enumerates two identifier kinds, GAID and SSID, with no fields or methods.
 */
package com.belrivia.atom.sdk.zip;

public enum IDType {
    GAID,
    SSID
}

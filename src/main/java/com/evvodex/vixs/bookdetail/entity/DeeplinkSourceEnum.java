/*
 * Lists deep-link origins, each carrying a lowercase source string; lookups by that string must
 * use getSource(), since e.g. AF_ONELINK.name() is "AF_ONELINK" but getSource() gives
 * "af_onelink".
 */
package com.evvodex.vixs.bookdetail.entity;

public enum DeeplinkSourceEnum {
    CLIPBOARD("clipboard"),
    AF_ONELINK("af_onelink"),
    GOOGLE_DDL("google_dll"),
    INSTALL_REFERER("install_referer"),
    FACEBOOK("facebook"),
    FIREBASE("firebase"),
    OTHER("other");


    private String source;


    DeeplinkSourceEnum(String source) {
        this.source = source;
    }


    public String getSource() {
        return source;
    }
}

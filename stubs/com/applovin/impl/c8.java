package com.applovin.impl;

/* Stand-in for an obfuscated AppLovin internal (not served here) that a merged comparator sorts: a = its sort key. */
public class c8 {
    public final long a;

    public c8(long a) {
        this.a = a;
    }
}

package com.applovin.impl;

/* Stand-in for an obfuscated AppLovin internal (not served here): b = the order of two c8 entries (by their key). */
public final class b8 {
    private b8() {
    }

    public static int b(c8 first, c8 second) {
        return Long.compare(first.a, second.a);
    }
}

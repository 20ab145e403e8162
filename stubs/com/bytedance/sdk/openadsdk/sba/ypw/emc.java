package com.bytedance.sdk.openadsdk.sba.ypw;

/* Stand-in for an obfuscated Pangle internal (not served here): a named value, ypw = its name. */
public class emc {
    private String name;

    public void ypw(String name) {
        this.name = name;
    }

    public String ypw() {
        return name;
    }
}

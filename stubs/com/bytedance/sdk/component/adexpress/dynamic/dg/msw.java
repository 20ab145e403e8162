package com.bytedance.sdk.component.adexpress.dynamic.dg;

import com.bytedance.sdk.openadsdk.sba.ypw.emc;

/* Stand-in for an obfuscated Pangle internal (not served here): a node of a dynamic ad layout, ru() = its named value. */
public class msw {
    private final emc value;

    public msw(emc value) {
        this.value = value;
    }

    public emc ru() {
        return value;
    }
}

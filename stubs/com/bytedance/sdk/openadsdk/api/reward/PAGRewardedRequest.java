package com.bytedance.sdk.openadsdk.api.reward;

import java.util.Map;

/* Stand-in for the Pangle SDK (not served here): see init/PAGSdk. */
public class PAGRewardedRequest {
    private Map<String, Object> extraInfo;

    public void setExtraInfo(Map<String, Object> extraInfo) {
        this.extraInfo = extraInfo;
    }
}

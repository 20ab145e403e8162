package com.bytedance.sdk.openadsdk.api.init;

/* Stand-in for the Pangle SDK (not served here): see init/PAGSdk. */
public final class PAGConfig {
    final String appId;
    final int appIcon;
    final boolean debugLog;

    private PAGConfig(Builder builder) {
        appId = builder.appId;
        appIcon = builder.appIcon;
        debugLog = builder.debugLog;
    }

    public static final class Builder {
        private String appId;
        private int appIcon;
        private boolean debugLog;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appIcon(int appIcon) {
            this.appIcon = appIcon;
            return this;
        }

        public Builder debugLog(boolean debugLog) {
            this.debugLog = debugLog;
            return this;
        }

        public PAGConfig build() {
            return new PAGConfig(this);
        }
    }
}

package com.linecorp.linesdk.auth;

import java.io.Serializable;

/* Stand-in for the LINE SDK's login configuration (not served here), with the obfuscated builder b(channel id). */
public class LineAuthenticationConfig implements Serializable {
    private final String channelId;

    public LineAuthenticationConfig(b builder, Object unused) {
        this.channelId = builder.channelId;
    }

    public String getChannelId() {
        return channelId;
    }

    public static final class b {
        final String channelId;

        public b(String channelId) {
            this.channelId = channelId;
        }
    }
}

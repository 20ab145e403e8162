/*
 * Builds the long link on the calling thread and posts it to the listener on the main looper; the
 * context is ignored and onResponseError is never called, though the SDK can report failures
 * through that callback.
 */
package com.appsflyer.share;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.appsflyer.CreateOneLinkHttpTask;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the AppsFlyer SDK's invite link builder (not served here). There is no link
 * service, so the link is the long form built here: base deep link + path, with the media source,
 * channel, campaign and the added parameters as query pairs.
 */
public final class LinkGenerator {
    private final String mediaSource;
    private final Map<String, String> parameters = new LinkedHashMap<>();
    private String channel;
    private String campaign;
    private String baseDeeplink;
    private String deeplinkPath;

    LinkGenerator(String mediaSource) {
        this.mediaSource = mediaSource;
    }

    public LinkGenerator setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public LinkGenerator setCampaign(String campaign) {
        this.campaign = campaign;
        return this;
    }

    public LinkGenerator setBaseDeeplink(String baseDeeplink) {
        this.baseDeeplink = baseDeeplink;
        return this;
    }

    public LinkGenerator setDeeplinkPath(String deeplinkPath) {
        this.deeplinkPath = deeplinkPath;
        return this;
    }

    public LinkGenerator addParameter(String key, String value) {
        parameters.put(key, value);
        return this;
    }

    public void generateLink(Context context, final CreateOneLinkHttpTask.ResponseListener listener) {
        StringBuilder link = new StringBuilder(baseDeeplink == null ? "" : baseDeeplink);
        if (deeplinkPath != null) {
            link.append(deeplinkPath);
        }
        link.append("?pid=").append(Uri.encode(mediaSource));
        if (channel != null) {
            link.append("&af_channel=").append(Uri.encode(channel));
        }
        if (campaign != null) {
            link.append("&c=").append(Uri.encode(campaign));
        }
        for (Map.Entry<String, String> entry : parameters.entrySet()) {
            link.append('&').append(Uri.encode(entry.getKey())).append('=').append(Uri.encode(String.valueOf(entry.getValue())));
        }
        final String result = link.toString();
        new Handler(Looper.getMainLooper()).post(() -> listener.onResponse(result));
    }
}

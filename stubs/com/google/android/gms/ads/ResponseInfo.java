package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.Collections;
import java.util.List;

/* Stand-in for Google Mobile Ads (not served here): the response of a load, served by the stand-in itself. */
public final class ResponseInfo {
    private final AdapterResponseInfo loaded;

    ResponseInfo(long latencyMillis) {
        this.loaded = new AdapterResponseInfo("stand-in", latencyMillis);
    }

    public AdapterResponseInfo getLoadedAdapterResponseInfo() {
        return loaded;
    }

    public List<AdapterResponseInfo> getAdapterResponses() {
        return Collections.singletonList(loaded);
    }

    public Bundle getResponseExtras() {
        return new Bundle();
    }
}

package com.google.android.gms.ads;

/* Stand-in for Google Mobile Ads (not served here): see MobileAds. */
public class AdRequest {
    protected AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

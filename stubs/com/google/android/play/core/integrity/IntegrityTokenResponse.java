package com.google.android.play.core.integrity;

/* Stand-in for Play Integrity (not served here): see IntegrityManagerFactory. */
public abstract class IntegrityTokenResponse {
    public abstract String token();
}

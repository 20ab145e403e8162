package com.google.android.play.core.integrity;

import android.content.Context;

/**
 * Stand-in for Play Integrity (not served here). There is no Play Store on this machine, so every
 * token request fails with API_NOT_AVAILABLE and the app reports that code instead of a token.
 */
public final class IntegrityManagerFactory {
    private IntegrityManagerFactory() {
    }

    public static StandardIntegrityManager createStandard(Context context) {
        return new StandardIntegrityManager();
    }
}

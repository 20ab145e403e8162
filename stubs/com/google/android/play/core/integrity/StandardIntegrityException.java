package com.google.android.play.core.integrity;

/* Stand-in for Play Integrity (not served here): see IntegrityManagerFactory. */
public class StandardIntegrityException extends Exception {
    public static final int API_NOT_AVAILABLE = -1;

    private final int errorCode;

    public StandardIntegrityException(int errorCode, Throwable cause) {
        super("Integrity API error (" + errorCode + ")", cause);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}

package com.linecorp.linesdk;

/* Stand-in for the LINE SDK (not served here): see auth/LineLoginApi. */
public enum LineApiResponseCode {
    SUCCESS, CANCEL, AUTHENTICATION_AGENT_ERROR, SERVER_ERROR, NETWORK_ERROR, INTERNAL_ERROR
}

package com.appsflyer.deeplink;

/* Stand-in for the AppsFlyer SDK (not served here): a deep-link lookup result (found when it carries a link). */
public final class DeepLinkResult {
    private final DeepLink deepLink;
    private final Error error;

    public DeepLinkResult(DeepLink deepLink, Error error) {
        this.deepLink = deepLink;
        this.error = error;
    }

    public Status getStatus() {
        return error != null ? Status.ERROR : deepLink != null ? Status.FOUND : Status.NOT_FOUND;
    }

    public DeepLink getDeepLink() {
        return deepLink;
    }

    public Error getError() {
        return error;
    }

    public enum Status {
        FOUND, NOT_FOUND, ERROR
    }

    public enum Error {
        TIMEOUT, NETWORK, HTTP_STATUS_CODE, UNEXPECTED, DEVELOPER_ERROR
    }
}

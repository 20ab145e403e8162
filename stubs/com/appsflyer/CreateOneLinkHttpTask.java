package com.appsflyer;

/* Stand-in for the AppsFlyer SDK (not served here): the answer of an invite-link request. */
public final class CreateOneLinkHttpTask {
    private CreateOneLinkHttpTask() {
    }

    public interface ResponseListener {
        void onResponse(String link);

        void onResponseError(String message);
    }
}

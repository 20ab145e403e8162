package com.google.firebase.dynamiclinks;

/**
 * Stand-in for Firebase Dynamic Links (not served here): builds long links locally from the
 * builder's parameters; there is no link service, so no pending link is ever found.
 */
public class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    public static synchronized FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder();
    }
}

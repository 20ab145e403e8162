package com.google.firebase.iid;

/* Stand-in for Firebase Instance ID (not served here): see FirebaseInstanceId. */
public interface InstanceIdResult {
    String getId();

    String getToken();
}

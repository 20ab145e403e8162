package com.google.firebase.auth;

/** Stand-in for Firebase Auth (not served here): nobody is signed in through it; signOut clears nothing further. */
public final class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public void signOut() {
    }
}

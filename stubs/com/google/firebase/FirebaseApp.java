package com.google.firebase;

import android.content.Context;

/**
 * Stand-in for Firebase core (not served here). The default app is the running application (the
 * SDK finds it through its init provider; the stand-in asks the framework for it). Carries the
 * obfuscated members the app calls: a = the application context, a() = the not-deleted check.
 */
public class FirebaseApp {
    private static FirebaseApp defaultApp;

    public final Context a;

    private FirebaseApp(Context context) {
        this.a = context;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) {
            defaultApp = new FirebaseApp(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return defaultApp;
    }

    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            Context application = currentApplication();
            if (application == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
            }
            defaultApp = new FirebaseApp(application);
        }
        return defaultApp;
    }

    /** Checks the app is not deleted (it never is here). */
    public void a() {
    }

    public Context getApplicationContext() {
        return a;
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}

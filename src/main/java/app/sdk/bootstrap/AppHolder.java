/*
 * Static holder for a process-wide Application reference and a shared lock object.
 */
package app.sdk.bootstrap;

import android.app.Application;

public class AppHolder {

    public static Application application;

    public static final Object lock = new Object();
}

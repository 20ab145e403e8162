/*
 * Shared stateless task that logs out through the LINE login client, which is built on first use;
 * errors are only printed.
 */
package app.login.sdk;

public final class LogoutRunnable implements Runnable {
    public static final LogoutRunnable INSTANCE = new LogoutRunnable();

    @Override // java.lang.Runnable
    public final void run() {
        try {
            LineLoginManager.getLoginClient().logout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

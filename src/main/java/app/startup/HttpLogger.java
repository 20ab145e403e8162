package app.startup;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * It holds no state, so the one INSTANCE can serve any number of interceptors.
 */
public final class HttpLogger implements HttpLoggingInterceptor.Logger {
    public static final HttpLogger INSTANCE = new HttpLogger();

    // Messages are dropped; nothing is written out.
    @Override
    public final void log(String message) {
    }
}

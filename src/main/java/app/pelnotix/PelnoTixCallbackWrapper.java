package app.pelnotix;

import app.core.base.listener.ResultCallback;

/**
 * Result callback handed to showData. It only holds the request callback that produced the page.
 */
public class PelnoTixCallbackWrapper implements ResultCallback {

    public final PelnoTixRequestCallback callback;

    public PelnoTixCallbackWrapper(PelnoTixRequestCallback callback) {
        this.callback = callback;
    }
}

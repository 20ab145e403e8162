/*
 * An EventDispatcher carrying one mutable enabled flag, set at construction.
 */
package app.login.model;

import app.event.EventDispatcher;

public class BoolFlagHolder implements EventDispatcher {
    public boolean enabled;

    public BoolFlagHolder(boolean enabled) {
        this.enabled = enabled;
    }
}

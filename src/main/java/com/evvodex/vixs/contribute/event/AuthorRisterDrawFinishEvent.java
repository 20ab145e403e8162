/*
 * Event with no fields, so its type alone is the signal.
 */
package com.evvodex.vixs.contribute.event;

import app.event.EventDispatcher;

public class AuthorRisterDrawFinishEvent implements EventDispatcher {
    public AuthorRisterDrawFinishEvent() {
    }
}

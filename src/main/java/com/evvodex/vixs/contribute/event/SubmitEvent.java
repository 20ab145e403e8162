/*
 * Field-less event that carries no data beyond its class.
 */
package com.evvodex.vixs.contribute.event;

import app.event.EventDispatcher;

public class SubmitEvent implements EventDispatcher {
    public SubmitEvent() {
    }
}

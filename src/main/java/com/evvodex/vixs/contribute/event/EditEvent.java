/*
 * Event carrying one text string, set through its constructor.
 */
package com.evvodex.vixs.contribute.event;

import app.event.EventDispatcher;

public class EditEvent implements EventDispatcher {
    public String text;

    public EditEvent(String text) {
        this.text = text;
    }
}

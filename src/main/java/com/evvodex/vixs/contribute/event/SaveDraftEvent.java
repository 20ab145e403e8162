/*
 * Field-less event, so only its type conveys meaning.
 */
package com.evvodex.vixs.contribute.event;

import app.event.EventDispatcher;

public class SaveDraftEvent implements EventDispatcher {
    public SaveDraftEvent() {
    }
}
